/*
 * Pulls a prebid id out of a ready ad view and passes it to handleBidResponse, returning at once
 * when the ad data type is no longer UNKNOWN.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk

import java.lang.ref.WeakReference

internal class AdViewIdResolver(
    adNetworkParams: AdNetworkParams
) : PrebidResponseParser<Any>(adNetworkParams) {

    override fun onAdReady(adView: WeakReference<Any?>) {
        try {
            if (getAdDataType() != AdDataType.UNKNOWN) return

            val id: String? = adView.get()?.let {
                // MAX mediation reads the id with extractResponseId and its key, and every other
                // mediator uses extractExtraId.
                when (getAdNetworkParams().mediatorExtraData.getMediatorSdk()) {
                    AdSdk.MAX -> extractResponseId(it, "PrebidMaxMediationAdapterExtraResponseId")
                    else -> extractExtraId(it, "PrebidInterstitialAdapterExtraId")
                }
            }

            id?.let {
                handleBidResponse(adView, it)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
