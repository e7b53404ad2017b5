package com.evtedor.livescores.ads.overlay

import android.app.Activity

/**
 * Loads and shows interstitial overlay ads.
 */
interface OverlayInterstitialProvider {

    /**
     * Loads an interstitial ad that is meant to be shown as soon as it is loaded.
     *
     * @param assetId Optional asset id added to the ad request as custom targeting.
     */
    fun performInstantInterstitial(activity: Activity, assetId: String?)

    /**
     * Shows the already loaded overlay ad, or prepares a new one when none is loaded.
     *
     * @param activity The activity that will interstitial ad belong to.
     */
    fun performInterstitial(activity: Activity)

    /**
     * Loads a new overlay ad when the configured frequency allows it.
     *
     * @param activity The activity that will interstitial ad belong to.
     */
    fun prepareInterstitialOverlay(activity: Activity)

}
