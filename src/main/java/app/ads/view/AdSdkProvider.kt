/*
 * Contract for an ad SDK that creates ad views, binds ads with callbacks and follows the pause,
 * resume and destroy lifecycle.
 */
package app.ads.view

import android.view.View

interface AdSdkProvider {

    fun createAdView(adType: AdViewType, onAdLoaded: () -> Unit, onAdError: (Int) -> Unit): View?

    fun bindAd(onAdLoaded: () -> Unit, onAdError: (Int) -> Unit, onAdImpression: () -> Unit)

    fun onPause()

    fun onResume()

    fun onDestroy()

}
