/*
 * Starts Audience Network from the Application rather than an activity, logging the success flag
 * and the SDK's message when the init listener fires.
 */
package com.nornera.dependency.ads.initializer

import android.app.Application
import app.di.component.ApplicationInitializer
import app.logging.PageAdListener
import com.facebook.ads.AudienceNetworkAds

/**
 * [AudienceNetworkApplicationInitializer] is for Audience Network
 *  related dependencies' initialization.
 */
class AudienceNetworkApplicationInitializer(
  private val logger: PageAdListener
) : ApplicationInitializer {

  override fun initialize(application: Application) {
    AudienceNetworkAds
      .buildInitSettings(application)
      .withInitListener { result ->
        logger.loadAd(AUDIENCE_TAG, "Success: ${result.isSuccess}")
        // Logged whether or not startup succeeded, so on success this is whatever message the SDK
        // supplies rather than an error.
        val errorMessage = result.message
        logger.loadAd(AUDIENCE_TAG, errorMessage)
      }
      .initialize()
  }

  companion object {
    private const val AUDIENCE_TAG = "FacebookAudienceAdsInitialization"
  }
}
