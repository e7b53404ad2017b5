/*
 * Builds the Prebid interstitial handler. A metadata extractor is registered on the params and
 * given a weak reference to the loaded ad before isVast picks PrebidInterstitialAdapter3 for VAST
 * and PrebidInterstitialAdapter2 otherwise.
 */
package p.haeg.ads

import java.lang.ref.WeakReference

class PrebidHandlerFactory : AdFactory {

    override fun createAdNetworkHandler(adNetworkParams: AdNetworkParams): AdLifecycleListener {
        val metaDataExtractor = PrebidResponseMetaDataExtractor(adNetworkParams).apply {
            adNetworkParams.setMetaDataExtractor(this)
            setResponseRef(WeakReference(adNetworkParams.loadedAd))
        }
        return if (metaDataExtractor.isVast()) {
            PrebidInterstitialAdapter3(adNetworkParams)
        } else {
            PrebidInterstitialAdapter2(adNetworkParams)
        }
    }
}
