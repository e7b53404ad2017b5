/*
 * Adapts Prebid rewarded ads: the superclass gets a request built inline with an
 * ExoPlayerPlaybackAdapter2 data provider, and init reads the rewarded config before initialising
 * the loaded ad. mapAd always wraps the ad in PrebidNativeAdData, onAdLoaded searches the loaded
 * view for a WebView to collect video ids, and onAdDisplayed searches for the InterstitialVideo
 * dialog to send player and dialog events.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.prebid.mobile.rendering.views.interstitial.InterstitialVideo

class PrebidRewardedAdapter(adNetworkParams: AdNetworkParams) :
    BaseAdNetworkAd(adNetworkParams, AdNetworkConfigWrapper(
        AdNetworkConfig(
            adNetworkParams.getEventBus(),
            adNetworkParams.getScope(),
            AdSdk.PREBID,
            AdFormat.REWARDED,
            dataProvider = ExoPlayerPlaybackAdapter2(
                PlayerParams(
                    AdSdk.PREBID,
                    AdFormat.REWARDED,
                    AnalyticsModule.VAST,
                    adNetworkParams.getScope(),
                    AdObjectType.PREBID_REWARDED_VAST_EXOPLAYER,
                )
            )
        )
    )) {

    /**
     * Null when the registry has no Prebid rewarded entry or one of another type; both view
     * searches below are then skipped.
     */
    private var prebidConfig: RewardedConfig? = null

    init {
        // Loaded before initAd so the config is set when the loaded ad is initialised.
        loadConfig()
        initAd(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null)
    }

    override fun mapAd(
        adView: Any?,
        mediatorExtraData: AdSource?
    ) {
        // Unlike a null check on mediator data, this replaces the listener on every call, even
        // when mediatorExtraData is null.
        adEventListener = PrebidNativeAdData(
            AdViewWrapper(adView),
            PrebidVastDataProvider(configWrapper),
            mediatorExtraData,
            AdType.REWARDED_AD_VAST
        )
    }

    override fun rebuild() {
        super.rebuild()
        // super.rebuild runs first, then the registry is read again so the config matches the
        // rebuilt state.
        loadConfig()
    }

    private fun loadConfig() {
        // A safe cast: a registry object of another type leaves the config null.
        prebidConfig = AdapterRegistry.getInstance().getAdObject(AdSdk.PREBID, AdFormat.REWARDED) as? RewardedConfig
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        // The base handling runs before the search; the search runs only when both the config and
        // its loaded-ad details exist.
        super.onAdLoaded(adNetworkView)
        prebidConfig?.getLoadedAdDetails()?.let {
            ViewFinder.findAdViewByDetailsBreadthFirstWithPredicateAsync(
                adObjectType = AdObjectType.PREBID_REWARDED_VAST_WEBVIEW,
                clazz = WebView::class.java,
                adView = adNetworkView,
                viewHierarchyDetails = it.getVastMD()
            ) { webView ->
                resourceCollector.populateVideoIds(webView as WebView)
            }
        }
    }

    override fun onAdDisplayed(adView: Any?) {
        attachDataProvider(configWrapper.config.dataProvider)
        eventCallback.onAdEvent(AdEvent.ON_AD_DISPLAYED, adView)
        // The lookup naming InterstitialVideo::class.java runs only when classExists reports that
        // class present.
        if (classExists("org.prebid.mobile.rendering.views.interstitial.InterstitialVideo")) {
            prebidConfig?.getDisplayedAdDetails()?.let { details ->
                ViewFinder.findAdViewByDetailsBreadthFirstWithPredicateAsync(
                    adObjectType = AdObjectType.PREBID_REWARDED_VAST_DIALOG,
                    clazz = InterstitialVideo::class.java,
                    adView = adView,
                    viewHierarchyDetails = details.getVastMD()
                ) {
                    // Events fire only for a found view, player data ready first, then dialog
                    // displayed, both carrying the same view.
                    it?.let { video ->
                        eventCallback.onAdEvent(
                            AdEvent.ON_AD_PLAYER_DATA_READY,
                            video
                        )
                        eventCallback.onAdEvent(
                            AdEvent.ON_AD_DIALOG_DISPLAYED,
                            video
                        )
                    }
                }
            }
        }
    }

    override fun getVerificationStatus(): VerificationStatus {
        // Returned unconditionally, whatever the ad state.
        return VerificationStatus.DO_NOT_WAIT
    }

}
