/*
 * Adapts a Prebid banner ad to the shared ad-network base. It builds that base with a Prebid
 * banner config, binds the loaded ad at construction, and forwards player config and the reporter
 * to a PrebidPlayerConfigProvider. Native ad data exists only with in-app bidding, and the bid
 * JSON is read from it. The WebView is sought in the view tree first, then through a reflection
 * path from the reporter's config.
 */
package p.haeg.ads

import android.view.ViewGroup
import android.webkit.WebView
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.json.JSONObject

internal class PrebidBannerAdapter4(adNetworkParams: AdNetworkParams) :
    AdNetworkBase(
        adNetworkParams,
        AdNetworkConfigWrapper(
            AdNetworkConfig4(
                adNetworkParams.eventBus,
                adNetworkParams.scope,
                AdSdk.PREBID,
                AdFormat.BANNER,
            ),
        ),
    ),
    PlayerConfigProvider {

    /**
     * Declared above the init block, so it is already assigned when bindAd runs.
     */
    private val delegate: PrebidPlayerConfigProvider = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        bindAd(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override val reporter: AdNetworkConfig2
        get() = delegate.reporter

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner,
    ): RefPlayerConfigBase? = delegate.getPlayerConfig(adDataType, playerConfigOwner)

    override fun getAdView(view: Any?): Any? = null

    override fun setMediatorData(adView: Any?, mediatorExtraData: AdInfo?) {
        // Null unless in-app bidding data exists; the adView argument is not used.
        nativeAdData = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                it,
                adNetworkParams.metaDataExtractor as PrebidMetaDataExtractor,
                mediatorExtraData,
                AdType.NATIVE_BANNER_AD,
            )
        }
    }

    /**
     * Null when there is no native data or its ad object is not a JSONObject.
     */
    override fun extractBidJson(data: Any) = nativeAdData?.dataExtractor?.adObject as? JSONObject

    override fun attachWebView(view: Any?, adContent: String?): Any? {
        val webView = ViewUtils.findWebView(view as? ViewGroup)

        // The reflection lookup runs only when the direct search finds nothing and the reporter
        // has a webViewConfig; otherwise onWebViewFound is never called.
        if (webView != null) {
            requestLoader.onWebViewFound(webView)
        } else {
            // No WebView directly inside the view: look it up through the configured reflection path
            reporter.webViewConfig?.let { config ->
                ViewFinder2.find2(
                    ReflectionId.PREBID_GAM_BANNER_JSON_WEBVIEW,
                    WebView::class.java,
                    PrebidObjectResolver.resolvePrebidObject(adNetworkParams),
                    config.jsonMD,
                ) {
                    requestLoader.onWebViewFound(it)
                }
            }
        }
        // The view is returned as given; the found WebView goes only to requestLoader.
        return view
    }

    override fun release() {
        // Base release runs before the delegate reloads.
        super.release()
        reloadDelegate()
    }

    fun reloadDelegate() {
        delegate.reload()
    }
}
