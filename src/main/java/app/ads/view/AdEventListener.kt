package app.ads.view

import app.ads.interstitial.ad.InterstitialAd2

/**
 * Interstitial lifecycle callbacks. Only onAdLoaded delivers the ad object.
 */
interface AdEventListener {
    fun onAdLoaded(ad: InterstitialAd2)
    fun onAdOpened()
    fun onAdImpression()
    fun onAdClosed()
    fun onError()
}
