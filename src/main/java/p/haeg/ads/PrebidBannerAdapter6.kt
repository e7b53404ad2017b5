/*
 * Prebid banner adapter that builds its base with a Prebid banner config and delegates player
 * config and reporting to a PrebidPlayerConfigProvider. Construction loads the ad from the params
 * right away. On load, the resolved Prebid object goes to the base class instead of the passed
 * view. A VAST WebView found inside that object is then given to the request loader, but only when
 * the reporter has a webview config.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class PrebidBannerAdapter6(
    adNetworkParams: AdNetworkParams
) : BaseAdNetworkAd(
    adNetworkParams,
    AdNetworkConfigWrapper(
        AdNetworkConfig4(
            adNetworkParams.eventBus,
            adNetworkParams.scope,
            AdSdk.PREBID,
            AdFormat.BANNER
        )
    )
), PlayerConfigProvider {

    /**
     * Declared above the init block, so it is initialized before loadAd runs.
     */
    private val prebidDelegate = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        loadAd(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): RefPlayerConfigBase {
        return prebidDelegate.getPlayerConfig(adDataType, playerConfigOwner)
    }

    override fun getReporter(): AdNetworkConfig2 {
        return prebidDelegate.getReporter()
    }

    override fun getVerificationStatus(): VerificationStatus = VerificationStatus.DO_NOT_WAIT

    override fun onAdLoaded(adNetworkView: Any?) {
        // The adNetworkView argument is ignored; the object is resolved again from the params.
        PrebidObjectResolver.resolvePrebidObject(adNetworkParams).let { resolvedObject ->
            super.onAdLoaded(resolvedObject)

            getReporter().webViewConfig?.let { config ->
                ViewFinder2.findView(
                    ReflectionId.PREBID_GAM_BANNER_VAST_WEBVIEW,
                    WebView::class.java,
                    resolvedObject,
                    config.vastMD
                ) { webViewObject ->
                    adRequestLoader.load(webViewObject as WebView)
                }
            }
        }
    }

    override fun bindAdView(adView: Any?, mediatorExtraData: AdInfo?) {
        // Becomes null when there is no in-app bidding, replacing any earlier data. The metadata
        // extractor is cast to the Prebid type.
        nativeAdData = adNetworkParams.inAppBidding?.let { ib ->
            PrebidNativeAdData(
                ib,
                adNetworkParams.metaDataExtractor as PrebidMetaDataExtractor,
                mediatorExtraData,
                AdType.NATIVE_BANNER_AD
            )
        }
    }

    override fun onAdAttached(view: Any?) {
    }

    private fun cleanUp() {
        prebidDelegate.release()
    }

    /**
     * The base release runs before the delegate is released.
     */
    override fun release() {
        super.release()
        cleanUp()
    }
}
