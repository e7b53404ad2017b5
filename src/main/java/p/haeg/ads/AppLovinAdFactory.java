/*
 * Builds an AppLovin interstitial placement from mediation params, makes it the loaded ad, and
 * picks a lifecycle listener by the placement's kind.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class AppLovinAdFactory implements AdFactory {

	@Override
	@NonNull
	public AdLifecycleListener createAd(AdNetworkParams params) {
		AppLovinAdManager adManager = (AppLovinAdManager) AdapterRegistry.getInstance().getAdObject(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
		// The extra key depends on the mediator: ADMOB and GAM store the id under zone_id, while
		// MAX and every other SDK use placement_id.
		String placementKey = getPlacementKey(params.getMediatorExtraData().getMediationSdk());
		AppLovinAdPlacement ad = new AppLovinAdPlacement(
				adManager,
				params.getMediatorExtraData().getMediationSdk(),
				AdFormat.INTERSTITIAL,
				AdObjectType.APPLOVIN_INTERSTITIAL_OBJECT,
				AdObjectType.APPLOVIN_INTERSTITIAL_JSON,
				AdObjectType.APPLOVIN_INTERSTITIAL_CID,
				params.getMediatorExtraData().getExtra(placementKey));
		// The raw network ad is stored weakly in the placement before params points at the
		// placement, so the listener built next gets the wrapper.
		ad.setAdRef(new WeakReference<>(params.getLoadedAd()));
		params.setLoadedAd(ad);
		// Full screen is checked before rewarded, so a placement reporting both gets the
		// full-screen listener.
		if (ad.isFullScreen()) {
			return new AppLovinFullScreenAd(params);
		} else if (ad.isRewarded()) {
			return new AppLovinRewardedAd(params);
		} else {
			return new AppLovinDefaultAd(params);
		}
	}

	public final String getPlacementKey(AdSdk mediationSdk) {
		switch (mediationSdk) {
			case ADMOB:
			case GAM:
				return "zone_id";
			case MAX:
			default:
				return "placement_id";
		}
	}
}
