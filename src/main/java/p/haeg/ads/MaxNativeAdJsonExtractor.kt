/*
 * Serializes an AppLovin MaxAd into a flat JSONObject of native creative fields plus network,
 * placement and revenue metadata. It also reshapes a JSONObject bid response so its payload sits
 * under ortb_response.value.native. toJson returns an empty object for anything that is not a
 * MaxAd, and extractJson returns null unless the callback's adObject is a JSONObject.
 */
package p.haeg.ads

import com.applovin.mediation.MaxAd
import org.json.JSONObject

internal class MaxNativeAdJsonExtractor : AdJsonExtractor {

    override fun toJson(nativeAdObject: Any): JSONObject {
        val jsonObj = JSONObject()
        (nativeAdObject as? MaxAd)?.let {
            // Creative fields are added only when the MaxAd carries a native ad; the fields after
            // this block are written for every MaxAd. JSONObject.put with a null value leaves that
            // key out.
            it.nativeAd?.let { nativeAd ->
                nativeAd.icon?.let { nativeIcon ->
                    jsonObj.put("icon", nativeIcon.uri)
                }
                jsonObj.put("advertiser", nativeAd.advertiser)
                jsonObj.put("body", nativeAd.body)
                jsonObj.put("callToActionText", nativeAd.callToAction)
                jsonObj.put("mediaContentAspectRatio", nativeAd.mediaContentAspectRatio)
                jsonObj.put("title", nativeAd.title)
            }
            jsonObj.put("dspName", it.dspName)
            jsonObj.put("dspId", it.dspId)
            jsonObj.put("networkName", it.networkName)
            jsonObj.put("networkPlacement", it.networkPlacement)
            jsonObj.put("placement", it.placement)
            jsonObj.put("revenue", it.revenue)
            jsonObj.put("revenuePrecision", it.revenuePrecision)
            jsonObj.put("adReviewCreativeId", it.adReviewCreativeId)
            // Written as width x height, for example "320x50".
            jsonObj.put("size", "${it.size.width}x${it.size.height}")
        }

        return jsonObj
    }


    override fun extractJson(nativeAd: Any, extractor: AdLoadCallback2<*>?): JSONObject? {
        return if (extractor?.adObject is JSONObject) extractNativeFromOrtb(extractor.adObject as JSONObject) else null
    }

    private fun extractNativeFromOrtb(aJSON: JSONObject): JSONObject {
        return try {
            val path = "ortb_response.value.native".split(".")
            var tDO = aJSON
            // The loop descends one level for each part that is present. If the first or middle
            // part is missing, the input is returned unchanged. If only "native" is missing, tDO
            // is the value object, and it is rewrapped as ortb_response.value = {"native":
            // oldValue}, mutating the input in place.
            path.forEachIndexed { index, part ->
                if (tDO.has(part)) {
                    tDO = tDO.getJSONObject(part)
                } else {
                    if (index == path.lastIndex) {
                        val descriptor = aJSON.getJSONObject(path[0])
                        descriptor.put(path[1], JSONObject().put(path[2], tDO))
                    } else {
                        return aJSON
                    }
                }
            }

            aJSON
        } catch (e: Exception) {
            Logger2.log(e)
            return aJSON
        }
    }

}
