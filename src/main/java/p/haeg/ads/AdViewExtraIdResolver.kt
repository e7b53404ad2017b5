/*
 * Pulls an extra response id out of a loaded ad object and passes it to the inherited bid-response
 * handling, reading a map entry under MAX mediation and a bundle value for any other mediator.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import java.lang.ref.WeakReference

internal class AdViewExtraIdResolver(adNetworkParams: AdNetworkParams) : PrebidResponseParser(adNetworkParams) {
    override fun onAdReady(adView: WeakReference<Any>) {
        try {
            // Works only while the data type is still UNKNOWN, so a type set by earlier parsing is
            // kept.
            if (adDataType != AdDataType.UNKNOWN) return
            val extId = adView.get()?.let { obj ->
                when (adNetworkParams.mediatorExtraData.mediationEvent) {
                    AdSdk.MAX -> getUuidFromMap(obj, "PrebidMaxMediationAdapterExtraResponseId")
                    else -> getBundleValue(obj, "PrebidRewardedAdapterExtraId")
                }
            }
            // When no id is found, nothing is handed on.
            if (extId != null)
                handleBidResponse(adView, extId)
        } catch (e: Exception) {
            // Extraction failures are ignored
        }
    }
}
