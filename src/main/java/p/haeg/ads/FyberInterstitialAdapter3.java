/*
 * Adapts a loaded Fyber interstitial to the base adapter flow. The constructor builds a config
 * naming the Inneractive fullscreen activity, fetches the shared Fyber interstitial manager from
 * AdapterRegistry, and then sets up the loaded ad. On load the Fyber ad view is handed to the
 * WebView extractor, and on display the top activity is. Each extraction carries an int taken from
 * the manager's network details for this adapter's SDK owner.
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

/**
 * Handles Fyber interstitial ads shown in the Inneractive fullscreen activity.
 */
public class FyberInterstitialAdapter3 extends BaseAdColonyAdapter {

    public FyberInterstitialAdapter adManager;

    public FyberInterstitialAdapter3(@NonNull AdNetworkParams params) {
        super(params, new AdNetworkConfigWrapper(
                new AdNetworkConfig4(
                        params.getEventBus(),
                        params.getScope(),
                        AdSdk.FYBER,
                        AdFormat.INTERSTITIAL,
                        "com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity",
                        false,
                        null
                )
        ), false);
        // The manager is fetched before setupAd so that it is already assigned when
        // sendAnalyticsEvent later reads its network details.
        loadManager();
        setupAd(params.getLoadedAd(), params.getMediatorExtraData(), null, null);
    }

    @Override
    public void createAdAdapter(Object ad, AdInfo adInfo) {
        this.adAdapter = new FyberInterstitialAdapter2(ad, adInfo, (FyberAd) getConfig().getAd());
    }

    @Override
    public void reloadManager() {
        loadManager();
    }

    public final void loadManager() {
        this.adManager = (FyberInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.FYBER, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        FyberAd fyberAd = (FyberAd) getConfig().getAd();
        if (fyberAd != null && fyberAd.getAdView() != null) {
            sendAnalyticsEvent(fyberAd.getAdView(), "onAdLoaded");
        }
    }

    @Override
    public void onAdDisplayed(Object ad) {
        super.onAdDisplayed(ad);
        // The class check keeps InneractiveFullscreenAdActivity from being referenced unless that
        // class is actually present at runtime.
        if (CommonUtils.classExists("com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity")) {
            Activity activity = ReflectionUtils.getTopActivity();
            if (activity instanceof InneractiveFullscreenAdActivity) {
                adAdapter.onActivityShown(activity);
            }
            // The activity-displayed event is dispatched even when the top activity is not Fyber's
            // or is null.
            getEventDispatcher().dispatch(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity);

            if (activity != null) {
                sendAnalyticsEvent(activity, "onAdDisplayed");
            }
        }
    }

    public final void sendAnalyticsEvent(Object activity, String display) {
        // Extraction uses the Fyber interstitial WebView reflection id, with the display argument
        // naming the callback ("onAdLoaded" or "onAdDisplayed") that triggered it.
        getWebViewExtractor().extract(new ExtractionParams(
                getConfig().getEventBus(),
                ReflectionId.FYBER_INTERSTITIAL_WEBVIEW,
                activity,
                adManager.getNetworkDetails().getActualMd(adAdapter.getAdSdkOwner(), AdFormat.INTERSTITIAL).intValue(),
                this.mediationData,
                FyberInterstitialAdapter3.class,
                display
        ));
    }
}
