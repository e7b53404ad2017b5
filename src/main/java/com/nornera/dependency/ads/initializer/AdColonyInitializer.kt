/*
 * Passes the user's targeting-cookie flag to AdColony as a GDPR consent string through the
 * mediation adapter's app options, then logs the value. The flag is read again on each call, so a
 * changed flag takes effect on the next initialize.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.flag.stream.FlagSource
import app.startup.Initializer
import app.logging.PageAdListener
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.adcolony.sdk.AdColonyAppOptions

class AdColonyInitializer(
  private val targetingCookiesManager: FlagSource,
  private val debugLogger: PageAdListener
) : Initializer {

  /**
   * Converts the flag to the string AdColony expects: enabled gives "1", disabled gives "0".
   */
  private fun getConsent(): String = if (targetingCookiesManager.isEnabled()) "1" else "0"

  override fun initialize(context: Activity) {
    val consent = getConsent()
    // Writes the GDPR flags into the AdColony app options ("gdpr_required", "gdpr_consent_string")
    AdColonyMediationAdapter.getAppOptions()!!.apply {
      setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, true)
      setPrivacyConsentString(AdColonyAppOptions.GDPR, consent)
    }
    debugLogger.loadAd(TAG, "AdColony initialized with consent = $consent")
  }

  companion object {
    private const val TAG = "AdColonyAdsInitializer"
  }
}
