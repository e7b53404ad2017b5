/*
 * Wraps a GAM rewarded interstitial load so the mediation layer can observe it. The load callback
 * stores the ad in the ad reference and builds an AdInfo in a coroutine. It then resolves and
 * creates a network-specific event handler and hands the ad to the app's listener on the main
 * thread. Next, the app's own full-screen callback is saved and the inner listener is installed on
 * the ad. That listener notifies the event handler and forwards each full-screen event to the
 * saved callback. Dismissal and show failure drop the ad from the reference, and reset drops the
 * saved callback.
 */
package p.haeg.ads

import android.text.TextUtils
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.mediators.gam.rewardedinterstitial.AHGAMRewardedInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GamRewardedInterstitialHandler(private val mediationParams: MediationParams) :
    AdWrapperBase<AHGAMRewardedInterstitialAd>(mediationParams) {

    /**
     * Holds the app's callback as it was on the ad at load time; the inner listener forwards every
     * event to it, so it must be captured before attachFullScreenCallback replaces the ad's
     * callback.
     */
    private var fullScreenCallback: FullScreenContentCallback? = null
    private val fullScreenListener = FullScreenListener()

    private inner class FullScreenListener : FullScreenContentCallback() {
        override fun onAdImpression() {
            super.onAdImpression()
            getFullScreenCallback()?.onAdImpression()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            getFullScreenCallback()?.onAdClicked()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            eventsBridge.stop()
            // Passes the underlying ad, or null when the reference is empty or holds a different
            // type.
            eventListener?.onAdAttached((adReference.get() as? AHGAMRewardedInterstitialAd)?.rewardedInterstitialAd)
            getFullScreenCallback()?.onAdShowedFullScreenContent()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            eventListener?.onAdClosed()
            // Marking loaded, forwarding the dismissal and clearing references all wait until the
            // event bus has finished its pending events; the app's callback is posted so it runs
            // on the main thread.
            eventBus.awaitEvents {
                markLoaded()
                Scheduler.postToMainThread {
                    getFullScreenCallback()?.onAdDismissedFullScreenContent()
                }
                clearAdReferences()
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            getFullScreenCallback()?.onAdFailedToShowFullScreenContent(adError)
            clearAdReferences()
        }

        fun clearAdReferences() {
            (adReference.get() as? AHGAMRewardedInterstitialAd)?.apply {
                // Detaching the listener before dropping the ad keeps later events from that ad
                // out of this handler.
                rewardedInterstitialAd?.fullScreenContentCallback = null
                setRewardedInterstitialAd(null)
            }
        }
    }

    override fun getRewardedLoadCallback() = getLoadCallback()

    fun getFullScreenCallback(): FullScreenContentCallback? {
        return fullScreenCallback
    }

    fun setFullScreenCallback(callback: FullScreenContentCallback?) {
        this.fullScreenCallback = callback
    }

    override fun attachFullScreenCallback() {
        // Installs the listener only when eventListener exists, which happens after createHandler
        // succeeds in onAdLoaded; otherwise the app's own callback stays on the ad.
        eventListener?.run {
            (adReference.get() as? AHGAMRewardedInterstitialAd)?.let { interstitialReference ->
                interstitialReference.rewardedInterstitialAd?.fullScreenContentCallback =
                    fullScreenListener
            }
        }
    }

    private val loadCallback = object : RewardedInterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            super.onAdLoaded(ad)
            markLoaded()
            adReference.get()?.setRewardedInterstitialAd(ad)
            // Picks the first adapter response with no error and a non-empty class name; for
            // responses [failed, ok "X"] the name is "X", and with no such response it falls back
            // to the GAM name.
            val networkName = ad.responseInfo.adapterResponses.firstOrNull { adapter ->
                adapter.adError == null && !TextUtils.isEmpty(adapter.adapterClassName)
            }?.adapterClassName ?: AdSdk.GAM.getName()
            mediationCoroutineScope.launch {
                val result =
                    buildResult(
                        view = adReference.get()!!,
                        creativeId = null,
                        excludedData = null
                    )
                AdEventTracker.trackResponseInfo(ad.responseInfo, result)
                AdEventTracker.trackAd(ad, result, networkName)
                val sdk = AdNetworkHandlerFactory.resolveSdk(
                    AdSdk.GAM,
                    result.unitTag,
                    result.isBidding,
                    networkName,
                    AdFormat.REWARDED_INTERSTITIAL
                )
                val listener =
                    mediationParams.getAdListener() as? RewardedInterstitialAdLoadCallback
                // Without a match this returns early, so no handler is created and the app's
                // onAdLoaded is never called for this ad.
                if (!matchesSdkFormat(sdk, AdFormat.REWARDED_INTERSTITIAL)) {
                    return@launch
                }
                eventListener = AdNetworkHandlerFactory.createHandler(
                    sdk!!, AdNetworkParams(
                        eventsBridge = eventsBridge,
                        result = result,
                        ad = ad,
                        eventBus = eventBus,
                        listener = this@GamRewardedInterstitialHandler.listener,
                        mediationParams = inAppBidding,
                    )
                )
                eventListener?.onAdLoaded(ad)

                // The app's callback and the full screen hookup run on the main thread
                withContext(Dispatchers.Main) {
                    listener?.onAdLoaded(ad)

                    // Order matters: the app's callback is read before attach overwrites it,
                    // otherwise the saved callback would be the inner listener itself and would
                    // forward to itself.
                    setFullScreenCallback(ad.fullScreenContentCallback)
                    attachFullScreenCallback()
                }
            }
        }

        // A failed load goes straight to the app's listener, with no tracking and no event handler
        // created.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            val listener = mediationParams.getAdListener() as? RewardedInterstitialAdLoadCallback
            listener?.onAdFailedToLoad(loadAdError)
        }
    }

    override fun getLoadCallback() = loadCallback

    override fun release() {

    }

    override fun reset() {
        // Clearing the saved callback stops a stale app callback from receiving events for a later
        // ad.
        setFullScreenCallback(null)
        super.reset()
    }

    /**
     * Also sets unitTag from the ad's unit id as a side effect; the !! throws if the view has no
     * ad yet.
     */
    override fun buildResult(view: AHGAMRewardedInterstitialAd, creativeId: String?, excludedData: Any?): AdInfo {
        val ad = view.rewardedInterstitialAd
        unitTag = ad?.adUnitId
        return AdInfo(
            AdSdk.GAM,
            ad!!,
            AdFormat.REWARDED,
            ad.adUnitId
        )
    }
}
