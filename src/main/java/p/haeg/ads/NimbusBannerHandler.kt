/*
 * Nimbus banner adapter built on the AdColony base with a NIMBUS/BANNER config. Construction binds
 * the loaded ad and mediator data, then fetches the GAM banner config from AdapterRegistry, and
 * reset fetches it again. After each load, the GAM config's md is used to find the Nimbus MRAID
 * WebView, which is handed to requestLoader.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class NimbusBannerHandler(adNetworkParams: AdNetworkParams) : BaseAdColonyAdapter(
    adNetworkParams, AdNetworkConfigWrapper(
        AdNetworkConfig4(
            eventBus = adNetworkParams.eventBus,
            scope = adNetworkParams.scope,
            adSdk = AdSdk.NIMBUS, adFormat = AdFormat.BANNER
        )
    ), isFullscreen = false
) {

    private var gamConfig: GamBannerConfig? = null

    init {
        bindParams(
            adNetworkParams.loadedAd,
            adNetworkParams.mediatorExtraData,
            null,
            fileUrlEnricher = FileUrlEnricher()
        )
        loadGamBannerConfig()
    }

    override fun updateAdData(
        adView: Any?,
        mediatorExtraData: AdInfo?
    ) {
        // Without inAppBidding, adData becomes null. Otherwise the metadata extractor must be a
        // NimbusMetaDataExtractor, because the cast throws for any other type.
        adData = getNetworkConfig().inAppBidding?.let {
            NimbusBannerAdData(
                it,
                getNetworkConfig().metaDataExtractor as NimbusMetaDataExtractor,
                mediatorExtraData
            )
        }
    }

    override fun reset() {
        super.reset()
        // Runs after super.reset, so a GAM config registered since the last lookup is picked up.
        loadGamBannerConfig()
    }

    fun loadGamBannerConfig() {
        // A safe cast: an object that is not a GamBannerConfig leaves the config null.
        gamConfig = AdapterRegistry.getInstance()
            .getAdObject(AdSdk.GAM, AdFormat.BANNER) as? GamBannerConfig
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // Without GAM details the WebView search is skipped, though super.onAdLoaded has already
        // run.
        val config =
            gamConfig?.details ?: return


        ViewFinder2.findView(
            ReflectionId.NIMBUS_MRAID_BANNER_WV,
            WebView::class.java,
            adNetworkView,
            config.md
        ) { webView ->
            requestLoader.attachWebView(webView)
        }
    }
}
