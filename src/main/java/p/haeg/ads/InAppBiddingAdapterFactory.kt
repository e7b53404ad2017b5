/*
 * Builds the adapter for an in-app bidding result. The bid is wrapped in PrebidBidResponse and
 * chosen adapter is NimbusBannerAdapter for VAST, NimbusBannerHandler otherwise. The result is
 * null when the params carry no bidding object.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import java.lang.ref.WeakReference

internal class InAppBiddingAdapterFactory : AdNetworkFactory2 {
    override fun createAdNetwork(adNetworkParams: AdNetworkParams): AdLifecycleListener? {
        adNetworkParams.inAppBidding?.let { inAppBidding ->
            val prebid = PrebidBidResponse(adNetworkParams)
            // Stored before either adapter is built, so the adapter's constructor receives params
            // that already hold the wrapper.
            adNetworkParams.apply { loadedAd = prebid }
            prebid.onAdReady(WeakReference<InAppBidding>(inAppBidding))
            return if (prebid.isVast()) NimbusBannerAdapter(adNetworkParams)
            else NimbusBannerHandler(adNetworkParams)
        }
        return null
    }
}
