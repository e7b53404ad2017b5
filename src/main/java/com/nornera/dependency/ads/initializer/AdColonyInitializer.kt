package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.flag.stream.FlagSource
import app.startup.Initializer
import app.logging.PageAdListener
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import app.consent.storage.w
import java.util.Locale

class AdColonyInitializer(
  private val targetingCookiesManager: FlagSource,
  private val debugLogger: PageAdListener
) : Initializer {

  private fun getConsent(): String = if (targetingCookiesManager.isEnabled()) "1" else "0"

  /**
   * The consent is read once per call, so the flag value at initialization time is the one written
   * into the AdColony app options.
   */
  override fun initialize(context: Activity) {
    val consent = getConsent()
    // Writes the GDPR flags straight into the AdColony app options' json
    AdColonyMediationAdapter.getAppOptions()!!.apply {
      // The key is built by lowercasing with an English locale so it never depends on the device
      // locale, giving "gdpr_required".
      w.c0(b, "${"GDPR".lowercase(Locale.ENGLISH)}_required", true)
      w.K(b, "${"GDPR".lowercase(Locale.ENGLISH)}_consent_string", consent)
    }
    debugLogger.loadAd(TAG, "AdColony initialized with consent = $consent")
  }

  companion object {
    private const val TAG = "AdColonyAdsInitializer"
  }
}
