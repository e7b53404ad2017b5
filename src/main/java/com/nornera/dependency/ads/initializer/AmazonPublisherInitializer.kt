/*
 * Registers the app with Amazon's ad SDK using the app id resource, then configures MRAID versions
 * 1.0 to 3.0 with a custom policy and Open Measurement partner attributes. It also turns
 * geolocation on and logging and test mode off.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.session.AppSession
import app.startup.Initializer
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.nornera.dependency.ads.R

class AmazonPublisherInitializer(
  private val applicationManager: AppSession
) : Initializer {

  override fun initialize(context: Activity) {
    AdRegistration.getInstance(context.getString(R.string.aps_app_id), context)
    AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
    AdRegistration.addCustomAttribute("omidPartnerName", context.getString(R.string.iab_partner_name))
    // The partner version attribute is filled with the session's app name, not a version number.
    AdRegistration.addCustomAttribute("omidPartnerVersion", applicationManager.appName)
    AdRegistration.useGeoLocation(true)
    AdRegistration.enableLogging(false)
    AdRegistration.enableTesting(false)
  }
}
