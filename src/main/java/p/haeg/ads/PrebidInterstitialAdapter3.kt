/*
 * Handles Prebid interstitial ads, with an ExoPlayer-based VAST playback handler passed in the
 * config. Construction loads the interstitial config from the registry and sets up the adapter
 * with a Prebid extractor typed as INTERSTITIAL_VAST. On attach it reports user consumption and
 * the displayed event. Then, if InterstitialVideo is available and the config has VAST details, it
 * finds that video in the attached object and posts player-data-ready and dialog-displayed events
 * for it. Destroy runs the base teardown and then the VAST handler's close-listener registration.
 * Verification never waits.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.prebid.mobile.rendering.views.interstitial.InterstitialVideo

internal class PrebidInterstitialAdapter3(
        adNetworkParams: AdNetworkParams
) : BaseAdNetworkAd(
        adNetworkParams,
        AdNetworkConfigWrapper(
                AdNetworkConfig4(
                        eventBus = adNetworkParams.eventBus,
                        jobScope = adNetworkParams.scope,
                        adNetworkSdk = AdSdk.PREBID,
                        adFormat = AdFormat.INTERSTITIAL,
                        playbackAdHandler = ExoPlayerPlaybackAdapter2(
                                PlayerParams(
                                        adSdk = AdSdk.PREBID,
                                        adFormat = AdFormat.INTERSTITIAL,
                                        adDataType = AdDataType.VAST,
                                        jobScope = adNetworkParams.scope,
                                        vastPath = ReflectionId.PREBID_INTERSTITIAL_VAST_EXOPLAYER,
                                )
                        )
                )
        )
) {

    /**
     * This is null when the registry has no Prebid interstitial object or the object has another
     * type; onAdAttached then skips the video lookup.
     */
    private var interstitialConfig: InterstitialAdConfig? = null

    /**
     * Built once per adapter from the same params; onDestroy is the only place that uses it.
     */
    private val vastHandler = DialogForceCloseHandler(
        adNetworkParams = adNetworkParams,
    )

    init {
        loadInterstitialConfig()
        setupAdapter(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun setupExtractor(adObject: Any, mediatorExtraData: AdInfo) {
        extractor = PrebidNativeAdData(
            adObject = PrebidInAppBidding(adObject),
            metaDataExtractor = adNetworkParams.metaDataExtractor as PrebidAdapterBase,
            mediatorExtraData = mediatorExtraData,
            adType = AdType.INTERSTITIAL_VAST
        )
    }

    override fun reload() {
        // The base reload runs first, then the config is re-read.
        super.reload()
        loadInterstitialConfig()
    }

    /**
     * Returns DO_NOT_WAIT regardless of the ad's state.
     */
    override fun getVerificationStatus() = VerificationStatus.DO_NOT_WAIT

    private fun loadInterstitialConfig() {
        interstitialConfig =
            (AdapterRegistry.getInstance()
                .getAdObject(AdSdk.PREBID, AdFormat.INTERSTITIAL) as? InterstitialAdConfig)
    }

    override fun onAdAttached(loadedObject: Any) {
        // Follows the same order as BaseAdNetworkHandler.onAdAttached: the user-consumed report
        // comes before the displayed event.
        trackUserConsumed(adNetworkParams.mediatorExtraData.mediationAdObject)
        eventBus.post(AdEvent2.ON_AD_DISPLAYED, loadedObject)
        // The lookup runs only when Scheduler.classExists reports this class name and the config
        // has VAST details.
        if (Scheduler.classExists("org.prebid.mobile.rendering.views.interstitial.InterstitialVideo")) {
            interstitialConfig?.vastAdNetworkDetails?.let {
                ViewFinder2.find(
                    path = it.vastMD,
                    type = InterstitialVideo::class.java,
                    view = loadedObject,
                    takeFirst = ReflectionId.PREBID_INTERSTITIAL_VAST_DIALOG
                ) { activity ->
                    onVideoReady(activity as InterstitialVideo?)
                }
            }
        }
    }

    private fun onVideoReady(interstitialVideo: InterstitialVideo?) {
        // A null match posts nothing. Both events carry the same video object, with player data
        // posted first.
        interstitialVideo?.let {
            eventBus.post(AdEvent2.ON_AD_PLAYER_DATA_READY, it)
            eventBus.post(AdEvent2.ON_AD_DIALOG_DISPLAYED, it)
        }
    }

    override fun onDestroy() {
        // The base teardown runs before the VAST handler step.
        super.onDestroy()
        releaseVastHandler()
    }

    private fun releaseVastHandler() {
        vastHandler.registerCloseListener()

    }
}
