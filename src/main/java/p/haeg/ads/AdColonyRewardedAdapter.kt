/*
 * Adapts an AdColony rewarded ad for verification. Construction loads the rewarded JSON config
 * from the registry and then calls initialize. On load, the ad is reported as not verified with
 * reason AD_VALIDATED_ON_DISPLAY, so the checks wait until the ad is shown. On display, the
 * current activity goes to the data collector, a container view is located, and the adapter polls
 * it for a WebView. A found WebView goes to the web view collector; a null poll result goes to the
 * detection reporter.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class AdColonyRewardedAdapter(
    adNetworkParams: AdNetworkParams
) : BaseAdColonyAdapter(adNetworkParams, createParams(adNetworkParams), false) {

    /**
     * Set by loadAdColonyConfig. The non-null cast there throws if the registry holds no
     * RewardedJsonConfig for ADCOLONY and REWARDED.
     */
    private lateinit var config: RewardedJsonConfig

    companion object Factory {
        /**
         * This runs before the instance exists, because its result is passed to the superclass
         * constructor, so it can only use the params argument.
         */
        private fun createParams(
            adNetworkParams: AdNetworkParams,
        ): AdNetworkConfigWrapper {
            return AdNetworkConfigWrapper(
                AdNetworkConfig4(
                    adNetworkParams.adListener,
                    adNetworkParams.scope,
                    AdSdk.ADCOLONY,
                    AdFormat.REWARDED,
                    "com.adcolony.sdk.AdColonyInterstitialActivity"
                )
            )
        }
    }

    /**
     * The order matters: createExtractor and onAdDisplayed read config, a lateinit that throws if
     * it is read before loadAdColonyConfig has run.
     */
    init {
        loadAdColonyConfig()
        initialize(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null, null)
    }

    fun loadAdColonyConfig() {
        config = AdapterRegistry.getInstance()
            .getAdObject(AdSdk.ADCOLONY, AdFormat.REWARDED) as RewardedJsonConfig
    }

    /**
     * super is not called; the ad is reported as not verified, with AD_VALIDATED_ON_DISPLAY as the
     * reason.
     */
    override fun onAdLoaded(adNetworkView: Any?) {
        adParams.directMediationListener.onAdNotVerified(
            adParams.mediatorExtraData.requestId,
            AdFormat.REWARDED,
            AdSdk.ADCOLONY,
            adParams.mediatorExtraData.adUnitId,
            DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
            adParams.mediatorInfo,
            adParams.extraInfo
        )
    }

    /**
     * The new collector replaces dataCollector and reads data through the ADCOLONY_REWARDED_DATA
     * reflection id and the loaded config.
     */
    override fun createExtractor(loadedAd: Any?, mediatorExtraData: AdInfo?) {
        val data = AdColonyDataProvider(ReflectionId.ADCOLONY_REWARDED_DATA, config)
        dataCollector = AdColonyDataCollector(
            loadedAd, mediatorExtraData,
            data
        )
    }

    /**
     * Only the collector is reset; config is not reloaded here.
     */
    override fun reset() {
        dataCollector.onReset()
    }

    override fun onAdDisplayed(adView: Any?) {
        super.onAdDisplayed(adView)
        val activity = ReflectionUtils.getCurrentActivity()
        dataCollector.attachActivity(activity)
        eventDispatcher.dispatch(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity)

        // The container is searched for by class and config.adContainer.md. When it is not found,
        // no polling or missing-view report happens.
        ViewFinder2.findView(
            h.a.a.n_2::class.java,
            adView,
            config.adContainer.md
        )?.let { container ->
            val start = System.currentTimeMillis()

            val details = config.dynamicPoller
            DynamicPoller.poll(
                PollingConfig(
                    details.initialDelayMS,
                    details.timeoutMS,
                    details.delayMultiplayer,
                    adParams.scope,
                    javaClass.simpleName,
                    "Adcolony Webview"
                ),
                {
                    // Each poll attempt searches the container for a WebView using config.wv.md.
                    ViewFinder2.findView(
                        ReflectionId.ADCOLONY_REWARDED_WEBVIEW,
                        WebView::class.java,
                        container,
                        config.wv.md
                    )
                },
                { webView ->
                    if (webView == null) {
                        // Reached when polling delivers null, which reports the WebView as missing
                        // under this class and method name.
                        detectionReporter.also { reporter ->
                            val end = System.currentTimeMillis()
                            reporter.reportMissing(
                                container,
                                config.wv.md.toInt(),
                                AdColonyRewardedAdapter::class.java,
                                "onAdDisplayed",
                                start - end
                            )
                        }
                    } else {
                        webViewCollector.onWebViewFound(webView)
                    }
                })
        }
    }
}
