/*
 * Forwards GAM full-screen events to the Prebid adapter's external listener. Each event is
 * reported against the Prebid interstitial unit rather than the GAM ad, and every forward is a
 * null-safe call, so nothing happens when no external listener is set.
 */
package p.haeg.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.InterstitialAdUnit

internal class GamFullScreenCallback(
    private val adapter: PrebidInterstitialAdapter,
    private val adUnit: InterstitialAdUnit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        adapter.externalListener?.onAdClosed(adUnit)
    }

    override fun onAdFailedToShowFullScreenContent(gamError: AdError) {
        // The GAM error is wrapped in a Prebid AdException that keeps the GAM message.
        adapter.externalListener?.onAdFailed(
            adUnit,
            AdException("SDK internal error", gamError.message)
        )
    }

    /**
     * Impressions are not forwarded.
     */
    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        adapter.externalListener?.onAdDisplayed(adUnit)
    }

    override fun onAdClicked() {
        adapter.externalListener?.onAdClicked(adUnit)
    }
}
