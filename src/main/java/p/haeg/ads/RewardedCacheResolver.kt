/*
 * Builds a Prebid rewarded adapter for ads that carry in-app bidding data, after a BidderAdLoader
 * has been registered as the ad data and fed the resolved Prebid object.
 */
package p.haeg.ads

import java.lang.ref.WeakReference

/**
 * Creates the bidder ad handler when the ad carries in-app bidding data.
 */
class RewardedCacheResolver(private val bidderUUID: String) : AdNetworkFactory2 {
    override fun createAdNetwork(adNetworkParams: AdNetworkParams): AdLifecycleListener? {
        adNetworkParams.inAppBidding ?: return null
        // Returns null when no Prebid object can be resolved.
        val delegate = PrebidObjectResolver.resolvePrebidObject(adNetworkParams) ?: return null
        // The loader is registered and resolved here; `.run` then drops it and returns the new
        // adapter.
        return BidderAdLoader(adNetworkParams, bidderUUID).also {
            adNetworkParams.setAdData(it)
            it.resolveAdView(WeakReference(delegate))
        }
        .run { GamPrebidRewardedAdapter(adNetworkParams) }
    }
}
