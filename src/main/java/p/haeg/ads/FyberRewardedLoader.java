/*
 * Creates the lifecycle listener for a Fyber rewarded ad. createAd reads the spot id from the
 * mediator's extra data, under a key chosen per mediation SDK. It wraps the loaded ad in a FyberAd
 * with the rewarded reflection ids and the registry config, and swaps that wrapper into the
 * params. The result is FyberRewardedAd when the wrapper reports support, otherwise
 * FyberRewardedFallback, and both receive the same modified params.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FyberRewardedLoader implements AdFactory {

    /**
     * Fetched once at construction; createAd fetches the same registry entry again, cast to
     * FyberConfig.
     */
    public final FyberRewardedAdapter rewardedConfig;

    public FyberRewardedLoader() {
        rewardedConfig = (FyberRewardedAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.FYBER, AdFormat.REWARDED);
    }


    @NonNull
    @Override
    public AdLifecycleListener createAd(@NonNull AdNetworkParams params) {

        String spotIdKey = getSpotIdKey(params.getMediatorExtraData().getMediationSdk());
        FyberConfig config = (FyberConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.FYBER, AdFormat.REWARDED);
        FyberReflectionIds fyberReflectionIds = new FyberReflectionIds(
                ReflectionId.FYBER_REWARDED_OBJECT_INNER_ACTIVE_AD_SPOT_MANAGER,
                ReflectionId.FYBER_REWARDED_CID,
                ReflectionId.FYBER_REWARDED_OBJECT_INNER_ACTIVE_FULL_SCREEN_UNIT_CONTROLLER,
                ReflectionId.FYBER_REWARDED_FULL_SCREEN_UNIT_CONTROLLER,
                ReflectionId.FYBER_REWARDED_INNER_ACTIVE_AD_SPOT,
                ReflectionId.FYBER_REWARDED_VAST_TAG,
                ReflectionId.FYBER_REWARDED_VAST_ESCAPED_TAG,
                ReflectionId.FYBER_REWARDED_HTML_VIEW_TAG);

        FyberAd fyberAd = new FyberAd(
                config, params.getMediatorExtraData().getMediationSdk(),
                AdFormat.REWARDED,
                params.getMediatorExtraData().getExtra(spotIdKey),
                fyberReflectionIds);

        // The original loaded ad is captured before setLoadedAd overwrites it with the wrapper.
        fyberAd.setAdReference(new WeakReference<Object>(params.getLoadedAd()));
        params.setLoadedAd(fyberAd);
        if (fyberAd.isSupported()) {
            return new FyberRewardedAd(params);
        } else {
            return new FyberRewardedFallback(params);
        }
    }

    public final String getSpotIdKey(AdSdk adSdk) {
        switch (adSdk) {
            case MAX:
                // MAX stores the id under "placement_id"; every other SDK uses "spotId".
                return "placement_id";
            default:
                return "spotId";
        }

    }

}
