/*
 * Finds a Prebid extra response id on the ready ad and passes it to handleBidResponse. Under MAX
 * the id comes from a map; otherwise it comes from a bundle. The step is skipped once a creative
 * id is known.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import java.lang.ref.WeakReference

class ExtraIdResolver(
    adNetworkParams: AdNetworkParams
) : PrebidResponseParser(
    adNetworkParams
) {

    override fun onAdReady(adView: WeakReference<Any?>) {
        try {

            // Any known creative id type ends the step, so the extra id is consulted only as a
            // fallback.
            if (adCreativeId != AdDataType.UNKNOWN) return

            val extraId = adView.get()?.let { ad ->
                when (adNetworkParams.mediatorExtraData.mediatorSdk) {
                    AdSdk.MAX -> getUuidFromMap(ad, "PrebidMaxMediationAdapterExtraResponseId")
                    else -> getBundleValue(ad, "PrebidBannerAdapterExtraId")
                }
            }

            extraId?.let { handleBidResponse(adView, it) }

        } catch (e: Exception) {
            // extraction failures are ignored
        }
    }
}
