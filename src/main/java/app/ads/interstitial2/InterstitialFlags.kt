/*
 * Declares three boolean switches for instant interstitials, interstitials and overlays.
 */
package app.ads.interstitial2

interface InterstitialFlags {
    fun isInstantInterstitialEnabled(): Boolean
    fun isInterstitialEnabled(): Boolean
    fun isOverlayEnabled(): Boolean
}
