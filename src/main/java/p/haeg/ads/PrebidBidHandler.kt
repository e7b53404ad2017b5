/*
 * Fills in the creative id and ad data of a Prebid ad from its raw bid response when either is
 * still missing. processAdView pulls the response string from the view, and processSeatBids walks
 * each seatbid's bid array. findMatchingBid picks the first bid whose targeting fits the uuid, and
 * processBid stores that bid's crid and parses its adm markup. The search ends at the first match.
 */
package p.haeg.ads

import java.lang.ref.WeakReference

import org.json.JSONArray
import org.json.JSONObject

internal abstract class PrebidBidHandler(adnetworkParams: AdNetworkParams) :
    PrebidAdapterBase(adnetworkParams) {

    fun processAdView(adView: WeakReference<Any>, uuid: String) {
        // Nothing runs unless the Prebid networking class is present.
        if (Scheduler.classExists("org.prebid.mobile.rendering.networking.BaseNetworkTask")) {
            // Skipped when the ad data type is already known and a creative id is already set.
            val needsProcessing =
                getAdDataType() == AdDataType.UNKNOWN || getCreativeId().isBlank()

            if (needsProcessing) {
                val responseString = extractResponseString(adView)
                responseString?.let {
                    processSeatBids(JSONObject(it), uuid)
                }
            }
        }
    }

    fun isValidTargeting(targeting: JSONObject?): Boolean {
        if (targeting == null) return false

        return try {
            // optString returns an empty string for missing keys, so a missing value counts as
            // blank and fails the check.
            val hbPb = targeting.optString("hb_pb")
            val hbBidder = targeting.optString("hb_bidder")
            val hbCacheId = targeting.optString("hb_cache_id")

            hbPb.isNotBlank() && hbBidder.isNotBlank() && hbCacheId.isNotBlank()
        } catch (e: Exception) {
            Logger.logException(e)
            false
        }
    }

    fun processSeatBids(jsonObject: JSONObject, uuid: String) {
        val seatbidArray = jsonObject.optJSONArray("seatbid") ?: return
        for (i in 0 until seatbidArray.length()) {
            val firstSeat = seatbidArray.optJSONObject(i)
            val bidArray = firstSeat.optJSONArray("bid") ?: return

            // A match in one seat stops the scan of the remaining seats.
            if (findMatchingBid(bidArray, uuid) != null) {
                return
            }
        }
    }

    fun findMatchingBid(bidArray: JSONArray, uuid: String): JSONObject? {
        for (i in 0 until bidArray.length()) {
            val bidItem = bidArray.optJSONObject(i) ?: continue
            val prebidTargeting = bidItem.optJSONObject("ext")
                ?.optJSONObject("prebid")?.optJSONObject("targeting")

            // With no uuid, the first bid carrying hb_pb, hb_bidder and hb_cache_id is accepted.
            if (uuid.isBlank() && isValidTargeting(prebidTargeting)) {
                return processBid(bidItem)
            }

            val cacheId = prebidTargeting?.optString("hb_cache_id")
            val hbUuid = prebidTargeting?.optString("hb_uuid")
            // Otherwise the uuid must equal the bid's hb_cache_id or hb_uuid.
            if (uuid == cacheId || uuid == hbUuid) {
                return processBid(bidItem)
            }
        }
        return null
    }

    /**
     * The bid is returned so findMatchingBid can report a match as non-null.
     */
    fun processBid(bidItem: JSONObject): JSONObject {
        val creativeId = bidItem.optString("crid")
        setCreativeId(creativeId)
        parseAdData(bidItem.optString("adm"))
        return bidItem
    }
}
