/*
 * Reads the three interstitial flags from the held config, and treats any flag that is null in the
 * config as enabled.
 */
package app.ads.interstitial2

import app.config3.ConfigHolder

class ConfigInterstitialFlags(private val configHelper: ConfigHolder): InterstitialFlags {
    override fun isInstantInterstitialEnabled() = configHelper.config.InstantInterstitialEnabled ?: true
    override fun isInterstitialEnabled() = configHelper.config.InterstitialEnabled ?: true
    override fun isOverlayEnabled() = configHelper.config.OverlayEnabled ?: true
}
