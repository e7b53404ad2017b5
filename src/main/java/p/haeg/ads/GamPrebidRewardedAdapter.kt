/*
 * Adapts a Prebid rewarded VAST ad shown through Google's AdActivity, wiring an audio-track player
 * muter into the base ad config. Player and click-data settings come from a
 * PrebidPlayerConfigProvider, which is refreshed whenever the ad unit becomes ready. On load the
 * adapter reports the resolved Prebid object and attaches any VAST WebView found in the loaded
 * view to the blocking engine. On attach it starts tracking, posts display events with the
 * activity, and polls that activity for a player view, posting the view once it is found.
 */
package p.haeg.ads

import android.app.Activity
import android.webkit.WebView
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import kotlinx.coroutines.Dispatchers

internal class GamPrebidRewardedAdapter(adNetworkParams: AdNetworkParams) : BaseAdNetworkAd(
    adNetworkParams, AdNetworkConfigWrapper(
        configProvider = AdNetworkConfig4(
            adSdk = AdSdk.PREBID,
            adFormat = AdFormat.REWARDED,
            displayActivityClassNames = "com.google.android.gms.ads.AdActivity",
            playerMuter = AudioTrackAdapter(
                PlayerParams(
                    adSdk = AdSdk.GAM,
                    adFormat = AdFormat.REWARDED,
                    adDataType = AdDataType.VAST,
                    coroutineScope = adNetworkParams.scope,
                    reflectionId = AdObjectType.GAM_PREBID_REWARDED_VAST_AUDIO_TRACK,
                    Dispatchers.Default,
                    Dispatchers.Main,
                    sharedPrefKeyForStats = AdObjectType.GAM_PREBID_REWARDED_VAST_AUDIO_TRACK.toString(),
                    playerConfigOwner = PlayerConfigOwner.PREBID
                )
            ), eventBus = adNetworkParams.eventBus,
            coroutineScope = adNetworkParams.scope
        )
    )
), PrebidClickDataConfig {

    /**
     * Declared above the init block, so it is already set when attachAd runs during construction.
     */
    private val prebidDelegate = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        attachAd(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): RefPlayerConfigBase? = prebidDelegate.getPlayerConfig(adDataType, playerConfigOwner)

    override fun onAdUnitReady() {
        super.onAdUnitReady()
        refreshConfig()
    }

    override fun getVerificationStatus(): VerificationStatus {
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        // The base class receives the Prebid object resolved from the params, not the view passed
        // in; the original view is still used below as the root for the WebView search.
        super.onAdLoaded(PrebidObjectResolver.run { adNetworkParams.resolvePrebidObject })
        getClickDataConfig().webViewConfig?.let {
            findViewAndNotify(
                objectType = AdObjectType.PREBID_GAM_REWARDED_VAST_WEBVIEW,
                viewClass = WebView::class.java,
                originalObject = adNetworkView,
                md = it.vastMD
            ) { view ->
                blockingEngine.attachView(view as WebView)
            }
        }
    }

    override fun loadAdResponse(
        adView: Any?,
        mediatorExtraData: AdSource?
    ) {
        // Stays null when there is no in-app bidding data, and the safe calls on adUnit then do
        // nothing.
        adUnit = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                it,
                adNetworkParams.metaDataExtractor as PrebidAdapterBase,
                mediatorExtraData,
                AdType.REWARDED_AD_VAST
            )
        }
    }

    override fun onAdAttached(view: Any?) {
        initTracking(adNetworkParams.mediatorExtraData.trackingData)
        eventBus.post(AdEvent2.ON_AD_DISPLAYED, view)
        // Falls back to the current activity when the displayed object is not an Activity; a null
        // result is still posted, but the poller then does not start.
        val activity = (view as? Activity) ?: ReflectionUtils.getCurrentActivity()
        adUnit?.attachActivity(activity)
        eventBus.post(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity)
        startDynamicPoller(activity)
    }

    private fun startDynamicPoller(activity: Activity?) {
        activity ?: return
        // Polling runs only when the click-data config carries an adPollerConfig, and its initial
        // delay, timeout and delay multiplier are taken from that config.
        getClickDataConfig().adPollerConfig?.let { reference ->
            val config = PollingConfig(
                initialDelay = reference.initialDelayMS,
                timeOut = reference.timeoutMS,
                delayMultiplayer = reference.delayMultiplayer,
                coroutineScope = adNetworkParams.scope,
                event = GamPrebidRewardedAdapter::class.java.name,
                name = "Google Prebid Exoplayer DynamicPoller"
            )
            DynamicPoller.startPolling(
                config = config,
                getter = {
                    val config = getPlayerConfig(AdDataType.VAST, PlayerConfigOwner.PREBID)
                    ViewFinder.findViewByPackage(activity, config?.playerViewPackageKeys?.toTypedArray())
                },
                done = { playerAd ->
                    if (playerAd != null) {
                        eventBus.post(AdEvent2.ON_AD_PLAYER_DATA_READY, playerAd)
                    }
                })
        }
    }

    private fun refreshConfig() {
        prebidDelegate.refreshConfig()
    }

    override fun getClickDataConfig(): AdNetworkConfig2 = prebidDelegate.getClickDataConfig()
}
