/*
 * Holds the JSON extracted from a loaded rewarded ad with the FACEBOOK rewarded adapter from
 * AdapterRegistry, and answers creative id, media type and request id from it. The adapter is
 * fetched at construction and again on reload. onAdReady fills adJson and clear empties it.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class RewardedAdWrapper2 implements AdLoadCallback2 {

	public final AdSdk adSdk;

	@Nullable
	public FacebookRewardedAdapter rewardedAd;
	@Nullable
	public JSONObject adJson;

	public RewardedAdWrapper2(AdSdk adSdk) {
		this.adSdk = adSdk;
		initRewardedAd();
	}

	public final void initRewardedAd() {
		rewardedAd = (FacebookRewardedAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.FACEBOOK, AdFormat.REWARDED);
	}

	public void reload() {
		initRewardedAd();
	}

	@Override
	public void onAdReady(@NonNull WeakReference ref) {
		// A cleared weak reference leaves any earlier JSON in place.
		if (ref.get() == null) return;
		adJson = JsonAdLoader.extractJson(
				ReflectionId.FACEBOOK_REWARDED_JSON,
				ref.get(),
				rewardedAd.getJsonData().getMe(),
				rewardedAd.getJsonData().getKeys(),
				rewardedAd.getJsonData().getActualMd(adSdk, AdFormat.REWARDED)
		);
	}

	@Override
	public Object getAdObject() {
		return adJson;
	}


	@Nullable
	public String getCreativeId() {
		return adJson != null ? adJson.optString("ct", null) : null;
	}

	@NonNull
	public RenderType getMediaType() {
		if (adJson == null) return RenderType.UNKNOWN;
		// Returns VIDEO only when "video_url" holds a non-empty string; a missing or empty value
		// gives UNKNOWN.
		return adJson.optString("video_url", "").isEmpty() ? RenderType.UNKNOWN : RenderType.VIDEO;

	}

	@Nullable
	public String getRequestId() {
		// Without a fallback, org.json's optString yields "" for a missing key, so this returns
		// null only when no JSON has been extracted.
		return adJson != null ? adJson.optString("request_id") : null;
	}


	public void clear() {
		adJson = null;
	}
}
