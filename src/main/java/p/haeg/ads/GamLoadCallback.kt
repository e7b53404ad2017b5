/*
 * Turns the result of a GAM interstitial load into calls on the Prebid adapter's external
 * listener, keyed by the Prebid unit.
 */
package p.haeg.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.InterstitialAdUnit

internal class GamLoadCallback(
    private val adapter: PrebidInterstitialAdapter,
    private val adUnit: InterstitialAdUnit
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdLoaded(gamAd: AdManagerInterstitialAd) {
        // The loaded GAM ad object is dropped; only the Prebid unit is reported.
        adapter.externalListener?.onAdLoaded(adUnit)
    }

    override fun onAdFailedToLoad(gamError: LoadAdError) {
        // A failure becomes a Prebid AdException that carries the GAM error message.
        adapter.externalListener?.onAdFailed(
            adUnit,
            AdException("SDK internal error", gamError.message)
        )
    }
}
