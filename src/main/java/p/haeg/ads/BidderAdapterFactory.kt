/*
 * Builds the lifecycle listener for a prebid interstitial, returning null without instance info or
 * a resolved prebid object. Otherwise a BidderAdLoader becomes the params' extractor, and its
 * readiness after onAdReady selects adapter 6 or 5.
 */
package p.haeg.ads

import java.lang.ref.WeakReference

class BidderAdapterFactory(
    private val bidderUUID: String
) : AdNetworkFactory2 {

    override fun createAdNetwork(adNetworkParams: AdNetworkParams): AdLifecycleListener? {
        adNetworkParams.adInstanceInfo ?: return null

        val prebidObject = PrebidObjectResolver.resolvePrebidObject(adNetworkParams) ?: return null

        val metaDataExtractor = BidderAdLoader(adNetworkParams, bidderUUID)
        adNetworkParams.metaDataExtractor = metaDataExtractor

        metaDataExtractor.onAdReady(WeakReference(prebidObject))

        return if (metaDataExtractor.isBidderReady()) {
            PrebidInterstitialAdapter6(adNetworkParams)
        } else {
            PrebidInterstitialAdapter5(adNetworkParams)
        }
    }
}
