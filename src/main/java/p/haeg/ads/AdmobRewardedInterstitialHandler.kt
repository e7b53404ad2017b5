/*
 * Wraps a Google Mobile Ads rewarded interstitial so the SDK can track it from load to dismissal.
 * The load callback stores the loaded ad in the wrapper held by adRef and picks the serving
 * adapter. In a coroutine it then builds AdInfo, registers the ad with AdEventTracker and creates
 * a network-specific adHandler. On the main thread it forwards the load to the publisher, saves
 * the ad's existing full-screen callback and installs FullScreenCallback in its place.
 * FullScreenCallback reports each full-screen event to adHandler first, then to the saved
 * publisher callback.
 */
package p.haeg.ads

import android.text.TextUtils
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.mediators.admob.rewardedinterstitial.AHAdmobRewardedInterstitialAd
import com.mibefen.sdk.engine.mediators.admob.rewardedinterstitial.AHRewardedInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdmobRewardedInterstitialHandler(override val mediationParams: MediationParams) :
    AdWrapperBase<AHAdmobRewardedInterstitialAd>(mediationParams) {

    /**
     * Publisher's full-screen callback, taken from the ad on load; FullScreenCallback forwards
     * events here after adHandler has seen them.
     */
    private var fullScreenCallback: FullScreenContentCallback? = null

    var fullScreenListener = FullScreenCallback()

    @JvmField
    var loadCallback = object : RewardedInterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            super.onAdLoaded(ad)
            resetState()

            (adRef.get() as AHRewardedInterstitialAd?)?.apply {
                // The ad is stored only when adRef holds an AHRewardedInterstitialAd; wrapAd and
                // attachFullScreenCallback later read it from there.
                this.rewardedInterstitialAd = ad
            }

            var adapterClassName: String? = null

            val adapterResponses: List<AdapterResponseInfo> =
                ad.responseInfo.adapterResponses
            // Takes the first response with no error and a non-empty class name. For example,
            // [error "A", ok "", ok "B"] gives "B"; if none qualifies, the ADMOB name is used.
            for (adapterResponseInfo in adapterResponses) {
                if (adapterResponseInfo.adError == null && !TextUtils.isEmpty(adapterResponseInfo.adapterClassName)) {
                    adapterClassName = adapterResponseInfo.adapterClassName
                    break
                }
            }

            if (adapterClassName == null) {
                adapterClassName = AdSdk.ADMOB.getName()
            }

            coroutineScope.launch {
                // Relies on the ad stored above, since wrapAd dereferences both adRef and its
                // rewardedInterstitialAd with !!.
                val adInfo = wrapAd(adRef.get()!!, null, null)

                // saves raw response ad object to adInfo
                AdEventTracker.setRawMediationObject(ad.responseInfo, adInfo)

                // save ad to ad container map
                AdEventTracker.setAdNetworkObjectToMap(ad, adInfo, adapterClassName)
                val handler = AdNetworkHandlerFactory.resolveAdSdk(
                    AdSdk.ADMOB,
                    adInfo.getAdUnitId(),
                    adInfo.isBidding(),
                    adapterClassName,
                    AdFormat.REWARDED_INTERSTITIAL
                )

                val callback = mediationParams.adListener as? RewardedInterstitialAdLoadCallback

                // When verifyAdFormat returns true the coroutine stops here, so no adHandler is
                // created and the publisher never receives onAdLoaded.
                if (verifyAdFormat(handler, AdFormat.REWARDED_INTERSTITIAL)) return@launch

                val adNetworkParams = AdNetworkParams(
                    eventsBridge = eventsBridge,
                    adInfo = adInfo,
                    adObject = ad,
                    eventBus = eventBus,
                    abListener = ahListener,
                    adDirectEvents = null,
                    null,
                    null,
                    inAppBidding = inAppBidding
                )

                adHandler =
                    AdNetworkHandlerFactory.createRewardedInterstitialHandler(handler!!, adNetworkParams)

                adHandler?.onAdLoaded(ad)
                withContext(Dispatchers.Main) {
                    callback?.onAdLoaded(ad)
                    // The ad's own callback must be saved before attachFullScreenCallback
                    // overwrites it, or the publisher would stop receiving full-screen events.
                    setFullScreenCallback(ad.fullScreenContentCallback)
                    attachFullScreenCallback()
                }
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            // Failures go to publisherEvents rather than adListener, and are dropped unless it is
            // a RewardedInterstitialAdLoadCallback.
            val callback = mediationParams.publisherEvents as? RewardedInterstitialAdLoadCallback
            callback?.onAdFailedToLoad(loadAdError)
        }
    }

    /**
     * Builds AdInfo from the ad inside the wrapper and records its unit id in adUnitId; the
     * wrapped ad must already be set, or !! throws.
     */
    override fun wrapAd(     /*ad object*/    view: AHAdmobRewardedInterstitialAd, /*ad content*/creativeId: String?, /*excluded data*/excludedData: Any?): AdInfo {
        val ad = view.rewardedInterstitialAd
        adUnitId = ad?.adUnitId
        return AdInfo(
            AdSdk.ADMOB,
            ad!!,
            AdFormat.REWARDED_INTERSTITIAL,
            ad.adUnitId
        )
    }

    override fun attachFullScreenCallback() {
        // Without an adHandler the listener is not installed, so the ad keeps the publisher's own
        // callback.
        if (adHandler != null) {
            (adRef.get() as AHRewardedInterstitialAd?)?.rewardedInterstitialAd?.fullScreenContentCallback =
                fullScreenListener
        }
    }

    override fun getLoadListener(): RewardedInterstitialAdLoadCallback {
        return getLoadCallback()
    }

    override fun getLoadCallback(): RewardedInterstitialAdLoadCallback {
        return loadCallback
    }

    fun getFullScreenCallback(): FullScreenContentCallback? {
        return fullScreenCallback
    }

    fun setFullScreenCallback(fullScreenCallback: FullScreenContentCallback?) {
        this.fullScreenCallback = fullScreenCallback
    }

    override fun release() {
        // Cleared before the base release so that later full-screen events reach no publisher
        // callback.
        fullScreenCallback = null
        super.release()
    }

    override fun onCleanup() {
    }

    inner class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            adHandler?.onAdClicked()
            getFullScreenCallback()?.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            adHandler?.onAdClosed()
            // The state reset, the publisher's dismiss notification and the reference clearing run
            // only inside eventBus.awaitEvents, after adHandler.onAdClosed.
            eventBus.awaitEvents {
                resetState()
                Scheduler.postToMainThread {
                    getFullScreenCallback()?.onAdDismissedFullScreenContent()
                }
                clearAdReferences()
            }
        }

        /**
         * Detaches the listener before dropping the ad, because once the ad is nulled the callback
         * can no longer be reached.
         */
        fun clearAdReferences() {
            (adRef.get() as AHRewardedInterstitialAd?)?.rewardedInterstitialAd?.fullScreenContentCallback =
                null
            (adRef.get() as AHRewardedInterstitialAd?)?.rewardedInterstitialAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            getFullScreenCallback()?.onAdFailedToShowFullScreenContent(adError)
            // A failed show also releases the ad, so it cannot be shown again through this
            // wrapper.
            clearAdReferences()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            getFullScreenCallback()?.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            // eventsBridge is released before adHandler learns that the ad is showing.
            eventsBridge.release()
            adHandler?.onAdShown((adRef.get() as AHRewardedInterstitialAd?)?.rewardedInterstitialAd)
            getFullScreenCallback()?.onAdShowedFullScreenContent()
        }
    }
}
