/*
 * Answers all three flags from the same remote boolean key, so the three always agree and change
 * together.
 */
package app.ads.interstitial2

import app.config2.RemoteConfig

class RemoteInterstitialFlags(private val remoteConfig: RemoteConfig): InterstitialFlags {
    override fun isInstantInterstitialEnabled() = remoteConfig.getBoolean("interstitial_enabled")
    override fun isInterstitialEnabled() = remoteConfig.getBoolean("interstitial_enabled")
    override fun isOverlayEnabled() = remoteConfig.getBoolean("interstitial_enabled")
}
