// Stand-in for the MibeFen ad-quality SDK facade (com.mibefen.sdk.engine.MibeFen), which is not
// served by Maven; the SDK's own sources (p/haeg, com/mibefen) stay out of the build. Written from
// its callers (AppHarbrsInitializer, GamNativeAdContainerView): it verifies nothing, blocks nothing
// and reports nothing.
package com.mibefen.sdk.engine

import android.app.Activity
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.mibefen.sdk.engine.listeners.AHListener
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener

object MibeFen {

    /**
     * There is no SDK behind this facade, so initialization always ends in onFailure.
     */
    fun initialize(
        activity: Activity,
        configuration: AHSdkConfiguration,
        listener: OnMibeFenInitializationCompleteListener
    ) {
        listener.onFailure(InitializationFailureReason("MibeFen SDK is not available in this build"))
    }

    /**
     * Nothing is screened: every native ad is let through.
     */
    fun shouldBlockNativeAd(adSdk: AdSdk, nativeAd: Any, unitId: String): AdResult =
        AdResult(AdStateResult.VERIFIED)

    /**
     * Nothing is registered, so the listener is never called.
     */
    fun addBannerViewFromAdLoader(adSdk: AdSdk, adView: Any, listener: AHListener) {
    }

    fun removeBannerView(adView: Any) {
    }
}
