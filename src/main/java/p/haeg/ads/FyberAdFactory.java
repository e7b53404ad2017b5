/*
 * Builds a Fyber interstitial ad from mediation params with a fixed set of interstitial reflection
 * ids and makes it the loaded ad. It then returns a full-screen listener or a standard
 * interstitial listener, depending on what the ad reports.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FyberAdFactory implements AdFactory {

	@Override
	@NonNull
	public AdLifecycleListener createAd(@NonNull AdNetworkParams params) {
		FyberConfig adObject = (FyberConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.FYBER, AdFormat.INTERSTITIAL);
		// MAX stores the placement under placement_id; every other mediator, including ADMOB and
		// GAM, uses spotId.
		String placementKey = getPlacementKey(params.getMediatorExtraData().getMediationSdk());
		// All eight reflection ids are interstitial entries, matching the INTERSTITIAL format
		// passed alongside them.
		FyberAd ad = new FyberAd(
				adObject,
				params.getMediatorExtraData().getMediationSdk(),
				AdFormat.INTERSTITIAL,
				params.getMediatorExtraData().getExtra(placementKey),
				new FyberReflectionIds(
						ReflectionId.FYBER_INTERSTITIAL_OBJECT_INNER_ACTIVE_AD_SPOT_MANAGER,
						ReflectionId.FYBER_INTERSTITIAL_CID,
						ReflectionId.FYBER_INTERSTITIAL_OBJECT_INNER_ACTIVE_FULL_SCREEN_UNIT_CONTROLLER,
						ReflectionId.FYBER_INTERSTITIAL_FULL_SCREEN_UNIT_CONTROLLER,
						ReflectionId.FYBER_INTERSTITIAL_INNER_ACTIVE_AD_SPOT,
						ReflectionId.FYBER_INTERSTITIAL_VAST_TAG,
						ReflectionId.FYBER_INTERSTITIAL_VAST_ESCAPED_TAG,
						ReflectionId.FYBER_INTERSTITIAL_HTML_VIEW_TAG
				)
		);
		// The raw network ad is wrapped weakly before params is switched to the FyberAd, so
		// whichever listener is chosen receives the wrapper.
		ad.setAdRef(new WeakReference<>(params.getLoadedAd()));
		params.setLoadedAd(ad);
		if (ad.isFullScreen()) {
			return new FyberFullScreenAd(params);
		} else {
			return new FyberInterstitialAdapter3(params);
		}
	}

	public final String getPlacementKey(AdSdk mediationSdk) {
		switch (mediationSdk) {
			case MAX:
				return "placement_id";
			default:
				return "spotId";
		}
	}
}
