/*
 * Banner adapter for the AdSdk.PREBID network that hands reporting and player config lookups to a
 * PrebidPlayerConfigProvider. After a load it finds the creative's WebView for the request loader,
 * and on destroy it releases the provider.
 */
package p.haeg.ads

import android.webkit.WebView

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class PrebidBannerAdapter5(adNetworkParams: AdNetworkParams) :
    BaseAdColonyAdapter(
        adNetworkParams = adNetworkParams,
        adNetworkConfigWrapper = AdNetworkConfigWrapper(
            AdNetworkConfig4(
                adNetworkParams.eventBus,
                adNetworkParams.scope,
                AdSdk.PREBID,
                AdFormat.BANNER
            )
        ),
        laterResponseUrl = false
    ), PlayerConfigProvider {
    /**
     * Reads through to prebidAdapter every time and keeps no value of its own.
     */
    override val reporter
        get() = prebidAdapter.reporter
    private val prebidAdapter = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        attachEnricher(
            adNetworkParams.mediatorExtraData,
            adNetworkParams.adListener,
            null,
            FileUrlEnricher()
        )
    }

    override fun destroy() {
        super.destroy()
        // Runs after the base teardown, so the provider is released last.
        releaseBidder()
    }

    override fun onAdLoaded(adNetworkView: Any) {
        super.onAdLoaded(adNetworkView)

        // The view is searched only when the reporter has a web view config, using that config's
        // markup. The WebView found is attached to requestLoader.
        reporter.webViewConfig?.let {
            findAndAttachWebView(
                adNetworkView = adNetworkView,
                webviewReflection = ReflectionId.PREBID_GAM_BANNER_MRAID_WEBVIEW,
                classToFind = WebView::class.java,
                markup = it.md
            ) { webView ->
                requestLoader.attach(webView)
            }
        }
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        owner: PlayerConfigOwner,
    ): RefPlayerConfigBase {
        return prebidAdapter.getPlayerConfig(adDataType, owner)
    }

    fun releaseBidder() {
        prebidAdapter.release()
    }

    override fun attachMediatorData(adView: Any?, mediatorExtraData: AdInfo?) {
        // Becomes null when there is no in-app bidding data. Otherwise metaDataExtractor must be a
        // PrebidBidAdapterBase, or the cast throws ClassCastException.
        nativeAdData = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                inAppBidding = it,
                extractor = adNetworkParams.metaDataExtractor as PrebidBidAdapterBase,
                mediatorExtraData = mediatorExtraData
            )
        }
    }

}
