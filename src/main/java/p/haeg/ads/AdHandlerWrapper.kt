package p.haeg.ads

import java.lang.ref.WeakReference

class AdHandlerWrapper(adNetworkParams: AdNetworkParams) : PrebidBidHandler(adNetworkParams) {
    override fun processAdView(adView: WeakReference<Any>) {
        try {
            // Delegates to the two-argument overload with an empty second argument.
            processAdView(adView, "")
        } catch (e: Exception) {
            // Failures while processing the ad view are ignored
        }
    }
}
