package p.haeg.ads

import java.lang.ref.WeakReference

internal class BidderAdFactory(private val bidderUuid: String) : AdNetworkFactory2 {

    /**
     * Resolves the prebid object for the given params and, if it is found,
     * creates the matching prebid ad object (VAST/JSON/Standard).
     * Returns null when there is no in-app bidding or no prebid object.
     */
    override fun createAdNetwork(adNetworkParams: AdNetworkParams): AdLifecycleListener? {
        // Without in-app bidding there is nothing to resolve, so no adapter is built even if a
        // prebid object exists.
        val bidding = adNetworkParams.inAppBidding ?: return null
        PrebidObjectResolver.resolvePrebidObject(adNetworkParams)?.let { mediationAdObject ->
            BidderAdLoader(adNetworkParams, bidderUuid).apply {
                // The loader is registered as the loaded ad before onAdReady, so the adapter built
                // below reads it from the params.
                adNetworkParams.setLoadedAd(this)
                onAdReady(WeakReference(mediationAdObject))
            }.let { bidderData ->
                return when {
                    bidderData.isVastAd() -> PrebidVastAdapter(adNetworkParams)
                    bidderData.isJsonAd() -> PrebidBannerAdapter4(adNetworkParams)
                    else -> PrebidBannerAdapter5(adNetworkParams)
                }
            }
        }
        // Reached only when no prebid object was resolved.
        return null
    }

}
