/*
 * Takes the winning bid's markup from the resolved response and classifies it as VAST or MRAID. It
 * keeps the creative id, render type and markup for readers. loadAds runs the fetch and parse only
 * while the type is still unknown.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding

import java.lang.ref.WeakReference

internal class PrebidBidResponse(
    private val adNetworkParams: AdNetworkParams,
) : AdLoad<InAppBidding> {
    var mraidMarkup: String? = null
        private set
    var vastMarkup: String? = null
        private set

    var creativeId: String = ""
        private set
    var creativeType: RenderType = RenderType.UNKNOWN
        private set
    private var adDataType: AdDataType = AdDataType.UNKNOWN

    fun parseAdMarkup(adMarkup: String?) {
        try {
            adMarkup?.let {
                // Only an "<?xml" prefix marks VAST, which keeps the creative type set by
                // fetchBidMarkup. Anything else counts as MRAID and overwrites that type, while a
                // null markup changes nothing.
                if (it.startsWith("<?xml")) {
                    adDataType = AdDataType.VAST
                    vastMarkup = it
                } else {
                    adDataType = AdDataType.MRAID
                    mraidMarkup = it
                    creativeType = RenderType.MRAID
                }
            }
        } catch (e: Exception) {
        }
    }

    fun fetchBidMarkup(): String? {
        val nimbusResponse = NimbusResponseResolver.fromNetworkParams(adNetworkParams)
        nimbusResponse?.bid?.let {
            it.crid?.let { crid ->
                val cridIndex = crid.indexOf("<crid>")
                // Keeps the text following the "<crid>" tag; without the
                // tag the whole crid is used.
                creativeId = if (cridIndex >= 0) {
                    crid.substring(cridIndex + "<crid>".length, crid.length)
                } else {
                    crid
                }
            }
            // Any bid type other than "video", including null, yields NORMAL.
            creativeType = if (it.type == "video") RenderType.VIDEO else RenderType.NORMAL
            return it.markup
        }
        return null
    }

    fun isVast(): Boolean {
        return adDataType == AdDataType.VAST
    }

    override fun getAdObject(): Void? {
        return null
    }

    override fun loadAds(inAppBiddingWeakRef: WeakReference<InAppBidding>) {
        // After the first non-null markup the type is fixed, so later calls do nothing. A null
        // markup leaves the type unknown, so the next call tries again.
        if (adDataType == AdDataType.UNKNOWN) {
            parseAdMarkup(fetchBidMarkup())
        }
    }
}
