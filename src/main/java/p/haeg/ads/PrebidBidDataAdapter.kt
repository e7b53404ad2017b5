/*
 * Fills in Prebid ad markup and the creative ID from the winning bid of a Prebid banner,
 * interstitial or rewarded unit.
 */
package p.haeg.ads

import org.prebid.mobile.api.rendering.BannerView
import org.prebid.mobile.api.rendering.InterstitialAdUnit
import org.prebid.mobile.api.rendering.RewardedAdUnit
import java.lang.ref.WeakReference

class PrebidBidDataAdapter(
    adNetworkParams: AdNetworkParams,
) : PrebidResponseParser(adNetworkParams) {
    override fun resolveWinningBid(adView: WeakReference<Any>) {
        // Any exception is swallowed, which leaves the markup and creative ID unchanged.
        try {
            // Data is read only while the type is still UNKNOWN, so a resolved ad is not
            // overwritten.
            if (getDataType() == AdDataType.UNKNOWN && adView.get() != null) {
                val winningBid =
                    when (adView.get()) {
                        is BannerView -> (adView.get() as BannerView).bidResponse.winningBid
                        is InterstitialAdUnit -> (adView.get() as InterstitialAdUnit).bidResponse.winningBid
                        is RewardedAdUnit -> (adView.get() as RewardedAdUnit).bidResponse.winningBid
                        else -> null
                    }
                // A unit type that is not matched, or a null winning bid, sets nothing.
                winningBid?.let {
                    setAdMarkup(it.adm)
                    setCreativeId(it.crid)
                }
            }
        } catch (e: Exception) {
        }
    }
}
