/*
 * Resolves a NimbusResponse through three steps that narrow from network params, to mediator data,
 * to the in-app bidding object. Each step returns null when its own input is null.
 */
package p.haeg.ads

import com.adsbynimbus.request.NimbusResponse
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding

object NimbusResponseResolver {

    fun fromNetworkParams(adNetworkParams: AdNetworkParams?): NimbusResponse? =
        adNetworkParams?.let { adNetworkParams ->
            fromMediatorData(
                adNetworkParams.inAppBidding,
                adNetworkParams.mediatorExtraData
            )
        }

    fun fromMediatorData(
        inAppBidding: InAppBidding?,
        mediatorExtraData: AdInfo?,
    ): NimbusResponse? {
        return mediatorExtraData?.let {
            fromNimbusObject(
                inAppBidding,
                it.adFormat,
                it.adUnitId,
            )
        }
    }

    fun fromNimbusObject(
        inAppBidding: InAppBidding?,
        adFormat: AdFormat,
        mediationAdUnitId: String
    ): NimbusResponse? {
        // The class is looked up by name before the cast, so null comes back when the Nimbus SDK
        // is absent. The safe cast also gives null for any object of another type.
        return if (CommonUtils.classExists("com.adsbynimbus.request.NimbusResponse")){
            inAppBidding?.getNimbusObject(adFormat, mediationAdUnitId) as? NimbusResponse
        }else{
            null
        }
    }
}
