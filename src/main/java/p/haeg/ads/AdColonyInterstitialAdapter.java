/*
 * Verifies AdColony interstitials shown in their own activity. On construction it looks up the
 * shared AdColony interstitial config, then attaches the loaded ad with a creative-id extractor.
 * When the ad is attached, it reads the creative id from the current Activity and posts a
 * displayed event. It then searches the ad object for an inner adapter object and polls, with
 * delays and a timeout from the config, until that object's WebView can be found. A found WebView
 * goes to the renderer; a missing one is reported as an abnormal ad.
 */
package p.haeg.ads;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

public class AdColonyInterstitialAdapter extends BaseAdColonyAdapter {

    public InterstitialJsonConfig adConfig;

    public AdColonyInterstitialAdapter(@NonNull AdNetworkParams adParams) {
        // The activity class name in the config matches the ad's full-screen screen; the false
        // flag is passed through to the base adapter.
        super(adParams, buildAdParams(adParams), false);
        // adConfig must be set before the attach call so that code reading it, such as attachAd
        // and onAdAttached, does not see null.
        initConfig();
        attachAdWithFormat(adParams.getLoadedAd(), adParams.getMediatorExtraData(), null, null);
    }

    public static AdNetworkConfigWrapper buildAdParams(AdNetworkParams adParams) {
        return new AdNetworkConfigWrapper(new AdNetworkConfig4(
                adParams.getEventBus(), adParams.getScope(), AdSdk.ADCOLONY, AdFormat.INTERSTITIAL,
                "com.adcolony.sdk.AdColonyInterstitialActivity", false, null
        ));
    }

    private WebView findWebView(Object adObject) {
        // The search uses the md value from the interstitial config, starting at the given object.
        return ViewFinder2.find(ReflectionId.ADCOLONY_REWARDED_WEBVIEW, WebView.class, adObject, adConfig.getConfig().getMd());
    }

    public final void initConfig() {
        // The store hands back a shared per-network, per-format object; the cast assumes the
        // ADCOLONY interstitial entry is an InterstitialJsonConfig.
        adConfig = (InterstitialJsonConfig) AdapterStore.getAdapterStoreDelegate().getAdObject(AdSdk.ADCOLONY, AdFormat.INTERSTITIAL);
    }
    
    @Override
    public void onAdLoaded(Object interstitial) {
        super.onAdLoaded(interstitial);
        // After the base class handles the load, the ad is reported as not verified with reason
        // AD_VALIDATED_ON_DISPLAY, because checking waits until display.
        getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams()
                        .getMediatorExtraData().getMediationSdk(), AdFormat.INTERSTITIAL, AdSdk.ADCOLONY,
                getAdNetworkParams().getMediatorExtraData().getAdUnitId(), DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
                getAdNetworkParams().getMediationEvent(),
                getAdNetworkParams().getPublisherEventsBridge()
        );
    }

    @Override
    public void attachAd(Object interstitial, AdInfo info) {
        // Replaces any previous adUnit; the extractor reads the creative id using the
        // ADCOLONY_INTERSTITIAL_CID reflection id and adConfig.
        adUnit = new AdInstance(interstitial, info, new CreativeIdExtractor(adFormat, adConfig, ReflectionId.ADCOLONY_INTERSTITIAL_CID));
    }

    @Override
    public void refresh() {
        // Clears adUnit's per-ad state so the next ad starts fresh; adUnit must already be set by
        // attachAd.
        adUnit.onReset();
    }

    @Override
    public void onAdAttached(Object object) {
        super.onAdAttached(object);
        // The creative id is read from the Activity in the foreground at attach time, not from the
        // attached object.
        Activity activity = ReflectionUtils.getCurrentActivity();
        adUnit.getCreativeId(activity);
        getEventBus().post(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity);
        // The first object of that class inside the ad object, searched with the reload config's
        // md value; without it there is nothing to poll, so the method returns.
        Object reloadFeedAdapter = ViewFinder2.findFirst(h.a.a.n_2.class, object, adConfig.getReloadConfig().getMd());
        if (reloadFeedAdapter == null) {
            return;
        }
        // Start time for the elapsed value sent with an abnormal-ad report.
        long startTime = System.currentTimeMillis();
        RefDynamicPollerConfigAdNetworksDetails pollerConfig = adConfig.getPollerConfig();
        // Poll until the ad's WebView shows up, then render it; report the ad as abnormal if it never does
        DynamicPoller.INSTANCE.startPolling(
                new PollingConfig(
                    pollerConfig.getInitialDelayMS(),
                    pollerConfig.getTimeoutMS(),
                    pollerConfig.getDelayMultiplayer(),
                    getAdNetworkParams().getScope(),
                    AdColonyInterstitialAdapter.class.getSimpleName(),
                    "Adcolony Webview"
                ), () -> findWebView(reloadFeedAdapter), webView -> {
                    // The poll ended without a WebView, for example after the configured timeout,
                    // so the inner adapter object is reported as an abnormal ad under the
                    // onAdDisplayed event name.
                    if (webView == null) {
                        getAbnormalAdManager().reportAbnormalAd(reloadFeedAdapter, adConfig.getConfig().getMd(), AdColonyInterstitialAdapter.class, "onAdDisplayed", startTime - System.currentTimeMillis());
                        return kotlin.Unit.INSTANCE;
                    }
                    // Only a found WebView reaches the renderer.
                    adRenderer.render(webView);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
