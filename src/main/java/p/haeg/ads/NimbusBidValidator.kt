/*
 * Decides whether a Nimbus bid belongs to the ad that loaded, and returns a banner factory only
 * when it does. The auction id from the bid response is compared with an id cut out of the loaded
 * ad string. The GAM ad config supplies a key, a length and a regex: text starting at the key is
 * sliced, matched, and the key is stripped.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class NimbusBidValidator(
    private val adNetworkParams: AdNetworkParams,
) : MetaDataExtractorProvider {

    fun hasBidResponse(): Boolean {
        return NimbusResponseResolver.fromNetworkParams(adNetworkParams) != null
    }

    /**
     * Returns null when the GAM object is not a BaseAdConfig, the loaded ad is not a String, no
     * auction config exists, or the key is absent.
     */
    private fun extractMatchedValue(metaDataExtractor: AdLoadCallback2<*>?): String? {
        var value: String? = null
        val adObject =
            AdapterRegistry.getInstance().getAdObject(AdSdk.GAM, adNetworkParams.mediatorExtraData.adFormat)
        if (adObject is BaseAdConfig && metaDataExtractor?.adObject is String) {
            adObject.inAppBiddingAuctionID?.apply {
                val bidIdIndex =
                    findIdAt(
                        key,
                        metaDataExtractor.adObject as String,
                        ml.toInt(),
                    )
                if (bidIdIndex == null) return@apply
                val regex = Regex(reg)
                value = regex.find(bidIdIndex)?.value?.replace(key, "")
            }
        }
        return value
    }

    internal fun isAuctionValid(metaDataExtractor: AdLoadCallback2<*>?): Boolean {
        try {
            val bidId = NimbusResponseResolver.fromNetworkParams(adNetworkParams)?.bid?.auction_id
            if (bidId.isNullOrBlank()) return false
            return bidId == extractMatchedValue(metaDataExtractor)
        } catch (e: Exception) {
            Logger2.logError(e)
            return false
        }
    }

    override fun resolveFormatHandler(metaDataExtractor: AdLoadCallback2<*>?): AdNetworkFactory2? {
        if (!hasBidResponse() || !isAuctionValid(metaDataExtractor)) return null
        return when (adNetworkParams.mediatorExtraData.adFormat) {
            AdFormat.BANNER -> BannerNimbusAdapterFactory()
            else -> null
        }
    }

    private fun findIdAt(
        key: String,
        data: String,
        idLength: Int,
    ): String? {
        // When fewer than idLength characters follow the key, substring throws, and isAuctionValid
        // catches it and returns false.
        val startIndex = data.indexOf(key)
        if (startIndex >= 0) return data.substring(startIndex, startIndex + idLength)
        return null
    }
}
