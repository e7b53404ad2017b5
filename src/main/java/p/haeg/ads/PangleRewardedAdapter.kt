/*
 * Adapts a Pangle rewarded ad whose data is read as JSON. A video player tracker is attached
 * through the network config. Construction loads RewardedConfig2 from the registry before
 * initialize, and reset loads it again. The extractor and URL collection depend on that config and
 * do nothing when it is missing. On display, the adapter marks the request, dispatches three
 * events in order, attaches the activity, and passes the WebView found under the activity's root
 * view to the content collector.
 */
package p.haeg.ads

import android.app.Activity
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

internal class PangleRewardedAdapter(adNetworkParams: AdNetworkParams) : AdNetworkBase(adNetworkParams,
    createParams(adNetworkParams)
) {

    /**
     * Null when the registry holds no RewardedConfig2, because loading uses a safe cast.
     */
    private var rewardedConfig: RewardedConfig2? = null

    companion object Factory {
        private fun createParams(adNetworkParams: AdNetworkParams): AdNetworkConfigWrapper {
            return AdNetworkConfigWrapper(
                AdNetworkConfig4(
                    adNetworkParams.adListener, adNetworkParams.scope, AdSdk.PANGLE, AdFormat.REWARDED,
                    "com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity",
                    playerTracker = createPlayerParams(adNetworkParams)
                )
            )
        }

        private fun createPlayerParams(adNetworkParams: AdNetworkParams): VideoPlayerTracker {
            return VideoPlayerTracker(
                PlayerParams(
                    AdSdk.PANGLE,
                    AdFormat.REWARDED,
                    AdDataType.JSON,
                    adNetworkParams.scope,
                    ReflectionId.PANGLE_JSON_REWARDED_MEDIA_PLAYER,
                    Dispatchers.Default,
                    Dispatchers.Main,
                    null,
                    PlayerConfigOwner.AD
                )
            )
        }
    }

    init {
        // Must run before initialize, since createExtractor builds nothing without this config.
        loadRewardedConfig() // Load the rewardedConfig during initialization
        initialize(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun createExtractor(loadedAd: Any?, mediatorExtraData: AdInfo?) {
        // Without mediator extra data, no collector is built.
        if (mediatorExtraData == null) return

        // The collector is assigned the let result, so no PangleNativeAdapter is created when
        // rewardedConfig is null.
        adDataCollector = rewardedConfig?.let {
            PangleNativeAdapter(
                mediatorExtraData,
                AdType.REWARDED_AD_JSON,
                AdFormat.REWARDED, RewardedConfigDataProvider(
                    it, RefIdPair(
                        ReflectionId.PANGLE_JSON_REWARDED_DATA,
                        ReflectionId.PANGLE_JSON_REWARDED_CREATIVE_ID
                    ),
                    AdFormat.REWARDED
                )
            )
        }
    }

    /**
     * Reloading after super.reset lets a config registered since construction take effect.
     */
    override fun reset() {
        super.reset()
        loadRewardedConfig()
    }

    private fun loadRewardedConfig() {
        rewardedConfig =
            AdapterRegistry.getInstance()
                .getAdObject(AdSdk.PANGLE, AdFormat.REWARDED) as? RewardedConfig2
    }

    /**
     * loadedAd is ignored; the JSON comes from the collector's load callback, and the result is
     * null if that object is not a JSONObject.
     */
    override fun extractAdJson(loadedAd: Any): JSONObject? {
        return (adDataCollector.loadCallback?.getAdObject() as? JSONObject)
    }

    override fun onAdContent(loadedAd: Any?, adContent: String?): Any? {
        // The path argument is null when no config is loaded. Collected URLs are forwarded only
        // when the result is non-null.
        ImageUrlCollector.collectUrls(loadedAd, rewardedConfig?.urls?.jsonMD) { result ->
            result?.let {
                contentCollector.onUrlsCollected(it)
            }
        }
        // The ad is returned unchanged; URL collection only reports through its callback.
        return loadedAd
    }

    override fun resolveAdView(adView: Any?) = adView

    /**
     * Marks the request as displayed before any display events are dispatched.
     */
    override fun onAdDisplayed(adView: Any?) {
        markDisplayed(adParams.mediatorExtraData.requestId)
        eventDispatcher.dispatch(AdEvent2.ON_AD_DISPLAYED, adView)
        // The ad view is used when it is itself an Activity; otherwise the current activity is
        // looked up.
        val activity =
            (adView as? Activity) ?: ReflectionUtils.getCurrentActivity()
        adDataCollector.attachActivity(activity)
        eventDispatcher.dispatch(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity)
        eventDispatcher.dispatch(AdEvent2.ON_AD_PLAYER_DATA_READY, activity)
        val rootView = activity?.let { it.window?.decorView?.rootView }
        val webView = ViewUtils.findWebView(rootView)
        contentCollector.onWebViewFound(webView)

    }

}
