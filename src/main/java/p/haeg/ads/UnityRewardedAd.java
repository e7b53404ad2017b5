/*
 * Derives a creative id and a tag for a rewarded ad on the UNITY network, using data from the
 * registry's UNITY rewarded adapter. onAdReady collects URLs from the ad and picks cid from them
 * through CreativeFetcher. It then cuts the creative id out of cid with the adapter's pattern, and
 * both are cached until clear. getTag reads a separate value by reflection and caches it apart
 * from clear.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnityRewardedAd implements AdLoadCallback2<Object> {

	public final AdSdk sdk;

	@Nullable
	public String cid = null;
	@Nullable
	public String tag = null;
	public String creativeId;
	public UnityAdapter rewardedAd;


	public UnityRewardedAd(AdSdk adSdk) {
		this.sdk = adSdk;
		initUnitySdk();
	}

	@Override
	public void onAdReady(@NonNull WeakReference<Object> ref) {
		// cid is only gathered while it is null. creativeId is then derived from whatever cid
		// holds, and a null cid gives a null creativeId that the next onAdReady retries.
		if (cid == null) {
			LoadCallbackHelper.collectUrls(ref.get(), rewardedAd.getCollectorData().getActualMd(sdk, AdFormat.REWARDED),
					this::handleCreativeSet
			);
		}
		if (creativeId == null) {
			creativeId = extractCreativeId(cid);
		}
	}

	@Override
	public Object getAdObject() {
		return cid;
	}

	public final void initUnitySdk() {
		rewardedAd = (UnityAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.UNITY, AdFormat.REWARDED);
	}

	public void reset() {
		initUnitySdk();
	}

	@Nullable
	public String getCreativeId() {
		return creativeId;
	}

	public void clear() {
		cid = null;
		creativeId = null;
	}

	private void handleCreativeSet(Set creativeSet) {
		CreativeFetcher.extractFromSet(ReflectionId.UNITY_REWARDED_CID,
				creativeSet, rewardedAd.getCreativeIdData().getKey(), rewardedAd.getCreativeIdData().getMl(), rewardedAd.getCreativeIdData().getActualMd(sdk, AdFormat.REWARDED),
				this::handleCreativeResult
		);
	}

	private void handleCreativeResult(@Nullable ReflectionResult result) {
		cid = result != null ? (String) result.getValue() : null;
	}

	@Nullable
	public final String extractCreativeId(@Nullable String creative) {
		if (creative == null) return null;

		// The pattern is compiled on every call from the adapter's current data.
		Matcher matcher = Pattern.compile(rewardedAd.getCreativeIdData().getReg()).matcher(creative);

		if (matcher.find() && matcher.group(0) != null) {
			// Takes the text after the first "=" in the whole match: "cid=abc" gives "abc", and
			// "a=b=c" gives "b". The match must contain "=" followed by text, otherwise indexing
			// [1] throws.
			return matcher.group(0).split("=")[1];
		} else {
			return null;
		}
	}


	public String getTag(Object ad) {
		// TextUtils.isEmpty also treats "" as missing, so an empty tag is extracted again on each
		// call.
		if (!TextUtils.isEmpty(tag)) return tag;

		String adObj;
		ReflectionResult<String> result = CreativeFetcher.extract(
				ReflectionId.UNITY_REWARDED_TAG, ad, rewardedAd.getTagData().getKey(), false, rewardedAd.getTagData().getMl(), rewardedAd.getTagData().getActualMd(sdk, AdFormat.REWARDED)
		);
		// A null extraction result returns null without caching anything.
		if (result == null) return null;

		adObj = result.getValue();
		// The first match of the adapter's pattern is removed from the value before it is cached.
		adObj = adObj.replaceFirst(rewardedAd.getTagData().getReg(), "");
		tag = adObj;
		return tag;
	}
}
