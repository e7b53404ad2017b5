package p.haeg.ads

import java.lang.ref.WeakReference

class BidderAdLoader(
    adnetworkParams: AdNetworkParams,
    private val bidderUUID: String
) : PrebidBidHandler(adnetworkParams) {

    override fun handleAdView(adView: WeakReference<Any>) {
        // Any exception from processing is swallowed, so a failing ad view never reaches the
        // caller.
        try {
            processAdView(adView, bidderUUID)
        } catch (e: Exception) {
            // failures while handling the ad view are ignored
        }
    }
}
