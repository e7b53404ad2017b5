/*
 * Declares the interstitial ad operations; show needs an Activity, while the listener may be null.
 */
package app.ads.interstitial.ad

import android.app.Activity
import app.ads.view.AdViewListener

/**
 * Interstitial ad contract: set the unit and listener, then load, then show.
 */
interface InterstitialAd {
    fun setAdUnitId(adUnitId: String)
    fun setListener(listener: AdViewListener?)
    fun load()
    fun show(activity: Activity)
}
