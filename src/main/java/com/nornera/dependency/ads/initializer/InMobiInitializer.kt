/*
 * Sends a GDPR consent JSON object, built from the targeting-cookie flag, to the InMobi mediation
 * adapter, then logs the consent.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.flag.stream.FlagSource
import app.startup.Initializer
import app.logging.PageAdListener
import com.google.ads.mediation.inmobi.InMobiConsent
import com.inmobi.sdk.InMobiSdk
import org.json.JSONObject

class InMobiInitializer(
  private val targetingCookiesManager: FlagSource,
  private val debugLogger: PageAdListener
) : Initializer {

  /**
   * With the flag enabled, the object holds the consent-available key set to true and "gdpr" set
   * to "1". With it disabled, the first key is false, while "gdpr" stays "1" in both cases,
   * marking GDPR as applying.
   */
  private fun getConsentObject() = JSONObject().apply {
    put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, getUserConsent())
    put(GDPR_KEY, GDPR_APPLICABLE)
  }

  private fun getUserConsent(): Boolean = targetingCookiesManager.isEnabled()

  override fun initialize(context: Activity) {
    InMobiConsent.updateGDPRConsent(getConsentObject())
    debugLogger.loadAd(TAG, "InMobi initialized with consent = ${getUserConsent()}")
  }

  companion object {
    private const val TAG = "InMobiAdsInitializer"
    private const val GDPR_KEY = "gdpr"
    private const val GDPR_APPLICABLE = "1"
  }
}
