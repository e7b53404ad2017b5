/*
 * Builds a JSONObject from a Pangle native ad's fields, or reads a ready one from a load callback.
 */
package p.haeg.ads

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import org.json.JSONObject

class PangleNativeAdExtractor : AdJsonExtractor {
    override fun extractNativeAdData(nativeAd: Any): JSONObject? {
        (nativeAd as? PAGNativeAd)?.let { ad ->
            return ad.nativeAdData?.let {
                // JSONObject.put returns the same object, so the last put makes with yield the
                // filled JSON; a non-Pangle ad or missing data gives null.
                with(JSONObject()) {
                    put("icon", it.icon.imageUrl)
                    put("description", it.description)
                    put("title", it.title)
                    put("buttonText", it.buttonText)
                    put("mediaType", it.mediaType.name)
                }
            }
        }
        return null
    }

    override fun extractJson(
        nativeAd: Any,
        extractor: AdLoadCallback2<*>?
    ): JSONObject? = extractor?.getAdObject() as? JSONObject

}
