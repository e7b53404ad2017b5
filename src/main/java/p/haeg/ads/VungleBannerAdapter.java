/*
 * Adapts Vungle banner ads to the SDK's network base. The constructor registers a VUNGLE/BANNER
 * descriptor, pulls the banner config from AdapterRegistry and then initialises the loaded ad.
 * attachBanner hooks the ad's WebView into the inherited webViewController: a VungleBannerView is
 * attached directly, while any other scope is searched for its WebView, which is then attached and
 * has its image URLs collected.
 */
package p.haeg.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.vungle.warren.ui.view.VungleBannerView;

import org.json.JSONObject;

public class VungleBannerAdapter extends AdNetworkBase {

    public VungleBannerConfig config;

    public VungleBannerAdapter(@NonNull AdNetworkParams adNetworkParams) {
        super(adNetworkParams, new AdNetworkConfigWrapper(new AdNetworkDescriptor(adNetworkParams.getEventBus(), adNetworkParams.getScope(), AdSdk.VUNGLE, AdFormat.BANNER, null, false, null)));
        loadConfig();
        initAd(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null);
    }

    @Override
    public void bindAdContainer(Object contextObject, AdInfo adInfo) {
        binding = new AdViewBinding(contextObject, adInfo, config);
    }

    @Nullable
    @Override
    public JSONObject getJsonConfig(@NonNull Object networkInstance) {
        // The networkInstance argument is ignored; the JSON comes from the ad data held by
        // binding, which bindAdContainer sets.
        return (JSONObject) binding.getAdData().getJson();
    }

    public final void loadConfig() {
        // The registry object is cast without a check, so it must be a VungleBannerConfig for this
        // SDK and format.
        config = (VungleBannerConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.VUNGLE, AdFormat.BANNER);
    }

    @Nullable
    @Override
    public Object resolveView(@Nullable Object networkInstance) {
        return null;
    }

    @Override
    public void reloadConfig() {
        this.loadConfig();
    }

    @Nullable
    @Override
    public Object attachBanner(@Nullable Object scope, @Nullable String domainToCheck) {
        if (!(scope instanceof VungleBannerView)) {
            ViewFinder.findView(ReflectionId.VUNGLE_BANNER_WEBVIEW, WebView.class, scope, config.getBannerConfig().getActualMd(this.binding.getAdView(), AdFormat.BANNER), webView -> bindWebView(scope, webView));
        } else {
            webViewController.attachView((VungleBannerView) scope);
        }
        // scope comes back unchanged in both branches; the WebView is handed to webViewController,
        // not returned.
        return scope;
    }

    private void bindWebView(Object scope, WebView webView) {
        webViewController.attachWebView(webView);
        ImageUrlCollector.collectUrls(scope, this.config.getUrlsConfig().getActualMd(this.binding.getAdView(), AdFormat.BANNER), webViewController::reportUrls);
    }

}
