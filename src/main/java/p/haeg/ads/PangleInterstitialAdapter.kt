/*
 * Adapts Pangle interstitial ads: the companion builds the network request, with a video player
 * tracker and the Pangle full-screen activity names, before any instance exists, and init then
 * reads the interstitial config from AdapterRegistry and initialises the loaded ad. mapAd wraps
 * the ad in a JSON listener, getJsonData returns that listener's JSON object, and onAdDisplayed
 * attaches the data provider, resolves an activity, sends display events and gathers video ids.
 */
package p.haeg.ads

import android.app.Activity
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class PangleInterstitialAdapter(
    adNetworkParams: AdNetworkParams,
) : AdNetworkBase(adNetworkParams, buildAdRequest(adNetworkParams)) {

    /**
     * Stays null when the registry holds no Pangle interstitial entry or one of another type;
     * mapAd then builds no listener and image collection gets no metadata.
     */
    private var pangleConfig: PangleInterstitialAdapter2? = null

    init {
        // The config is read before initAd, so the field is already set when the loaded ad is
        // initialised.
        loadConfig()
        initAd(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null)
    }

    override fun mapAd(
        adView: Any?,
        mediatorExtraData: AdSource?
    ) {
        // Without mediator data the current listener is kept; with data but no config, the let
        // yields null and the listener is cleared.
        if (mediatorExtraData != null) {
            adEventListener = pangleConfig?.let {
                PangleNativeAdapter(
                    mediatorExtraData,
                    AdType.INTERSTITIAL_AD_JSON,
                    AdFormat.INTERSTITIAL,
                    PangleJsonDataProvider(it, RefIdPair(AdObjectType.PANGLE_JSON_INTERSTITIAL_DATA, AdObjectType.UNCACHEABLE), AdFormat.INTERSTITIAL)
                )
            }
        }
    }

    override fun rebuild() {
        super.rebuild()
        loadConfig()
    }

    private fun loadConfig() {
        // A safe cast: a missing registry object or one of another type leaves the config null, including on rebuild.
        pangleConfig = AdapterRegistry.getInstance().getAdObject(AdSdk.PANGLE, AdFormat.INTERSTITIAL) as? PangleInterstitialAdapter2
    }

    override fun getJsonData(data: Any): JSONObject? {
        // As a side step, viewController gets the listener's ad type as its interaction listener
        // when both exist; the result is null unless the ad object is a JSONObject.
        adEventListener?.getAdType()?.let {
            viewController?.setInteractionListener(it)
        }
        return adEventListener?.data?.getAdObject() as? JSONObject
    }

    override fun getAdViewForDetection(adView: Any?, adContent: String?): Any? {
        // Only a non-null result reaches resourceCollector, and the view itself is returned
        // unchanged.
        ImageUrlCollector.collectUrls(
            adView,
            pangleConfig?.getAdNetworksDetails()?.getJsonMD()
        ) {
            it?.let {
                resourceCollector.onImagesResolved(it)
            }
        }
        return adView
    }

    override fun verifyAdIfRequired(wrappedAdView: Any?): Any? {
        return wrappedAdView
    }

    override fun onAdDisplayed(adView: Any?) {
        // The data provider is attached before any display event is sent.
        attachDataProvider(configWrapper.config.dataProvider)
        eventCallback.onAdEvent(AdEvent.ON_AD_DISPLAYED, adView)
        // An Activity passed in is used directly; otherwise the top-level activity is used, and if
        // that is null the events below carry null and rootView is null.
        val activity = if (adView is Activity) adView else ReflectionUtils.getTopLevelActivity()
        adEventListener?.setActivity(activity)
        eventCallback.onAdEvent(AdEvent.ON_AD_ACTIVITY_DISPLAYED, activity)
        eventCallback.onAdEvent(AdEvent.ON_AD_PLAYER_DATA_READY, activity)
        val rootView = activity?.window?.decorView?.rootView
        val webView = ViewUtils.collectImageUrls(rootView)
        resourceCollector.populateVideoIds(webView)
    }

    companion object {

        /**
         * In the companion because its result is a superclass constructor argument, where instance
         * members cannot yet be used.
         */
        private fun buildAdRequest(adNetworkParams: AdNetworkParams): AdNetworkConfigWrapper {
            val adRequest = AdNetworkConfig(
                adNetworkParams.getEventBus(),
                adNetworkParams.getScope(),
                AdSdk.PANGLE,
                AdFormat.INTERSTITIAL,
                getSupportedActivities(),
                dataProvider = buildPlayerConfig(adNetworkParams)
            )
            return AdNetworkConfigWrapper(adRequest)
        }

        private fun buildPlayerConfig(adNetworkParams: AdNetworkParams): VideoPlayerTracker {
            val playerParams = PlayerParams(
                AdSdk.PANGLE,
                AdFormat.INTERSTITIAL,
                AnalyticsModule.JSON,
                adNetworkParams.getScope(),
                AdObjectType.PANGLE_JSON_INTERSTITIAL_MEDIA_PLAYER,
                Dispatchers.Default,
                Dispatchers.Main,
                null,
                PlayerConfigOwner.AD
            )
            return VideoPlayerTracker(playerParams)
        }

        private fun getSupportedActivities(): List<String> {
            return listOf(
                "com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity",
                "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity"
            )
        }
    }
}
