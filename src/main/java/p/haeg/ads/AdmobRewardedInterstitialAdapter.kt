/*
 * Connects an AdMob rewarded interstitial to the shared base adapter, configured for ADMOB,
 * REWARDED_INTERSTITIAL and an audio track adapter. Construction reads the AdMob config from
 * AdapterRegistry and then attaches the loaded ad, which builds the MediatorAdapter held in
 * metaDataBridge from that config. Once the ad loads, the view tree is searched for a WebView that
 * is passed to the renderer. Once it is attached, the current activity goes either to an
 * AdActivityTracker, when the config has an activity poller, or straight to the bridge if it is an
 * AdActivity.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.google.android.gms.ads.AdActivity
import android.webkit.WebView

class AdmobRewardedInterstitialAdapter(adNetworkParams: AdNetworkParams) :
    BaseAdColonyAdapter(
        adNetworkParams,
        AdNetworkConfigWrapper(
            AdNetworkConfig4(
                eventBus = adNetworkParams.eventBus,
                scope = adNetworkParams.scope,
                AdSdk.ADMOB,
                AdFormat.REWARDED_INTERSTITIAL,
                "com.google.android.gms.ads.AdActivity",
                audioTrackAdapter = AudioTrackAdapter(
                    PlayerParams(
                        AdSdk.ADMOB,
                        AdFormat.REWARDED_INTERSTITIAL,
                        scope = adNetworkParams.scope,
                        adObjectType = AdObjectType.ADMOB_REWARDED_INTERSTITIAL_AUDIO_TRACK,
                        name = AdObjectType.ADMOB_REWARDED_INTERSTITIAL_AUDIO_TRACK.toString(),
                    ),
                ),
            ),
        ),
        false,
    ) {
    /**
     * Stays null until loadAdmobConfig runs, or if the registry holds no object of this type; it
     * is read again on every reload.
     */
    var admobConfig: AdmobRewardedInterstitialConfig? = null

    init {
        // Runs before attachAdWithFormat because attachAd passes admobConfig into the
        // MediatorAdapter, so the field must already be set.
        loadAdmobConfig()
        attachAdWithFormat(
            adNetworkParams.loadedAd,
            adNetworkParams.mediatorExtraData,
            AdType.REWARDED_INTERSTITIAL_AD_HTML,
            null,
        )
    }

    override fun attachAd(
        adView: Any,
        mediatorExtraData: AdInfo,
    ) {
        metaDataBridge = MediatorAdapter(adView, mediatorExtraData, admobConfig, AdObjectType.ADMOB_REWARDED_INTERSTITIAL_JSON)
    }

    override fun reloadAd() {
        // Refreshes the field that onAdLoaded and handleFullScreenAdActivity read, before the
        // bridge reloads.
        loadAdmobConfig()
        metaDataBridge.reload()
    }

    fun loadAdmobConfig() {
        // The safe cast leaves the config null if the registry returns null or another type.
        admobConfig = AdapterRegistry.getInstance().getAdObject(AdSdk.ADMOB, AdFormat.REWARDED_INTERSTITIAL) as? AdmobRewardedInterstitialConfig
    }

    override fun onAdLoaded(adNetworkView: Any) {
        super.onAdLoaded(adNetworkView)
        // The WebView lookup uses the config's metadata chosen by the bridge's mediation SDK, so
        // admobConfig must be non-null when the ad loads.
        ViewFinder.findView(
            AdObjectType.ADMOB_REWARDED_INTERSTITIAL_WEBVIEW,
            WebView::class.java,
            adNetworkView,
            admobConfig!!.webViewConfig.getActualMd(metaDataBridge.getMediationSdk(), AdFormat.REWARDED_INTERSTITIAL),
        ) { view ->
            adRenderer.onWebViewFound(view)
        }
    }

    companion object {
        private const val ADMOB_REWARDED_INTERSTITIAL_AD_ACTIVITY_CLASS_NAME = "com.google.android.gms.ads.AdActivity"
    }

    override fun onAdAttached(view: Any) {
        super.onAdAttached(view)
        // The `is AdActivity` test below needs that class, so the activity is touched only when it
        // can be loaded by name.
        if (Scheduler.classExists(ADMOB_REWARDED_INTERSTITIAL_AD_ACTIVITY_CLASS_NAME)) {
            val activity = ReflectionUtils.getCurrentActivity()
            // When a tracker has started, the activity is left to its pollers; otherwise only an
            // AdActivity is given to the bridge and announced with ON_AD_ACTIVITY_DISPLAYED.
            if (!handleFullScreenAdActivity(activity)) {
                if (activity is AdActivity) {
                    metaDataBridge.setActivity(activity)
                    getEventHandler().postEvent(AdEvent.ON_AD_ACTIVITY_DISPLAYED, activity)
                }
            }
        }
    }

    /**
     * Returns true only when the config has an activityDynamicPoller; then it starts a tracker
     * with the exoplayer poller and endpoint config, which may be null. The pollers are named from
     * the runtime class, e.g. "AdmobRewardedInterstitialAdapter_activity". It returns false when
     * the config or its poller is null.
     */
    private fun handleFullScreenAdActivity(adActivityAny: Any?): Boolean {
        val simpleName = this::class.java.simpleName

        admobConfig?.activityDynamicPoller?.let { activityPollerDetails ->
            AdActivityTracker(
                activityPollerDetails,
                admobConfig?.exoplayerDynamicPoller,
                admobConfig?.endpointConfig,
                getNetworkParams().scope,
                getEventHandler(),
                metaDataBridge,
            ).startPollers(adActivityAny, "${simpleName}_activity", "${simpleName}_exoplayer")
            return true
        }

        return false
    }
}
