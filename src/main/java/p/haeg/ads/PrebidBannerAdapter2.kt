/*
 * Wires a Prebid banner into the ad pipeline. At construction it fetches the Prebid banner config
 * from the registry, then sets up the adapter with the loaded ad, a file URL enricher and a Prebid
 * bid-data extractor. When the ad loads, it runs the base handling. Then, if the config carries
 * network details, it searches the ad view along the configured path for a WebView and attaches
 * the request loader to it. reload refreshes only the config.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class PrebidBannerAdapter2(
        adNetworkParams: AdNetworkParams
) : BaseAdColonyAdapter(
        adNetworkParams,
        AdNetworkConfigWrapper(AdNetworkConfig4
        (
                eventBus = adNetworkParams.eventBus,
                jobScope = adNetworkParams.scope,
                adNetworkSdk = AdSdk.PREBID,
                adFormat = AdFormat.BANNER
        )),
        false
) {

    /**
     * This is null when the registry has no Prebid banner object or the object has another type;
     * onAdLoaded then skips the WebView lookup.
     */
    private var bannerConfig: PrebidBannerAdapter7? = null

    init {
        loadBannerConfig()

        setupAdapter(
            loadedAdObject = adNetworkParams.loadedAd,
            mediationExtraData = adNetworkParams.mediatorExtraData,
            adContent = null,
            urlEnricher = FileUrlEnricher()
        )
    }

    override fun createExtractor(adObject: Any, mediatorExtraData: AdInfo) {
        extractor = PrebidNativeAdData(
            adObject = PrebidInAppBidding(adObject),
            metaDataExtractor = adNetworkParams.metaDataExtractor as PrebidAdapterBase,
            mediatorExtraData = mediatorExtraData
        )
    }

    override fun reload() {
        // Re-reads the banner config so later loads use the registry's current object.
        loadBannerConfig()
    }

    private fun loadBannerConfig() {
        bannerConfig =
            (AdapterRegistry.getInstance()
                .getAdObject(
                    AdSdk.PREBID,
                    AdFormat.BANNER
                ) as? PrebidBannerAdapter7)
    }

    override fun onAdLoaded(adNetworkView: Any) {
        super.onAdLoaded(adNetworkView)
        bannerConfig?.adNetworkDetails?.let {
            // Searches from the loaded view along the config's md path for a WebView and hands the
            // match to the request loader.
            ViewFinder2.find(
                path = it.md,
                type = WebView::class.java,
                view = adNetworkView,
                takeFirst = ReflectionId.PREBID_BANNER_MRAID_WEBVIEW
            ) { webview ->
                adRequestLoader.attachTo(webview as WebView)
            }
        }
    }
}
