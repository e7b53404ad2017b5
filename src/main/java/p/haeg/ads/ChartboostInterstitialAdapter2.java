/*
 * Chartboost interstitial adapter on the AdColony base. Its config names the Chartboost impression
 * activity, and the shared interstitial config is fetched from AdapterRegistry at construction and
 * again on each reload. When an ad is shown, an Activity is attached to the wrapper and reported
 * at once, while any other object goes to the impression tracker. Either way, a webview extraction
 * job is then queued.
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

public class ChartboostInterstitialAdapter2 extends BaseAdColonyAdapter {
    public ChartboostInterstitialAdapter interstitial;

    public ChartboostInterstitialAdapter2(@NonNull AdNetworkParams params) {
        // buildConfig is static because it runs inside the super call, before any instance field
        // exists.
        super(params, buildConfig(params), false);
        initInterstitial();
        setExtraData(null, params.getMediatorExtraData(), null, null);
    }

    public static AdNetworkConfigWrapper buildConfig(AdNetworkParams params) {
        return new AdNetworkConfigWrapper(
                new AdNetworkConfig4(
                        params.getEventBus(),
                        params.getScope(),
                        AdSdk.CHARTBOOST,
                        AdFormat.INTERSTITIAL,
                        "com.chartboost.sdk.view.CBImpressionActivity",
                        false,
                        null
                )
        );
    }

    @Override
    public void reload() {
        initInterstitial();
    }

    public final void initInterstitial() {
        // The registry object is cast without a type check, and showAd later reads its activity
        // config.
        interstitial = (ChartboostInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onAdLoaded(Object mediationView) {
        super.onAdLoaded(mediationView);
    }

    @Override
    public void initAdWrapper(Object adObject, AdSource adSource) {
        // showAd dereferences adWrapper, so this must have run before an ad is shown.
        adWrapper = new ChartboostAdWrapper(adObject, adSource, null, (ChartboostConfig) getConfigWrapper().getAdConfig());
    }

    @Override
    public void showAd(Object ad) {
        super.showAd(ad);
        if (ad instanceof Activity) {
            adWrapper.attachActivity((Activity) ad);
            getEventListener().onEvent(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, ad);
        } else {
            ChartboostImpressionTracker
                    .INSTANCE
                    .registerActivityListener(
                            ad,
                            ReflectionId.CHARTBOOST_INTERSTITIAL_MRAID_ACTIVITY,
                            interstitial.getActivityConfig(),
                            adWrapper,
                            getEventListener()
                    );
        }
        // Queued on both paths, naming this class and onAdDisplayed for the extraction.
        getExtractionHandler().submit(new ExtractionParams(
                getConfigWrapper().getEventBus(), ReflectionId.CHARTBOOST_INTERSTITIAL_WEBVIEW, ad, 20, stateListener, ChartboostInterstitialAdapter2.class, "onAdDisplayed"
        ));
    }
}
