/*
 * Adapts a Google rewarded interstitial ad, building its ad unit as an AdViewHandler from a
 * GamRewardedInterstitialData config taken from AdapterRegistry. The config is read at
 * construction and again on reload. It feeds the WebView lookup after load, which hands the found
 * WebView to the ad renderer, and the activity pollers started on attach.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class GamRewardedInterstitialAdapter(adNetworkParams: AdNetworkParams) : BaseAdColonyAdapter(
    adNetworkParams, AdNetworkConfigWrapper(
        configProvider = AdNetworkConfig4(
            adSdk = AdSdk.GAM,
            adFormat = AdFormat.REWARDED_INTERSTITIAL,
            displayActivityClassNames = "com.google.android.gms.ads.AdActivity",
            playerMuter = AudioTrackAdapter(
                PlayerParams(
                    adSdk = AdSdk.GAM,
                    adFormat = AdFormat.REWARDED_INTERSTITIAL,
                    coroutineScope = adNetworkParams.scope,
                    reflectionId = AdObjectType.GAM_REWARDED_INTERSTITIAL_AUDIO_TRACK,
                    sharedPrefKeyForStats = AdObjectType.GAM_REWARDED_INTERSTITIAL_AUDIO_TRACK.toString()
                )
            ), eventBus = adNetworkParams.eventBus,
            coroutineScope = adNetworkParams.scope
        )
    ), false
) {

    /**
     * Declared before the init block, so its null initializer runs first and does not wipe the
     * value that loadConfig assigns there.
     */
    private var rewardedConfig: GamRewardedInterstitialData? = null

    init {
        // Loaded before attachAd so that loadAdResponse, if reached while attaching, hands the
        // registry config to the handler instead of null.
        loadConfig()
        attachAd(
            adView = adNetworkParams.loadedAd,
            mediatorExtraData = adNetworkParams.mediatorExtraData,
            adType = AdType.REWARDED_INTERSTITIAL_AD_HTML,
            creativeId = null
        )
    }

    override fun loadAdResponse(adView: Any?, mediatorExtraData: AdSource?) {
        adUnit = AdViewHandler(
            adView = adView,
            mediatorExtraData = mediatorExtraData,
            clickDataAdNetworkConfig = rewardedConfig,
            adFormat = AdFormat.REWARDED_INTERSTITIAL,
            adObjectType = AdObjectType.GAM_REWARDED_INTERSTITIAL_JSON
        )
    }


    /**
     * adUnit is reloaded, not rebuilt, so its handler keeps the config object it was created with;
     * the refreshed value is what onAdLoaded and onAdAttached read.
     */
    override fun reload() {
        loadConfig()
        adUnit.reload()
    }

    private fun loadConfig() {
        // Safe cast: a null or differently typed registry entry leaves the config null, here and
        // from the constructor, since init calls this.
        rewardedConfig = AdapterRegistry.getInstance()
            .getAdObject(AdSdk.GAM, AdFormat.REWARDED_INTERSTITIAL) as? GamRewardedInterstitialData
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        findViewAndNotify(
            objectType = AdObjectType.GAM_REWARDED_INTERSTITIAL_WEBVIEW,
            viewClass = WebView::class.java,
            originalObject = adNetworkView,
            md = rewardedConfig?.webViewConfig?.getActualMd(adUnit.adView, AdFormat.REWARDED_INTERSTITIAL)
        ) {
            notifyWebView(it as WebView)
        }
    }

    private fun notifyWebView(webView: WebView) {
        super.adRenderer.attachWebView(webView)
    }

    override fun onAdAttached(view: Any?) {
        super.onAdAttached(view)

        // Pollers start only if the Google AdActivity class is present and an
        // activityDynamicPoller is configured. The tracker also gets the exoplayer poller and
        // endpoint configs, and its log tags are the class simple name with _activity or
        // _exoplayer appended.
        if (Scheduler.classExists("com.google.android.gms.ads.AdActivity")) {
            val loggingTag = GamRewardedInterstitialAdapter::class.java.simpleName
            rewardedConfig?.activityDynamicPoller?.let {

                AdActivityTracker(
                    config = it,
                    nestedConfig = rewardedConfig?.exoplayerDynamicPoller,
                    reference = rewardedConfig?.endpointConfig,
                    coroutineScope = adNetworkParams.scope,
                    eventBus = eventBus,
                    adUnit = adUnit
                ).startPollers(
                    activity = ReflectionUtils.getCurrentActivity(),
                    playerLogTag = "${loggingTag}_activity",
                    nestedLogTag = "${loggingTag}_exoplayer"
                )
            }
        }
    }
}
