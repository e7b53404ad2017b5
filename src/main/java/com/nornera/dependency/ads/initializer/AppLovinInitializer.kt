/*
 * Sets AppLovin's mediation provider to "max" and starts the SDK; when startup completes, the
 * targeting-cookie flag is passed to the privacy settings as user consent and logged.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.flag.stream.FlagSource
import app.startup.Initializer
import app.logging.PageAdListener
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk

class AppLovinInitializer(
    private val targetingCookiesManager: FlagSource,
    private val debugLogger: PageAdListener
) : Initializer {

    private fun getUserConsent(): Boolean = targetingCookiesManager.isEnabled()

    override fun initialize(context: Activity) {
        AppLovinSdk.getInstance(context).mediationProvider = "max"
        AppLovinSdk.getInstance(context).initializeSdk {
            // Consent is read when the callback runs, not when initialize is called, and the log
            // line reads the flag a second time.
            AppLovinPrivacySettings.setHasUserConsent(getUserConsent(), context)
            debugLogger.loadAd(TAG, "AppLovin initialized with consent = ${getUserConsent()}")
        }
    }

    companion object {
        private const val TAG = "AppLovinAdsInitializer"
    }
}
