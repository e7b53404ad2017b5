/*
 * Builds the handler for a Prebid banner. It creates a response metadata extractor, registers it
 * on the params and gives it a weak reference to the loaded ad before asking isVast. A VAST
 * response gets a PrebidBannerTracker, and any other response gets a PrebidBannerAdapter2.
 */
package p.haeg.ads

import java.lang.ref.WeakReference

class PrebidBannerHandlerFactory : AdFactory {

    override fun createAdNetworkHandler(adNetworkParams: AdNetworkParams): AdLifecycleListener {
        val metaDataExtractor = PrebidResponseMetaDataExtractor(adNetworkParams)
        adNetworkParams.setMetaDataExtractor(metaDataExtractor)
        metaDataExtractor.setResponseRef(WeakReference(adNetworkParams.loadedAd))
        return if (metaDataExtractor.isVast()) {
            PrebidBannerTracker(adNetworkParams)
        } else {
            PrebidBannerAdapter2(adNetworkParams)
        }
    }
}
