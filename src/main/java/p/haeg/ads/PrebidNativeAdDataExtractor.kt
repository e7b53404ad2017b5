/*
 * Turns a Prebid native ad into a JSONObject of its text and image fields, or returns a JSON
 * object already held by a load callback.
 */
package p.haeg.ads

import org.json.JSONObject
import org.prebid.mobile.NativeImage
import org.prebid.mobile.PrebidNativeAd

class PrebidNativeAdDataExtractor : AdJsonExtractor {

    override fun extract(nativeAd: Any): JSONObject? {
        // Any object that is not a PrebidNativeAd gives null.
        return when (nativeAd) {
            is PrebidNativeAd -> nativeAd.toJsonObject()
            else -> null
        }
    }


    fun PrebidNativeAd.toJsonObject(): JSONObject? {
        return try {
            JSONObject().apply {
                put("icon", iconUrl)
                put("title", title)
                // The body key is filled from sponsoredBy, not from the description.
                put("body", sponsoredBy)
                put("callToActionText", callToAction)
                put("description", description)
                put("imageUrl", imageUrl)
                // Each extra image URL goes under its index as the key, such as "0" and "1".
                images.forEachIndexed { index, image: NativeImage ->
                    put(index.toString(), image.url)
                }
            }
        } catch (e: Exception) {
            // Any failure while building is logged and gives null.
            Logger2.logException(e)
            null
        }
    }

    override fun extractCachedJson(
        nativeAd: Any,
        extractor: AdLoadCallback2<*>?
    ): JSONObject? {
        // Null when there is no callback or its adObject is not a JSONObject.
        return extractor?.adObject as? JSONObject
    }

}
