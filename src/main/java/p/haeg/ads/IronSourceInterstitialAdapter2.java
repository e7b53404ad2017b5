/*
 * Verifies an ironSource interstitial shown in the SDK's ControllerActivity. The constructor
 * builds a config with no player hook, fetches the registry ad object and sets up the controller,
 * whose holder receives that object. On load it files a verification request. On display it binds
 * the activity, locates the ad web view either directly in the view tree or by reflective search,
 * then collects URLs from the activity in the background and finishes the activity if that set is
 * blocked.
 */
package p.haeg.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.ironsource.sdk.controller.ControllerActivity;

import java.util.Set;

public class IronSourceInterstitialAdapter2 extends BaseAdColonyAdapter {

    public IronSourceInterstitialAdapter ironSourceAd;

    public IronSourceInterstitialAdapter2(@NonNull AdNetworkParams params) {
        super(params, new AdNetworkConfigWrapper(new AdNetworkConfig4(
                params.getEventBus(),
                params.getScope(),
                AdSdk.IRONSOURCE,
                AdFormat.INTERSTITIAL,
                "com.ironsource.sdk.controller.ControllerActivity",
                false,
                null
        )), false);

        // Fetched before setupController, because createController passes ironSourceAd to the
        // holder.
        loadIronSourceAd();
        setupController(params.getLoadedAd(), params.getMediatorExtraData(), null, null);
    }

    @Override
    public void createController(Object ad, AdInfo adInfo) {
        this.adHolder = new IronSourceInterstitialAdHolder(ad, adInfo, ironSourceAd);
    }

    @Override
    public void refreshConfig() {
        loadIronSourceAd();
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        // Verification is not waited on; onAdLoaded instead reports the ad as validated at display
        // time.
        return VerificationStatus.DO_NOT_WAIT;
    }

    public final void loadIronSourceAd() {
        ironSourceAd = (IronSourceInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.IRONSOURCE, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onAdLoaded(Object adObject) {
        super.onAdLoaded(adObject);
        getContext().getVerifier().verify(
                getContext().getParams().getInAppBidding(),
                AdFormat.INTERSTITIAL,
                AdSdk.IRONSOURCE,
                getContext().getParams().getUnitTag(),
                DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
                getContext().getSource(),
                getContext().getPlacement());
    }

    @Override
    public void onAdDisplayed(Object adObject) {
        super.onAdDisplayed(adObject);

        // Checks that the class exists before the cast below, since referring to
        // ControllerActivity fails when the ironSource SDK is absent.
        if (!CommonUtils.isClassAvailable("com.ironsource.sdk.controller.ControllerActivity")) return;

        ControllerActivity activity = (ControllerActivity) ReflectionUtils.getCurrentActivity();

        // Posted even when null; the holder and web view steps below run only with an activity.
        getEventBus().post(AdEvent.ON_AD_ACTIVITY_DISPLAYED, activity);

        if (activity == null) {
            return;
        }

        adHolder.setActivity(activity);

        // First tries a plain search of the activity's root view. Only when none is found does the
        // reflective lookup run, with a depth taken from the ad config for the owning SDK.
        WebView webView = ViewUtils.findWebView(activity.getWindow().getDecorView().getRootView());
        if (webView != null) {
            attachWebViewToActivity(activity, webView);
        } else attachWebView(activity);
    }


    public final void attachWebView(ControllerActivity activity) {

        ViewFinder2.find(ReflectionKey.IRONSOURCE_INTERSTITIAL_WEBVIEW, WebView.class, activity, ironSourceAd.getDetails().getActualMd(adHolder.getAdSdkOwner(), AdFormat.INTERSTITIAL), (view) -> {
            attachWebViewToActivity(activity, view);
        });
    }


    private void attachWebViewToActivity(ControllerActivity activity, WebView webView) {
        reportWebView(webView, activity);
    }


    public final void reportWebView(WebView webView, ControllerActivity activity) {
        webViewHandler.setWebView(webView);
        // URL collection runs on the scheduler, and its callback decides whether to close the
        // activity.
        ImageUrlCollector.collectUrls(activity, (set) -> {
            finishIfBlocked(activity, set);
        });
    }

    private void finishIfBlocked(ControllerActivity activity, Set set) {
        if (set == null) return;
        if (isBlocked(set)) {
            // finish goes through runOnUiThread because Activity methods belong on the main
            // thread.
            CommonUtils.runOnUiThread(activity::finish);
        }
    }
}
