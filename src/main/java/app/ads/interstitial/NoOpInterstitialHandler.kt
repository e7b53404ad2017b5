/*
 * Implements InterstitialHandler with empty bodies, so every call returns at once without effect,
 * whatever Activity or assetId is passed.
 */
package app.ads.interstitial

import android.app.Activity

internal class NoOpInterstitialHandler : InterstitialHandler {
    override fun performInterstitial(activity: Activity) {

    }

    override fun performInstantInterstitial(activity: Activity, assetId: String?) {
    }

    override fun prepareInterstitialOverlay(activity: Activity) {
    }
}
