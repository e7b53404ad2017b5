/*
 * Builds the listener for a loaded Chartboost interstitial. It wraps the registered interstitial
 * config with a weak reference to the loaded ad, so the config does not keep the ad alive. It
 * installs that config as the params' metadata extractor, then picks an adapter from the ad type.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostAdFactory implements AdFactory {

    @Override
    public @NonNull AdLifecycleListener createAd(@NonNull AdNetworkParams params) {
        ChartboostConfig chartboostConfig = new ChartboostConfig((AdConfigBase) AdapterRegistry.getInstance().getAdObject(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL));
        chartboostConfig.setAdReference(new WeakReference<Object>(params.getLoadedAd()));
        params.setMetaDataExtractor(chartboostConfig);
        // Video is tested before static, so a config reporting both gets adapter 1, and one
        // reporting neither gets adapter 2.
        if (chartboostConfig.isVideo()) {
            return new ChartboostInterstitialAdapter1(params);
        } else if (chartboostConfig.isStatic()) {
            return new ChartboostInterstitialAdapter3(params);
        } else {
            return new ChartboostInterstitialAdapter2(params);
        }
    }
}
