/*
 * Mediation adapter for rewarded ads served through Meson. The callback overload of verifyAd
 * checks the network is supported, records the Meson SDK version, builds AdInfo from the call's
 * keys and extra data, and digs the network's own rewarded object out of the mediated ad. It then
 * creates a network handler that receives the ad and supplies the verification status. The
 * listener overload passes the shown ad to that same adNetworkHandler through onAdAttached, so
 * attaching reaches a handler only after the first overload created one.
 */
package p.haeg.ads;

import ai.meson.sdk.MesonSdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.inmobi.ads.InMobiInterstitial;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import java.util.Map;

public class MesonRewardedAdapter2 extends BaseMediationAdapter<Object> {

	public MesonRewardedAdapter2(@NonNull MediationParams mediationParams) {
		super(mediationParams);
	}

	@Override
	public VerificationStatus verifyAd(@NonNull Object adObject, @Nullable String apiKey, @NonNull AdSdk adNetwork, @Nullable String mediationName,
									   @Nullable String mediatorVersion, @Nullable String bidSdkVersion, @Nullable String partnerTxId,
									   @Nullable Map<String, Object> extraData, @Nullable MediationEvent callback) {
		super.verifyAd(adObject, apiKey, adNetwork, mediationName, mediatorVersion, bidSdkVersion, partnerTxId, extraData, callback);
		// An unsupported network with a callback ends in onAdNotVerified with
		// AD_NETWORK_NOT_SUPPORTED and DO_NOT_WAIT. With no callback, the check does not stop the
		// flow.
		if (!AdapterRegistry.getInstance().isAdSupported(adNetwork) && callback != null) {
			callback.onAdNotVerified(adObject, AdFormat.REWARDED, DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED, adNetwork.getId(), adNetwork.getName(), System.currentTimeMillis());
			return VerificationStatus.DO_NOT_WAIT;
		}
		registerSdkVersion();
		// The ad unit id is the "ad_unit_id" extra as a string, or "" when the map is null or
		// lacks the key.
		String adUnitId = (extraData != null && extraData.containsKey("ad_unit_id")) ? extraData.get("ad_unit_id").toString() : "";
		AdInfo adInfo = createAdWrapper(adObject, adUnitId, apiKey);
		adInfo.setApiKey((Object) apiKey);
		// The transaction id is partnerTxId, falling back to bidSdkVersion when it is null.
		adInfo.setTransactionId((partnerTxId == null) ? bidSdkVersion : partnerTxId);
		adInfo.setExtraData(extraData, extraDataConfig);
		adInfo.setMediatorVersion(mediatorVersion);
		Object ad = resolveRewardedAd(adObject, adNetwork);
		// The factory may return no handler; then nothing is loaded and DO_NOT_WAIT is returned.
		adNetworkHandler = AdNetworkHandlerFactory.createRewardedAdapter(adNetwork, new AdNetworkParams(eventBus, adInfo, ad, scope, null, callback, null, null, null));
		if (adNetworkHandler != null) {
			adNetworkHandler.onAdLoaded(ad);
			return adNetworkHandler.getVerificationStatus();
		}
		return VerificationStatus.DO_NOT_WAIT;
	}

	public void registerSdkVersion() {
		AdapterRegistry.getInstance().setAdapterName(AdSdk.MESON, MesonSdk.Companion.getSDKVersion());
	}

	@Override
	public void verifyAd(@NonNull Object adObject, @Nullable String apiKey, @NonNull AdSdk adNetwork, @Nullable String mediationName, @Nullable String mediatorVersion, @Nullable String bidSdkVersion, @Nullable String partnerTxId, @Nullable Map<String, Object> extraData, @Nullable AdQualityListener listener) {
		super.verifyAd(adObject, apiKey, adNetwork, mediationName, mediatorVersion, bidSdkVersion, partnerTxId, extraData, listener);
		if (adNetworkHandler != null) {
			adNetworkHandler.onAdAttached(adObject);
		}
	}

	@NonNull
	public AdInfo createAdWrapper(@NonNull Object adObject, String adUnitId, Object extraData) {
		return new AdInfo(AdSdk.MESON, adObject, AdFormat.REWARDED, adUnitId);
	}

	@NonNull
	public Object resolveRewardedAd(Object adObject, AdSdk adNetwork) {
		Object ad;
		switch (adNetwork) {
			case ADMOB:
				if (SdkUtils.classExists("com.google.android.gms.ads.rewarded.RewardedAd")) {
					ad = AdObjectFinder.findView(RewardedAd.class, adObject, Integer.valueOf(3));
					if (ad != null) return ad;
				}
				break;
			case GAM:
				if (SdkUtils.classExists("com.google.android.gms.ads.rewarded.RewardedAd")) {
					ad = AdObjectFinder.findView(RewardedAd.class, adObject, Integer.valueOf(3));
					if (ad != null) return ad;
				}
				break;
			case INMOBI:
				if (SdkUtils.classExists("com.inmobi.ads.InMobiInterstitial")) {
					ad = AdObjectFinder.findView(AdObjectType.INMOBI_REWARDED_OBJECT, InMobiInterstitial.class, adObject, Integer.valueOf(3));
					if (ad != null) return ad;
				}
				break;
			case FACEBOOK:
				if (SdkUtils.classExists("com.facebook.ads.RewardedVideoAd")) {
					ad = AdObjectFinder.findView(RewardedVideoAd.class, adObject, Integer.valueOf(3));
					if (ad != null) return ad;
				}
				break;
			case MINTEGRAL:
				if (SdkUtils.classExists("com.mbridge.msdk.out.MBBidRewardVideoHandler")) {
					ad = AdObjectFinder.findView(MBBidRewardVideoHandler.class, adObject, Integer.valueOf(3));
					if (ad != null) return ad;
				}
				break;
			default:
				break;
		}
		return adObject;
	}
}
