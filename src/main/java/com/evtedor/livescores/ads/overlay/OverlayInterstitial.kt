package com.evtedor.livescores.ads.overlay

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.events.common.domain.logger.EventsAnalyticsLogger
import com.evtedor.framework.analytics.events.common.domain.model.AnalyticsEvent
import com.evtedor.framework.analytics.events.common.domain.model.AnalyticsEventType
import com.evtedor.framework.analytics.events.common.domain.model.ErrorCode
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.time.CurrentTime
import java.util.concurrent.TimeUnit

class OverlayInterstitial(private val dataManager: DataManager, private val configHelper: ConfigHelper, private val exceptionLogger: ExceptionLogger, private val currentTimeProvider: CurrentTime, private val eventsAnalyticsLogger: EventsAnalyticsLogger): OverlayInterstitialProvider {

    private var admobInterstitialAd: InterstitialAd? = null
    private var dfpInterstitialAd: PublisherInterstitialAd? = null
    private var dfpInstantInterstitialAd: PublisherInterstitialAd? = null
    /**
     * Set by the listeners of whichever ad was last requested; it is true only between a
     * successful load and a close or failure.
     */
    private var isOverlayLoaded = false
    private var cappingCount = 0

    companion object {
        // Custom targeting key for the asset id of the instant interstitial request.
        const val ASSET_ID = "asset_id"
    }

    init {
        // Restores the count stored by an earlier instance, so blocked calls keep counting across
        // instances until a new request resets it.
        cappingCount = dataManager.overlayCappingCount
    }

    /**
     * A private function to load an interstitial overlay ad.
     *
     * Only one of the ad units is requested at a time: DFP when its ad unit id is set, otherwise AdMob.
     *
     * @param activity The activity that will interstitial ad belong to.
     */
    private fun loadOverlayInterstitial(activity: Activity) {
        val dfpAdUnitId = configHelper.config().DfpOverlayUnitId
        val admobAdUnitId = configHelper.config().AdmobOverlayUnitId
        val contentUrl = configHelper.config().contentUrl

        if (!dataManager.isAdFree) {
            // DFP wins whenever its unit id is set, so AdMob is requested only as a fallback and
            // never together with DFP.
            if (!dfpAdUnitId.isNullOrEmpty()) {
                dfpInterstitialAd = PublisherInterstitialAd(activity)
                dfpInterstitialAd?.adUnitId = dfpAdUnitId

                val adRequest = PublisherAdRequest.Builder()
                if (!contentUrl.isNullOrEmpty()) {
                    adRequest.setContentUrl(contentUrl)
                }

                dfpInterstitialAd?.loadAd(adRequest.build())
                logInterstitialRequestAnalytics()
                // The listener is set after loadAd; a load that completes before this line would
                // not set isOverlayLoaded.
                dfpInterstitialAd?.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        isOverlayLoaded = false
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        logInterstitialFailed(errorCode)
                        isOverlayLoaded = false
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        logInterstitialSuccess()
                        isOverlayLoaded = true
                    }
                }
            } else if (!admobAdUnitId.isNullOrEmpty()) {
                admobInterstitialAd =  InterstitialAd(activity)
                admobInterstitialAd?.adUnitId = admobAdUnitId
                admobInterstitialAd?.loadAd(AdRequest.Builder().build())
                logInterstitialRequestAnalytics()
                admobInterstitialAd?.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        isOverlayLoaded = false
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        logInterstitialFailed(errorCode)
                        isOverlayLoaded = false
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        logInterstitialSuccess()
                        isOverlayLoaded = true
                    }
                }
            }
        }
    }

    /**
     * A private function to increase and save the capping count and log that the cap is active.
     */
    private fun logInterstitialCapActive() {
        // Prefix increment saves and logs the new value, so the first blocked call after a request
        // records 1.
        dataManager.saveOverlayCappingCount(++cappingCount)
        eventsAnalyticsLogger.logEvent(AnalyticsEvent(AnalyticsEventType.OVERLAY_CAP_ACTIVE, cappingCount.toString()))
    }

    /**
     * A private function to log a failure milestone of an ad request.
     *
     * @param errorCode Error code for associating with the ad request failure.
     */
    private fun logInterstitialFailed(errorCode: Int) {
        eventsAnalyticsLogger.logEvent(AnalyticsEvent(AnalyticsEventType.OVERLAY_FAILED), ErrorCode.fromCode(errorCode))
    }

    /**
     * A private function to reset the capping count and log a request milestone of an ad request.
     */
    private fun logInterstitialRequestAnalytics() {
        // Reset only in memory; the stored count keeps its last value until the next blocked call
        // overwrites it.
        cappingCount = 0
        eventsAnalyticsLogger.logEvent(AnalyticsEvent(AnalyticsEventType.OVERLAY_REQUEST))
    }

    /**
     * A private function to log a success milestone of an ad request.
     */
    private fun logInterstitialSuccess() {
        eventsAnalyticsLogger.logEvent(AnalyticsEvent(AnalyticsEventType.OVERLAY_SUCCESS))
    }


    /**
     * A private function for determining if the new Ad should be loaded, determining by checking the frequency
     * from appropriate ads' configuration.
     *
     * @param lastOverlayTime The last saved time in milliseconds.
     * @param dfpFrequency The frequency in seconds represents the wait time between two subsequent ad requests from DFP.
     * @param admobFrequency The frequency in seconds represents the wait time between two subsequent ad requests from AdMob.
     * @return Returns true if more time than the frequency has passed since the last saved time, using the DFP frequency
     * when it is set and the AdMob frequency otherwise. Returns false otherwise or when the frequency is not a number.
     */
    private fun shouldLoadNewOverlayInterstitial(lastOverlayTime: Long, dfpFrequency: String, admobFrequency: String): Boolean {
        var shouldLoad = false
        try {
            // A non-empty DFP frequency takes precedence, and the AdMob frequency is then ignored
            // even when the DFP window has not passed.
            if (dfpFrequency.isNotEmpty()) {
                // Ready once the last load is older than now minus the frequency; with frequency
                // "300" and now 1,000,000 ms, any time below 700,000 ms passes.
                val checkTimeDfp = lastOverlayTime < currentTimeProvider.currentTimeMillis() - TimeUnit.SECONDS.toMillis(java.lang.Long.parseLong(dfpFrequency))
                if (checkTimeDfp) {
                    shouldLoad = true
                }
            } else {
                if (admobFrequency.isNotEmpty()) {
                    val checkTimeAdmob = lastOverlayTime < currentTimeProvider.currentTimeMillis() - TimeUnit.SECONDS.toMillis(java.lang.Long.parseLong(admobFrequency))
                    if (checkTimeAdmob) {
                        shouldLoad = true
                    }
                }
            }
        } catch (e: NumberFormatException) {
            exceptionLogger.logException(e)
        }
        return shouldLoad
    }

    /**
     * A public function to load an instant interstitial ad and show it once it is loaded.
     *
     * @param activity The activity that will interstitial ad belong to.
     * @param assetId Associated asset ID, added as custom targeting.
     */
    override fun performInstantInterstitial(activity: Activity, assetId: String?) {
        val dfpInstantAdUnitId = configHelper.config().DfpInstantInterstitialUnitId

        val contentUrl = configHelper.config().contentUrl

        // Unlike the overlay, this ad skips the frequency check and capping, so every call
        // requests a new ad.
        if (!dataManager.isAdFree) {
            if (!dfpInstantAdUnitId.isNullOrEmpty()) {
                // Each call replaces the previous instant ad, and only the newest one can be shown
                // by its listener.
                dfpInstantInterstitialAd = PublisherInterstitialAd(activity)
                dfpInstantInterstitialAd?.adUnitId = dfpInstantAdUnitId

                val adRequest = PublisherAdRequest.Builder()
                if (!contentUrl.isNullOrEmpty()) {
                    adRequest.setContentUrl(contentUrl)
                }
                if (!assetId.isNullOrEmpty()) {
                    adRequest.addCustomTargeting(ASSET_ID, assetId)
                }

                dfpInstantInterstitialAd?.loadAd(adRequest.build())
                dfpInstantInterstitialAd?.adListener = object: AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Shown as soon as it loads, with no flag, so a failed load is silently
                        // dropped.
                        dfpInstantInterstitialAd?.show()
                    }
                }
            }
        }
    }

    /**
     * A public function to show the loaded interstitial ad, or to prepare a new one when none is loaded.
     *
     * @param activity The activity that will interstitial ad belong to.
     */
    override fun performInterstitial(activity: Activity) {
        // Loaded flag is checked first; when it is true but neither ad reports loaded, nothing is
        // shown and no new load is prepared.
        if (isOverlayLoaded) {
            // DFP is checked before AdMob, matching the order in which loadOverlayInterstitial
            // picks the network.
            if (dfpInterstitialAd?.isLoaded == true) {
                dfpInterstitialAd?.show()
            } else if (admobInterstitialAd?.isLoaded == true) {
                admobInterstitialAd?.show()
            }
        } else {
            prepareInterstitialOverlay(activity)
        }
    }

    /**
     * A public function to load a new interstitial ad.
     *
     * A new ad, from DFP or AdMob, is only loaded when the configured frequency allows it;
     * otherwise the capping count is increased.
     *
     * @param activity The activity that will interstitial ad belong to.
     */
    override fun prepareInterstitialOverlay(activity: Activity) {
        val config = configHelper.config()
        val lastOverlayTime = dataManager.lastOverlayTime
        // Missing frequencies become empty strings so that shouldLoadNewOverlayInterstitial can
        // treat them as unset.
        val dfpFrequency = config.DfpOverlayFrequency ?: ""
        val admobFrequency = config.AdmobOverlayFrequency ?: ""

        if (shouldLoadNewOverlayInterstitial(lastOverlayTime, dfpFrequency, admobFrequency)) {
            loadOverlayInterstitial(activity)
            // The time is saved even when the ad free check or empty unit ids mean nothing was
            // requested, which still restarts the frequency window.
            dataManager.saveLastOverlayTime(currentTimeProvider.currentTimeMillis())
        } else {
            // Each call blocked by the frequency raises the capping count, so the logged value
            // counts blocked attempts since the last request.
            logInterstitialCapActive()
        }
    }
}
