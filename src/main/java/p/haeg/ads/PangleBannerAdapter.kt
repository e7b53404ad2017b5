/*
 * Connects Pangle banner ads to the shared AdNetworkBase pipeline. The companion builds the base
 * configuration, including a video player adapter keyed to the Pangle JSON banner player, using
 * default and main dispatchers and ad-owned player config. The Pangle BannerConfig is fetched from
 * AdapterRegistry at construction and again on reload. createBannerAd, processView and
 * getAdDataJson all depend on that config, directly or through the nativeAdapter built from it.
 * onAdLoaded posts player data only for a unified video format.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class PangleBannerAdapter(adNetworkParams: AdNetworkParams) :
    AdNetworkBase(adNetworkParams, createParams(adNetworkParams)) {

    private var pangleConfig: BannerConfig? = null

    companion object {
        private fun createParams(adNetworkParams: AdNetworkParams): AdNetworkConfigWrapper {
            return createBannerParams(adNetworkParams)
        }

        private fun buildBannerConfig(adNetworkParams: AdNetworkParams): ExpressVideoAdapter {
            with(adNetworkParams) {
                return ExpressVideoAdapter(
                    PlayerParams(
                        AdSdk.PANGLE,
                        AdFormat.BANNER,
                        AdDataType.JSON,
                        scope,
                        ReflectionId.PANGLE_JSON_BANNER_CUSTOM_VIDEO_PLAYER,
                        Dispatchers.Default,
                        Dispatchers.Main,
                        null,
                        PlayerConfigOwner.AD
                    )
                )
            }

        }

        private fun createBannerParams(adNetworkParams: AdNetworkParams): AdNetworkConfigWrapper =
            AdNetworkConfigWrapper(
                AdNetworkConfig4(
                    adNetworkParams.eventBus,
                    scope = adNetworkParams.scope,
                    AdSdk.PANGLE,
                    AdFormat.BANNER,
                    playerAdapter = buildBannerConfig(adNetworkParams)
                )
            )
    }

    /**
     * pangleConfig is loaded before initialize runs, so any override called from there can already
     * read it.
     */
    init {
        loadPangleConfig()
        initialize(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }


    override fun createBannerAd(adView: Any?, mediatorData: AdInfo?) {
        mediatorData?.let {
            // With no mediator data, nativeAdapter keeps its earlier value. With mediator data but
            // no config, it becomes null.
            nativeAdapter = pangleConfig?.let { config ->
                PangleNativeAdapter(
                    mediatorData,
                    AdType.NATIVE_BANNER_AD,
                    AdFormat.BANNER,
                    PangleCreativeData(config)
                )
            }
        }
    }

    override fun reload() {
        super.reload()
        // Fetches the config again after the base reload, so the current registry entry is used.
        loadPangleConfig()
    }

    private fun isUnifiedVideoAd(): Boolean {
        // False when nativeAdapter is null, because null never equals the video type.
        return nativeAdapter?.formatClass == AdType.UNIFIED_NATIVE_AD_WITH_VIDEO
    }

    private fun loadPangleConfig() {
        // The cast is safe: if the registry returns null or another type the config is left null.
        pangleConfig = AdapterRegistry.instance.getAdObject(AdSdk.PANGLE, AdFormat.BANNER) as? BannerConfig
    }

    override fun onAdLoaded(data: Any?) {
        super.onAdLoaded(data)
        if (isUnifiedVideoAd()) {
            eventBus.post(AdEvent2.ON_AD_PLAYER_DATA_READY, data)
        }
    }

    override fun getAdDataJson(data: Any): JSONObject? {
        val adType = nativeAdapter?.formatClass
        // Passes the format class to the view controller's interaction listener before returning.
        // An ad object that is not a JSONObject gives null.
        adType?.let { adViewController?.setInteractionListener(it) }
        return nativeAdapter?.dataExtractorRef?.adObject as? JSONObject
    }

    override fun processView(adView: Any?, adContent: String?): Any? {
        // Injection is tried only when the Pangle banner class is on the classpath and the view is
        // a PAGBannerAd. Either way the view itself is returned.
        adView?.let { view ->
            if (CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd")) {
                (view as? PAGBannerAd)?.let {
                    // Searches bannerView for a WebView by reflection id and the config's jsonMD,
                    // which is null when no config is loaded.
                    WebViewScripts.inject(
                        ViewFinder2.findView(
                            ReflectionId.PANGLE_JSON_BANNER_WEBVIEW,
                            WebView::class.java,
                            it.bannerView,
                            pangleConfig?.webView?.jsonMD
                        )
                    )
                }
            }
            return view
        }
        return null
    }

    /**
     * Always returns null, so nothing is extracted from rich media here.
     */
    override fun extractView(richMedia: Any?): Any? = null
}
