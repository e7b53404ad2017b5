/*
 * Decides whether to request an interstitial ad and reports the outcome to one AdEventListener.
 * The order of calls is refreshConfig for the timing values, createAd for the DFP wrapper,
 * setListener for its callbacks, then requestAd. requestAd either starts a load or an SDK bind
 * under a timeout timer, or else counts the attempt. The last launch time and the attempt count
 * persist in AdvertisingState.
 */
package h.n.i.b2.d.interstitial

import android.content.Context
import app.ads.AdNetworkResolver
import app.ads.interstitial.ad.InterstitialAd
import app.ads.interstitial.ad.InterstitialAdFactory
import app.ads.placement2.AdUnit
import app.ads.view.AdEventListener
import app.ads.view.AdSdkProvider
import app.ads.view.AdViewListener
import app.analytics.tracking.EventTracker
import app.sports.events.AdErrorCode
import app.sports.events.AdEventType
import app.sports.events.InterstitialCappingEvent
import app.datetime.AdServerType
import app.ads2.AdvertisingState
import app.config3.ConfigHolder
import app.locale.LocaleProvider
import java.util.Timer
import java.util.TimerTask

class InterstitialAdManager(
  private val context: Context,
  private val dataManager: AdvertisingState,
  private val configHelper: ConfigHolder,
  private val localeHelper: LocaleProvider,
  private val eventsAnalyticsLogger: EventTracker,
  private val adsNetworkProvider: AdNetworkResolver,
  private val sevenOneAd: AdSdkProvider,
  private val interstitialAdWrapperFactory: InterstitialAdFactory
) : InterstitialAdContract {
  private var interstitialAd: InterstitialAd? = null
  private var listener: AdEventListener? = null
  private var timeoutMillis: Int = 0
  private var cappingMillis: Int = 0
  var adReady = false
  /**
   * Starts from the persisted count. requestAd resets it to 0 when it requests an ad and otherwise
   * adds one, so a stored 2 becomes 3 and is logged as "3".
   */
  private var shownCount: Int = dataManager.interstitialAdsTries
  /**
   * Each request replaces this with a new Timer. Callbacks cancel whichever Timer is current,
   * which before any request is this unused initial one.
   */
  private var timer: Timer = Timer()


  private fun getAdState(): AdServerType = adsNetworkProvider.resolveNetwork(AdUnit(getAdUnitId()))

  private fun getAdUnitId(): String? = configHelper.config.DfpInterstitialUnitId


  /**
   * The unit id reaches the wrapper only after createAd has run. Without it, adReady can still
   * become true.
   */
  fun updateReadyState() {
    when (getAdState()) {
      AdServerType.DFP -> {
        val adUnitId = getAdUnitId()
        if (adUnitId != null && adUnitId.isNotBlank()) {
          interstitialAd?.setAdUnitId(adUnitId)
          adReady = true
        } else {
          adReady = false
        }
      }
      AdServerType.SEVEN_ONE_MEDIA -> adReady = true
      AdServerType.NONE -> adReady = false
    }
  }

  fun refreshConfig() {
    val countryCode = localeHelper.getRealCountry()

    configHelper.config.interstitialConfigs?.let { configs ->
      var matched = false
      configs.forEach {
        // The last matching entry decides; a non-matching entry sets 0 ms timeout and
        // 12 minutes capping only while no entry has matched yet.
        if (it.country == countryCode || it.country == "default") {
          matched = true
          timeoutMillis = 1000 * it.timeout
          cappingMillis = 1000 * it.capping
        } else if (!matched) {
          timeoutMillis = 0
          cappingMillis = 12 * 60 * 1000
        }
      }
    }
  }

  /**
   * Only DFP builds a wrapper. For other networks interstitialAd keeps its earlier value.
   */
  fun createAd() {
    when (getAdState()) {
      AdServerType.DFP -> interstitialAd = interstitialAdWrapperFactory.create(context)
      else -> Unit
    }
  }

  /**
   * Codes 0 to 3 map to specific AdErrorCode values and any other code maps to UNKNOWN_ERROR_CODE.
   * The code is then logged and the listener is told.
   */
  private fun notifyError(errorCode: Int) {
    val code =
      when (errorCode) {
        0 -> AdErrorCode.ERROR_CODE_INTERNAL_ERROR
        1 -> AdErrorCode.ERROR_CODE_INVALID_REQUEST
        2 -> AdErrorCode.ERROR_CODE_NETWORK_ERROR
        3 -> AdErrorCode.ERROR_CODE_NO_FILL
        else -> AdErrorCode.UNKNOWN_ERROR_CODE
      }
    eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.INTERSTITIAL_FAIL, ""), code)
    listener?.onError()
  }

  fun requestAd() {
    // Capping is active while the current time is at or before the last launch plus cappingMillis
    // and personalized ads are not allowed. For example, after a launch at T with 720000 ms
    // capping, a request at T + 600000 is capped.
    val capingMillis = dataManager.interstitialTimeLaunched + cappingMillis
    val currentTimeMillis = System.currentTimeMillis()
    val isCapping = capingMillis >= currentTimeMillis && !dataManager.isPersonalizedAdsAllowed

    if (!dataManager.isTrackingAllowed && !isCapping) {
      shownCount = 0
      dataManager.interstitialAdsTries = shownCount
      eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.INTERSTITIAL_REQUEST, ""), null)

      when (getAdState()) {
        AdServerType.DFP -> {
          val adUnitId = getAdUnitId()
          if (adUnitId != null && adUnitId.isNotEmpty()) {
            interstitialAd?.load()
            // The task runs on this Timer's background thread unless a load callback cancels it
            // first. A timeoutMillis of 0 makes it due at once.
            timer = Timer().apply {
              schedule(LoadTimeoutTask(this@InterstitialAdManager), timeoutMillis.toLong())
            }
          } else {
            listener?.onError()
          }
        }
        AdServerType.SEVEN_ONE_MEDIA -> {
          sevenOneAd.bindAd(::onAdShown, ::onAdError, ::onAdClosed)
          timer = Timer().apply {
            schedule(ShowTimeoutTask(this@InterstitialAdManager), timeoutMillis.toLong())
          }
        }
        AdServerType.NONE -> listener?.onError()
      }
    } else {
      // The listener gets onAdOpened here even though no ad was loaded.
      shownCount++
      dataManager.interstitialAdsTries = shownCount
      eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.CAP_ACTIVE, shownCount.toString()), null)
      listener?.onAdOpened()
    }
  }

  /**
   * The wrapper gets callbacks only if createAd already built it. The stored listener still serves
   * the timeout, SDK and error paths.
   */
  fun setListener(newListener: AdEventListener?) {
    listener = newListener

    if (newListener == null) {
      interstitialAd?.setListener(null)
    } else {
      interstitialAd?.setListener(object : AdViewListener {
        override fun onAdLoaded(bannerState: Boolean, showHeaderAndFooter: Boolean, unitId: String) {
          timer.cancel()
          // This launch time opens the capping window that requestAd checks.
          dataManager.interstitialTimeLaunched = System.currentTimeMillis()
          eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.INTERSTITIAL_SUCCESS, ""), null)
          interstitialAd?.let { newListener.onAdLoaded(it) }
        }

        override fun onAdFailedToLoad(errorCode: Int) {
          timer.cancel()
          notifyError(errorCode)
        }
      })
    }
  }

  /**
   * Because this runs on the timer thread, the listener is called from that thread.
   */
  private fun onTimeout() {
    eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.AD_TIMEOUT, ""), null)
    listener?.onAdOpened()
  }

  private class LoadTimeoutTask(private val outerClass: InterstitialAdManager) : TimerTask() {
    override fun run() {
      outerClass.onTimeout()
    }
  }

  private class ShowTimeoutTask(private val outerClass: InterstitialAdManager) : TimerTask() {
    override fun run() {
      outerClass.onTimeout()
    }
  }

  /**
   * Does the same bookkeeping as the DFP onAdLoaded callback but reports an impression instead.
   */
  private fun onAdShown() {
    timer.cancel()
    dataManager.interstitialTimeLaunched = System.currentTimeMillis()
    listener?.onAdImpression()
    eventsAnalyticsLogger.trackInterstitialCapping(InterstitialCappingEvent(AdEventType.INTERSTITIAL_SUCCESS, ""), null)
  }

  private fun onAdError(errorCode: Int) {
    timer.cancel()

    notifyError(errorCode)
  }

  private fun onAdClosed() {
    timer.cancel()
    listener?.onAdClosed()
  }
}
