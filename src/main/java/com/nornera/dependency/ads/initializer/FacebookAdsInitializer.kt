/*
 * Applies the targeting-cookie flag to the Facebook SDK's automatic app-event logging and
 * advertiser id collection, then logs the consent value.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.flag.stream.FlagSource
import app.startup.Initializer
import app.logging.PageAdListener
import com.facebook.FacebookSdk

class FacebookAdsInitializer(
  private val targetingCookiesManager: FlagSource,
  private val debugLogger: PageAdListener
) : Initializer {
  private fun getUserConsent(): Boolean = targetingCookiesManager.isEnabled()

  override fun initialize(context: Activity) {
    // Read once, so every setting and the log line use the same value even if the flag changes
    // during the call.
    val consent = getUserConsent()
    FacebookSdk.setAutoLogAppEventsEnabled(consent)
    FacebookSdk.setAdvertiserIDCollectionEnabled(consent)
    FacebookSdk.setAutoLogAppEventsEnabled(consent)
    debugLogger.loadAd(TAG, "FacebookAds initialized with consent = $consent")
  }

  companion object {
    private const val TAG = "FacebookAdsInitializer"
  }
}
