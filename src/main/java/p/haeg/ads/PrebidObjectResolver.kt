package p.haeg.ads

import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding

internal object PrebidObjectResolver {

    /**
     * Resolves the Prebid object from AdNetworkParams.
     */
    fun resolvePrebidObject(adNetworkParams: AdNetworkParams?): Any? {
        // Returns null when the params, their bidding or their extra data are null.
        return adNetworkParams?.let { params ->
            getPrebidObject(
                params.inAppBidding,
                params.mediatorExtraData
            )
        }
    }


    /**
     * Retrieves the Prebid object from InAppBidding based on AdFormat and AdUnitId from AdInfo.
     */
    fun getPrebidObject(inAppBidding: InAppBidding?, mediatorExtraData: AdInfo?): Any? {
        // Both bidding and mediator data must be present; the lookup is keyed by the ad format and
        // ad unit id taken from the AdInfo.
        return inAppBidding?.let { bidding ->
            mediatorExtraData?.let { data ->
                val adFormat = data.adFormat
                val adUnitId = data.adUnitId
                bidding.getPrebidObject(adFormat, adUnitId)
            }
        }
    }
}
