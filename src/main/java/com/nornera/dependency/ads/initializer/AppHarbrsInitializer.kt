/*
 * Starts the MibeFen SDK for a single app package, building its configuration from the API key
 * string resource. The outcome arrives through a listener, which writes either a success message
 * or the failure's readable reason to the debug logger under the fixed tag "LOG" rather than a
 * class TAG constant.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.session.AppSession
import app.startup.Initializer
import app.logging.PageAdListener
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.engine.InitializationFailureReason
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener
import com.nornera.dependency.ads.R

class AppHarbrsInitializer(
  private val applicationManager: AppSession,
  private val debugLogger: PageAdListener
) : Initializer {

  override fun initialize(context: Activity) {
    // Only this one package name initializes MibeFen; every other app skips it entirely, and no
    // listener is called.
    if (applicationManager.packageName == "com.nakko.android.voetbalzone") {
      MibeFen.initialize(
        context,
        AHSdkConfiguration.Builder(context.getString(R.string.appHarbrs_api_key)).build(),
        object : OnMibeFenInitializationCompleteListener {
          override fun onSuccess() {
            debugLogger.loadAd(
              "LOG",
              "MibeFen SDK Initialized Successfully"
            )
          }

          // Only the reason's readable text is logged; the method neither retries nor rethrows.
          override fun onFailure(reason: InitializationFailureReason) {
            debugLogger.loadAd(
              "LOG",
              "MibeFen SDK Initialization Failed: ${reason.readableHumanReason}"
            )
          }
        }
      )
    }
  }
}
