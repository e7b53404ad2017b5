/*
 * Handles an APS bid result and then requests the ad either way. A successful bid becomes the
 * view's request builder and a failed one clears it, and each path calls requestAd exactly once.
 */
package app.ads.view

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.nornera.framework.ads.dfp.LivescoresAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class ApsBidCallback(private val adView: LivescoresAdView): DTBAdCallback {
    override fun onFailure(adError: AdError) {
        adView.debugLogger.loadAd(
            "DebugAds",
            "Failed to load APS bid: ${adError.message}"
        )
        adView.setApsRequestBuilder(null)
        adView.requestAd()
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        adView.debugLogger.loadAd("DebugAds", "Successfully loaded APS bid")

        // DTBAdUtil turns the bid response into an Ad Manager request builder that carries the
        // bid.
        val builder: AdManagerAdRequest.Builder = DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
        adView.setApsRequestBuilder(builder)
        adView.requestAd()
    }
}
