/*
 * Contract for building an InterstitialAd from a Context.
 */
package app.ads.interstitial.ad

import android.content.Context

interface InterstitialAdFactory {
    fun create(context: Context): InterstitialAd
}
