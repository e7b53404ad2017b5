/*
 * Recovers the creative id and ad markup from a Prebid bid response while they are still unknown.
 * The response string is taken from the ad view and its seat bids are scanned. The bid whose impid
 * equals the given uuid supplies crid and adm.
 */
package p.haeg.ads

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

internal abstract class PrebidResponseParser(adNetworkParams: AdNetworkParams) : PrebidMetaDataExtractor(adNetworkParams) {

    @Throws(JSONException::class)
    fun handleBidResponse(adView: WeakReference<Any>, uuid: String) {
        val needToGetCreativeId = Utilities.hasClass("org.prebid.mobile.rendering.networking.BaseNetworkTask") && (adDataType == AdDataType.UNKNOWN || creativeId.isBlank())
        if (needToGetCreativeId) {
            val responseString = extractResponseString(adView)
            if (responseString != null) {
                // A malformed response string throws JSONException to the caller.
                handleSeatBids(JSONObject(responseString), uuid)
            }
        }
    }

    private fun handleSeatBids(response: JSONObject, uuid: String?) {
        val seatbid = response.optJSONArray("seatbid")
        if (seatbid != null) {
            for (i in 0 until seatbid.length()) {
                val bidObject = seatbid.optJSONObject(i)
                val bidArray = bidObject.optJSONArray("bid")
                if (bidArray != null) {
                    if (findMatchingBid(bidArray, uuid) != null) {
                        return
                    }
                } else {
                    // A seat without a bid array ends the scan, so later seats are not checked.
                    return
                }
            }
        }
    }

    private fun findMatchingBid(bidArray: JSONArray, uuid: String?): JSONObject? {
        for (j in 0 until bidArray.length()) {
            val bidItem = bidArray.optJSONObject(j)
            bidItem?.let {
                // A null uuid never matches, since optString returns a non-null string; a bid with
                // impid "a1" and crid "c9" sets creativeId to "c9" when uuid is "a1".
                if (uuid == bidItem.optString("impid")) {
                    creativeId = bidItem.optString("crid")
                    parseAdData(bidItem.optString("adm"))
                    return bidItem
                }
            }
        }
        return null
    }
}
