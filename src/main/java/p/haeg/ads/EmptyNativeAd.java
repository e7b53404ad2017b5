/*
 * Converts ad objects from Google Mobile Ads to flat JSONObjects. A NativeAd gives its text fields
 * and image URIs, a NativeCustomFormatAd gives each asset's text and image, and any other object
 * gives null. getJsonPayload returns the callback's ad object only when it is already a
 * JSONObject.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmptyNativeAd implements AdJsonExtractor {

	@Override
	@Nullable
	public JSONObject toJson(@NonNull Object adObject) throws JSONException {
		if (adObject instanceof NativeAd) {
			return nativeAdToJson((NativeAd) adObject);
		} else if (adObject instanceof NativeCustomFormatAd) {
			return customFormatAdToJson((NativeCustomFormatAd) adObject);
		}
		return null;
	}


	public final JSONObject nativeAdToJson(@NonNull NativeAd nativeAd) throws JSONException {
		JSONObject json = new JSONObject();
		// On org.json, put with a null value removes the key, so a missing icon or any null field
		// is simply left out.
		json.put("icon", nativeAd.getIcon() != null ? nativeAd.getIcon().getUri() : null);
		json.put("advertiser", nativeAd.getAdvertiser());
		json.put("body", nativeAd.getBody());
		json.put("callToActionText", nativeAd.getCallToAction());
		json.put("headline", nativeAd.getHeadline());
		json.put("price", nativeAd.getPrice());
		json.put("starRating", nativeAd.getStarRating());
		json.put("store", nativeAd.getStore());

		List<NativeAd.Image> images = nativeAd.getImages();
		if (images != null) {
			for (int i = 0; i < images.size(); i++) {
				// Images are keyed by position, so two images give the keys "0" and "1".
				json.put(String.valueOf(i), images.get(i).getUri());
			}
		}

		return json;
	}

	public final JSONObject customFormatAdToJson(NativeCustomFormatAd nativeAd) throws JSONException {
		JSONObject json = new JSONObject();
		List<String> assetNames = nativeAd.getAvailableAssetNames();
		for (int i = 0; i < assetNames.size(); i++) {
			// For an asset named "title" this writes "title_text", and writes "title_image" only
			// if that asset has an image.
			json.put(assetNames.get(i) + "_text", nativeAd.getText(assetNames.get(i)));
			NativeAd.Image image = nativeAd.getImage(assetNames.get(i));
			if (image != null) {
				json.put(assetNames.get(i) + "_image", image.getUri());
			}
		}

		return json;
	}


	@Nullable
	@Override
	public JSONObject getJsonPayload(@NonNull Object adWrapper, AdLoadCallback2 adCallback) {
		// adWrapper is not used; only the callback's ad object is checked.
		if (adCallback.getAdObject() instanceof JSONObject) {
			return (JSONObject) adCallback.getAdObject();
		}
		return null;
	}
}
