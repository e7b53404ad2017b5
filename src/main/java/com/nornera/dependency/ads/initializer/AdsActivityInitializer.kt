/*
 * Runs every injected ads initializer against the first activity it receives, then starts
 * MobileAds and logs each adapter's status once the SDK reports back. A flag makes later
 * activities skip all of this, and the set's iteration order decides which initializer runs first.
 */
package com.nornera.dependency.ads.initializer

import android.app.Activity
import app.di.component.ActivityInitializer
import app.startup.Initializer
import app.logging.PageAdListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus

/**
 * [AdsActivityInitializer] is for ads related dependencies' initialization.
 */
class AdsActivityInitializer(
  private val initializers: Set<@JvmSuppressWildcards Initializer>,
  private val logger: PageAdListener
) : ActivityInitializer {

  /**
   * Set before the initializers run, so a call that throws partway still makes every later call
   * skip all work.
   */
  private var initialized = false

  override fun initialize(activity: Activity) {
    if (initialized.not()) {
      initialized = true
      for (initializer in initializers) {
        initializer.initialize(activity)
      }
      MobileAds.initialize(activity) { status ->
        logger.loadAd(TAG, "Ads initialization successful")
        val statusMap = status.adapterStatusMap
        logger.loadAd(TAG, printInitializationStatusMap(statusMap))
      }
    }
  }

  private fun printInitializationStatusMap(statusMap: Map<String, AdapterStatus>): String {
    return statusMap.map {
      val status = it.value
      val adapterName = it.key
      "$adapterName with ${status.description} and state: ${status.initializationState}"
    }.joinToString(separator = "/n")
  }

  companion object {
    private const val TAG = "AdsActivityInitializer"
  }
}
