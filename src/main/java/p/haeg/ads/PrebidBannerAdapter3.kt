/*
 * Banner adapter whose player configuration and reporter both come from one provider built from
 * the same AdNetworkParams. It sets itself up from the loaded ad when constructed, refreshes the
 * provider's player config on cleanup, and after each load looks for a WebView inside the ad view
 * to pass to requestLoader.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class PrebidBannerAdapter3(
    adNetworkParams: AdNetworkParams,
    private val reflectionIdParams: PrebidMediationRefIdParams
) : BaseAdColonyAdapter(
    adNetworkParams = adNetworkParams,
    adNetworkConfig = AdNetworkConfigWrapper(
        AdNetworkConfig4(
            adNetworkParams.eventBus, adNetworkParams.scope, AdSdk.PREBID, AdFormat.BANNER
        )
    ),
    isInternal = false
), PlayerConfigProvider {

    /**
     * Declared above the init block, so it is already set when setupAdapter runs there.
     */
    private val playerConfigProvider = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        // loadedAd may already be null here, since AdNetworkParams holds it weakly.
        setupAdapter(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null, AdapterSetupParams())
    }

    override fun getPlayerConfig(adDataType: AdDataType, playerConfigOwner: PlayerConfigOwner): RefPlayerConfigBase? {
        return playerConfigProvider.getPlayerConfig(adDataType, playerConfigOwner)
    }

    override fun onCleanup() {
        super.onCleanup()
        refreshPlayerConfig()
    }


    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // Without a metadata config no WebView lookup is made; the found object is cast to WebView
        // before loading.
        getReporter().getMetaDataConfig()?.let { metaDataConfig ->
            ViewFinder2.find(
                reflectionIdParams.webView,
                WebView::class.java,
                adNetworkView,
                metaDataConfig.md
            ) { webView ->
                requestLoader.load(webView as WebView)
            }
        }
    }

    override fun setupBidding(adView: Any?, mediatorExtraData: AdInfo?) {
        // Sets nativeAdData to null when no in-app bidding data was given.
        nativeAdData = adNetworkParams.inAppBidding?.let { PrebidNativeAdData(it, ExtraIdResolver(adNetworkParams), mediatorExtraData) }
    }

    override fun getReporter(): AdNetworkConfig2 {
        return playerConfigProvider.getReporter()
    }

    fun refreshPlayerConfig() {
        playerConfigProvider.refresh()
    }
}
