/*
 * Callbacks for an interstitial ad's load, open, impression, close and error.
 */
package app.ads.view

import app.ads.interstitial.ad.InterstitialAd

interface AdEventListener {
    fun onAdLoaded(ad: InterstitialAd)
    fun onAdOpened()
    fun onAdImpression()
    fun onAdClosed()
    fun onError()
}
