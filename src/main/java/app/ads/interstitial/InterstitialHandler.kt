/*
 * Contract for showing, instantly showing or preparing an interstitial overlay, each given an
 * Activity.
 */
package app.ads.interstitial

import android.app.Activity

interface InterstitialHandler {
    fun performInterstitial(activity: Activity)
    fun performInstantInterstitial(activity: Activity, assetId: String?)
    fun prepareInterstitialOverlay(activity: Activity)
}
