/*
 * Connects a Chartboost banner to the ad inspection pipeline. The network config has no activity
 * names and no player hook. The constructor keeps a weak reference to the loaded ad, loads the
 * banner config and calls initAd with a FileUrlEnricher. On attach it submits an extraction job
 * that looks for the banner WebView, using the weakly held object when attach receives null, and
 * onAdShown clears that reference.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostBannerAdapter extends BaseAdColonyAdapter {

    public ChartboostAdConfig chartboostConfig;
    /**
     * Weak, so the adapter does not keep the banner alive; onAdShown clears it.
     */
    public final WeakReference<Object> contextRef;

    public ChartboostBannerAdapter(@NonNull AdNetworkParams adNetworkParams) {
        super(adNetworkParams, createAdConfig(adNetworkParams), false, false);
        contextRef = new WeakReference<>(adNetworkParams.getLoadedAd());
        loadConfig();
        initAd(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null, new FileUrlEnricher());
    }

    public static AdNetworkConfigWrapper createAdConfig(AdNetworkParams adNetworkParams) {
        return new AdNetworkConfigWrapper(
                new AdNetworkConfig(
                        adNetworkParams.getEventBus(),
                        adNetworkParams.getScope(),
                        AdSdk.CHARTBOOST,
                        AdFormat.BANNER,
                        (String) null,
                        false,
                        (VideoPlayerHook) null
                )
        );
    }

    @Override
    public void refreshConfig() {
        loadConfig();
    }

    public final void loadConfig() {
        chartboostConfig = (ChartboostAdConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.CHARTBOOST, AdFormat.BANNER);
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
    }

    @Override
    public void attachAd(Object loadedAd, @NonNull AdSource adSource) {
        // The ad unit receives the config object current at this moment; a later refreshConfig
        // replaces only the field.
        adUnit = new ChartboostBannerAd(loadedAd, adSource, chartboostConfig);
    }

    @Override
    public void onAdAttached(Object loadedAd) {
        super.onAdAttached(loadedAd);
        // A null loadedAd falls back to the object captured at construction, which may itself be
        // null once collected or cleared.
        sendDisplayEvent(loadedAd == null ? contextRef.get() : loadedAd, "onAdDisplayed");
    }

    public final void sendDisplayEvent(Object adObject, String methodName) {
        // The md value from the WebView config is unboxed with intValue.
        ExtractionParams params = new ExtractionParams(
                getAdNetworkParams().getScope(),
                AdObjectType.CHARTBOOST_BANNER_WEBVIEW,
                adObject,
                chartboostConfig.getWebViewConfig().getActualMd(adUnit.getMediationSdk(), AdFormat.BANNER).intValue(),
                adRenderer,
                ChartboostBannerAdapter.class,
                methodName
        );
        // The job is handed to the extractor rather than run here, with this class and methodName
        // naming the caller.
        getExtractor().submit(params);
    }

    @Override
    public void onAdShown() {
        super.onAdShown();
        if (contextRef != null) {
            contextRef.clear();
        }
    }
}
