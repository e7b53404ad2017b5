/*
 * Adapter for Prebid rewarded VAST ads. Its base config wraps an ExoPlayer playback adapter built
 * for the REWARDED format and the PREBID player-config owner. PrebidPlayerConfigProvider supplies
 * the player configs and the reporter. On load it looks for a WebView and passes it to
 * webViewHandler. On display it attaches in-app bidding, posts the displayed event, and then looks
 * for an InterstitialVideo to post player and dialog events.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.prebid.mobile.rendering.views.interstitial.InterstitialVideo

class PrebidRewardedAdapter2(
    adNetworkParams: AdNetworkParams,
    private val reflectionIdParams: PrebidMediationRefIdParams
) :
    BaseAdNetworkAd(
        adNetworkParams,
        createConfig(adNetworkParams, reflectionIdParams),
    ),
    PlayerConfigProvider {

    /**
     * Source of player configs and of the reporter; it is cleared when the ad reloads.
     */
    private val playerConfigs: PrebidPlayerConfigProvider

    companion object {
        /**
         * Lives in the companion because its result is needed in the superclass constructor call,
         * before this instance exists.
         */
        private fun createConfig(
            adNetworkParams: AdNetworkParams,
            reflectionParams: PrebidMediationRefIdParams
        ): AdNetworkConfigWrapper {
            return AdNetworkConfigWrapper(
                AdNetworkConfig4(
                    adNetworkParams.eventBus,
                    adNetworkParams.scope,
                    AdSdk.PREBID,
                    AdFormat.REWARDED,
                    player = ExoPlayerPlaybackAdapter2(
                        PlayerParams(
                            adNetworkParams.mediatorExtraData.mediatorSdk,
                            AdFormat.REWARDED,
                            AdDataType.VAST,
                            adNetworkParams.scope,
                            reflectionParams.exoPlayer,
                            playerConfigOwner = PlayerConfigOwner.PREBID
                        )
                    )
                )
            )
        }
    }

    init {
        playerConfigs = PrebidPlayerConfigProvider(adNetworkParams)
        // Runs after the superclass constructor and after playerConfigs is set.
        initBidding(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData)
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): RefPlayerConfigBase? {
        return playerConfigs.getPlayerConfig(adDataType, playerConfigOwner)
    }

    /**
     * The base reload runs first, and then the cached player configs are dropped.
     */
    override fun reloadAd() {
        super.reloadAd()
        clearConfig()
    }

    override fun getVerificationStatus(): VerificationStatus {
        return VerificationStatus.DO_NOT_WAIT
    }

    /**
     * The reporter comes from the player-config provider, not from the base config.
     */
    override fun getReporter(): AdNetworkConfig2 {
        return playerConfigs.reporter
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // The WebView search runs only when the reporter has a webViewConfig, and it uses that
        // config's vastMD.
        reporter.webViewConfig?.let {
            ViewFinder2.find(
                reflectionIdParams.webView,
                WebView::class.java,
                adNetworkView,
                it.vastMD
            ) { view -> webViewHandler.load(view) }
        }
    }

    override fun initBidding(adView: Any?, mediatorExtraData: AdSource?) {
        // nativeAdData becomes null when no in-app bidding config is present.
        nativeAdData = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                config = it,
                adViewExtraIdResolver = AdViewExtraIdResolver(adNetworkParams),
                mediatorExtraData = mediatorExtraData,
                adFormat = AdType.REWARDED_AD_VAST,
            )
        }
    }

    /**
     * Bidding data is attached before ON_AD_DISPLAYED is posted, so listeners of that event can
     * already see it.
     */
    override fun onAdDisplayed(view: Any?) {
        attachInAppBidding(adNetworkParams.mediatorExtraData.inAppBidding)
        eventBus.post(AdEvent2.ON_AD_DISPLAYED, view)
        // Skips the InterstitialVideo lookup when the Prebid rendering class is not on the
        // classpath.
        if (CommonUtils.classExists("org.prebid.mobile.rendering.views.interstitial.InterstitialVideo")) {
            reporter.adDialogConfig?.let {
                ViewFinder2.find(
                    reflectionIdParams.androidDialog,
                    InterstitialVideo::class.java,
                    view,
                    it.vastMD,
                ) { iv -> handleVideoReady(it, iv) }
            }
        }
    }

    private fun handleVideoReady(
        it: RefGenericConfigAdNetworksDetails,
        iv: InterstitialVideo?
    ) {
        // A null view posts nothing; otherwise player-data-ready is posted before
        // dialog-displayed.
        iv?.let {
            eventBus.post(AdEvent2.ON_AD_PLAYER_DATA_READY, iv)
            eventBus.post(AdEvent2.ON_AD_DIALOG_DISPLAYED, iv)
        }
    }

    /**
     * Public, and also called by reloadAd.
     */
    fun clearConfig() {
        playerConfigs.clear()
    }
}
