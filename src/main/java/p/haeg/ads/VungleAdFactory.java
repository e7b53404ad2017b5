package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

/**
 * Factory for creating {@link VungleInterstitialAd} objects. Picks the {@link VungleInterstitialAdapter}
 * or the {@link VungleInterstitialFallbackAdapter} depending on the created ad.
 */
public class VungleAdFactory implements AdFactory {

    @NonNull
    @Override
    public AdLifecycleListener createAd(@NonNull AdNetworkParams adNetworkParams) {
        // Assumes the registry holds an InterstitialAdData for Vungle interstitials; any other
        // type fails the cast.
        InterstitialAdData interstitialAdObject = (InterstitialAdData) AdapterRegistry.getInstance().getAdObject(AdSdk.VUNGLE, AdFormat.INTERSTITIAL);
        String placementKey = getPlacementKey(adNetworkParams.getMediatorExtraData().getMediatorSdk());
        VungleInterstitialAd vungleInterstitialAd = new VungleInterstitialAd(
                interstitialAdObject,
                adNetworkParams.getMediatorExtraData().getMediatorSdk(),
                AdFormat.INTERSTITIAL,
                ReflectionId.VUNGLE_INTERSTITIAL_ADVERTISEMENT,
                adNetworkParams.getMediatorExtraData().getValue(placementKey)
        );
        // The loaded ad is held only weakly and is then replaced in the params by the wrapper, so
        // the adapter built below sees the wrapper.
        vungleInterstitialAd.setAdReference(new WeakReference<Object>(adNetworkParams.getLoadedAd()));
        adNetworkParams.setLoadedAd(vungleInterstitialAd);
        // The wrapper's validity picks between the regular and fallback adapter.
        if (vungleInterstitialAd.isValid()) {
            return new VungleInterstitialAdapter(adNetworkParams);
        } else {
            return new VungleInterstitialFallbackAdapter(adNetworkParams);
        }
    }

    /**
     * Determines the placement ID key based on the ad SDK.
     *
     * @param adSdk the ad SDK to get the placement key for.
     * @return the placement key for the specified ad SDK.
     */
    public final String getPlacementKey(AdSdk adSdk) {
        // MAX, ADMOB and GAM use "placementID". Every other sdk uses "placement_id".
        switch (adSdk) {
            case MAX:
            case ADMOB:
            case GAM:
                return "placementID";
            default:
                return "placement_id";
        }
    }
}
