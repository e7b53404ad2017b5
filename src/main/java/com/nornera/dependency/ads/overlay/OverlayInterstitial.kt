/*
 * Requests and shows Google Ad Manager interstitials for an overlay slot, with a minimum gap in
 * seconds between overlay loads. performInterstitial shows an overlay that is already loaded;
 * otherwise it calls prepareInterstitialOverlay. That method compares the time of the last overlay
 * request stored in AdvertisingState with the configured frequency, and then either starts a load
 * through loadOverlayInterstitial or records a capping event. The load callback fills
 * dfpInterstitialAd and isOverlayLoaded, so a new overlay is shown only on a later
 * performInterstitial call after the asynchronous load has finished. performInstantInterstitial
 * loads a separate unit and shows it as soon as it arrives.
 */
package com.nornera.dependency.ads.overlay

import android.app.Activity
import app.ads.interstitial.InterstitialHandler
import app.ads2.AdvertisingState
import app.analytics.tracking.EventTracker
import app.config3.ConfigHolder
import app.setup.ErrorHandler
import app.sports.events.AdErrorCode
import app.sports.events.AdEventType
import app.sports.events.InterstitialCappingEvent
import app.time.TimeProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import java.util.concurrent.TimeUnit

class OverlayInterstitial(
    private val dataManager: AdvertisingState,
    private val configHelper: ConfigHolder,
    private val exceptionLogger: ErrorHandler,
    private val currentTimeProvider: TimeProvider,
    private val eventsAnalyticsLogger: EventTracker
) : InterstitialHandler {

    /**
     * Overlay loads and instant loads both write this field; the instant load writes it only while
     * no overlay is loaded.
     */
    private var dfpInterstitialAd: AdManagerInterstitialAd? = null
    private var isOverlayLoaded = false
    /**
     * Starts from the persisted overlayAdsTries. It is set to 0 in memory on each overlay request
     * and raised by one on each capped call, which also writes it back. For example, a stored 3
     * becomes 0 at a request, and the next capped call stores 1.
     */
    private var cappingCount: Int

    init {
        cappingCount = dataManager.overlayAdsTries
    }

    private fun loadOverlayInterstitial(activity: Activity) {
        val unitId = configHelper.config.DfpOverlayUnitId
        val contentUrl = configHelper.config.contentUrl
        // A load is requested only when isTrackingAllowed is false and the unit id is non-null and
        // non-blank. Otherwise nothing is requested, but prepareInterstitialOverlay still stamps
        // lastOverlay.
        if (!dataManager.isTrackingAllowed && unitId?.isNotBlank() == true) {
            val builder = AdManagerAdRequest.Builder()
            contentUrl?.let {
                if (it.isNotBlank()) {
                    builder.setContentUrl(it)
                }
            }
            // This resets cappingCount before the load starts, so the count restarts from each
            // request and not from each successful load.
            logInterstitialRequestAnalytics()
            AdManagerInterstitialAd.load(activity, unitId, builder.build(), object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // Both fields are cleared on failure, so the next performInterstitial falls
                    // through to prepareInterstitialOverlay again.
                    dfpInterstitialAd = null
                    isOverlayLoaded = false
                    logInterstitialFailed(error.code)
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    super.onAdLoaded(ad)
                    logInterstitialSuccess()
                    dfpInterstitialAd = ad
                    isOverlayLoaded = true
                }
            })
        }
    }

    private fun logInterstitialCapActive() {
        // The pre-increment stores the new count and sends that same count as the event value.
        dataManager.overlayAdsTries = ++cappingCount
        eventsAnalyticsLogger.trackInterstitialCapping(
            InterstitialCappingEvent(
                AdEventType.OVERLAY_CAP_ACTIVE,
                cappingCount.toString()
            ), null
        )
    }

    private fun logInterstitialFailed(error: Int) {
        eventsAnalyticsLogger.trackInterstitialCapping(
            InterstitialCappingEvent(AdEventType.OVERLAY_FAILED, ""),
            when (error) {
                AdRequest.ERROR_CODE_INTERNAL_ERROR -> AdErrorCode.ERROR_CODE_INTERNAL_ERROR
                AdRequest.ERROR_CODE_INVALID_REQUEST -> AdErrorCode.ERROR_CODE_INVALID_REQUEST
                AdRequest.ERROR_CODE_NETWORK_ERROR -> AdErrorCode.ERROR_CODE_NETWORK_ERROR
                AdRequest.ERROR_CODE_NO_FILL -> AdErrorCode.ERROR_CODE_NO_FILL
                else -> AdErrorCode.UNKNOWN_ERROR_CODE
            }
        )
    }

    private fun logInterstitialRequestAnalytics() {
        cappingCount = 0
        eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.OVERLAY_REQUEST, ""), null)
    }

    private fun logInterstitialSuccess() {
        eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.OVERLAY_SUCCESS, ""), null)
    }

    /**
     * Returns true when the last request is older than the frequency window. Example: frequency
     * "300" with now = 1,000,000 ms gives a threshold of 700,000; a last request at 650,000
     * returns true, and one at 750,000 returns false. An empty frequency returns false. A
     * non-numeric frequency is logged and also returns false.
     */
    private fun shouldLoadNewOverlayInterstitial(lastCallTimestamp: Long, dfpFrequency: String): Boolean {
        var shouldLoadNewOverlayInterstitial = false
        try {
            if (dfpFrequency.isNotEmpty())
                shouldLoadNewOverlayInterstitial =
                    lastCallTimestamp < currentTimeProvider.currentTimeMillis() - TimeUnit.SECONDS.toMillis(dfpFrequency.toLong())
        } catch (e: NumberFormatException) {
            exceptionLogger.onError(e)
        }

        return shouldLoadNewOverlayInterstitial
    }

    override fun performInstantInterstitial(activity: Activity, assetId: String?) {
        val unitId = configHelper.config.DfpInstantInterstitialUnitId
        val contentUrl = configHelper.config.contentUrl
        if (!dataManager.isTrackingAllowed && unitId?.isNotBlank() == true) {
            val builder = AdManagerAdRequest.Builder()
            contentUrl?.let {
                if (it.isNotBlank()) {
                    builder.setContentUrl(it)
                }
            }
            // Blank or null asset ids add no targeting.
            assetId?.let {
                if (it.isNotBlank())
                    builder.addCustomTargeting(ASSET_ID, it)
            }
            // This load does not touch isOverlayLoaded or the cap counter, and it leaves
            // dfpInterstitialAd alone while an overlay ad is loaded.
            AdManagerInterstitialAd.load(activity, unitId, builder.build(), object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    if (!isOverlayLoaded) dfpInterstitialAd = null
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    super.onAdLoaded(ad)
                    if (!isOverlayLoaded) dfpInterstitialAd = ad
                    // The ad is shown on load whether or not an overlay is waiting in
                    // dfpInterstitialAd.
                    ad.show(activity)
                }
            })
        }
    }

    override fun performInterstitial(activity: Activity) {
        // A loaded overlay is shown once; the flag is then cleared so a later call prepares a new one.
        if (isOverlayLoaded) {
            dfpInterstitialAd?.show(activity)
            dfpInterstitialAd = null
            isOverlayLoaded = false
        } else
            prepareInterstitialOverlay(activity)
    }

    override fun prepareInterstitialOverlay(activity: Activity) {
        val config = configHelper.config
        val dfpLastOverlayShown = dataManager.lastOverlay
        val dfpFrequency = config.DfpOverlayFrequency ?: ""

        if (shouldLoadNewOverlayInterstitial(dfpLastOverlayShown, dfpFrequency)) {
            loadOverlayInterstitial(activity)
            // The timestamp is stamped when the request starts, not when the ad loads or is shown,
            // so a failed load still starts a new waiting window.
            dataManager.lastOverlay = currentTimeProvider.currentTimeMillis()
        } else {
            logInterstitialCapActive()
        }
    }

    companion object {
        /**
         * Custom targeting key for the asset id on instant interstitial requests.
         */
        const val ASSET_ID = "asset_id"
    }
}
