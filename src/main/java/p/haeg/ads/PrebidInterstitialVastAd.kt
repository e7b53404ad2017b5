/*
 * Runs a Prebid VAST interstitial through the shared ad-network lifecycle, set up for AdSdk.PREBID
 * interstitials with an ExoPlayer playback adapter keyed by a player reference id. A
 * PlayerConfigHelper supplies player configuration and the reporter, and construction initializes
 * straight away with the loaded ad and mediator data. On load it searches for a WebView by
 * reference id, and on display it searches for the InterstitialVideo dialog and posts player
 * events for it. Destroy releases the player, and releaseResources calls the close handler.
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

internal class PrebidInterstitialVastAd(
    adNetworkParams: AdNetworkParams,
    private val reflectionIdParams: PrebidMediationRefIdParams
) : BaseAdNetworkAd(
    adNetworkParams,
    AdNetworkConfigWrapper(
        AdNetworkConfig4(
            adNetworkParams.eventsHandler,
            adNetworkParams.scope,
            AdSdk.PREBID,
            AdFormat.INTERSTITIAL,
            playbackAdapter = ExoPlayerPlaybackAdapter(
                PlayerParams(
                    mediatorSdk = adNetworkParams.mediatorExtraData.mediatorSdk,
                    adFormat = AdFormat.INTERSTITIAL,
                    nativeFormat = AdDataType.VAST,
                    coroutineScope = adNetworkParams.scope,
                    playerRefId = reflectionIdParams.playerRefId(),
                    playerConfigOwner = PlayerConfigOwner.PREBID
                )
            )
        )
    )
), PlayerConfigProvider {

    private val playerConfigHelper = PlayerConfigHelper(adNetworkParams)
    private val adHelper = DialogForceCloseHandler(adNetworkParams)

    /**
     * Property initializers and init blocks run in declaration order, so both helpers above
     * already exist when initialize runs.
     */
    init {
        initialize(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): RefPlayerConfigBase {
        return playerConfigHelper.getPlayerConfig(adDataType, playerConfigOwner)
    }

    /**
     * Base teardown runs first, then the player held by the config helper is released.
     */
    override fun destroy() {
        super.destroy()
        releasePlayer()
    }


    override fun getVerificationStatus(): VerificationStatus {
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdLoaded(adView: Any?) {
        super.onAdLoaded(adView)
        // No search runs when the reporter has no web-view config; that config's vastMD details
        // guide the search for the WebView.
        getReporter().webViewConfig?.let { webViewConfig ->
            ViewFinder2.findView(
                reflectionIdParams.webViewRefId(),
                WebView::class.java,
                adView,
                webViewConfig.vastMD
            ) { webView ->
                webViewHandler.onWebViewFound(webView)
            }
        }
    }

    override fun prepareBidding(
        adView: Any?,
        mediatorExtraData: AdInfo?
    ) {
        // This stays null when there is no in-app bidding; the metadata extractor is cast to
        // PrebidMetaDataExtractor, which throws ClassCastException for any other type.
        inAppBiddingAdData = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                it,
                adNetworkParams.metaDataExtractor as PrebidMetaDataExtractor,
                mediatorExtraData,
                AdType.INTERSTITIAL_VAST
            )
        }
    }

    override fun onAdDisplayed(adView: Any?) {
        setMediatorAdView(adNetworkParams.mediatorExtraData.adView)
        eventBus.post(AdEvent2.ON_AD_DISPLAYED, adView)

        // The dialog search runs only when the InterstitialVideo class can be loaded at runtime
        // and the reporter has an ad-dialog config.
        if (CommonUtils.classExists("org.prebid.mobile.rendering.views.interstitial.InterstitialVideo")) {
            getReporter().adDialogConfig?.let { adDialogConfig ->
                ViewFinder2.findView(
                    reflectionIdParams.interstitialVideoRefId(),
                    InterstitialVideo::class.java,
                    adView,
                    adDialogConfig.vastMD
                ) {
                    notifyPlayerDataReady(adDialogConfig, it)
                }
            }
        }
    }

    private fun notifyPlayerDataReady(adDialogConfig: RefGenericConfigAdNetworksDetails, adDialog: InterstitialVideo?) {
        // A null dialog from the search posts nothing; otherwise player-data-ready is posted
        // before dialog-displayed.
        adDialog ?: return
        eventBus.post(AdEvent2.ON_AD_PLAYER_DATA_READY, adDialog)
        eventBus.post(AdEvent2.ON_AD_DIALOG_DISPLAYED, adDialog)
    }

    override fun releaseResources() {
        super.releaseResources()
        releaseAdHelper()
    }

    override fun getReporter(): AdNetworkConfig2 = playerConfigHelper.reporter

    fun releaseAdHelper() {
        adHelper.registerCloseListener()
    }

    fun releasePlayer() {
        playerConfigHelper.release()
    }

}
