/*
 * Mutes the Google Mobile Ads and AppLovin SDKs once applyMute finds muting allowed, touching each
 * SDK only when its classes are present at runtime.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.MibeFen
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds

object AdMuteHelper {

    /**
     * Needs both the mute flag in the SDK configuration and logging enabled in the adapter
     * registry; a missing configuration gives false.
     */
    fun shouldMuteAds(): Boolean {
        return AdSdkManager.getSdkConfiguration()
            ?.isMuteAdsEnabled() == true &&
                AdapterRegistry.getInstance().isLoggingEnabled()
    }

    fun applyMute() {
        if (!shouldMuteAds()) return
        try {
            if (Scheduler.classExists("com.google.android.gms.ads.MobileAds")) {
                MobileAds.setAppMuted(true)
            }
            if (Scheduler.classExists("com.applovin.sdk.AppLovinSdk") &&
                Scheduler.classExists("com.applovin.sdk.AppLovinSdkSettings")
            ) {
                val settings =
                    AppLovinSdk.getInstance(MibeFen.getContext())
                        .settings
                settings.isMuted = true
            }
        } catch (e: Exception) {
        }
    }
}
