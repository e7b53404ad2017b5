/*
 * Turns a Google Mobile Ads NativeAd into a JSONObject holding its text fields, icon URI and image
 * URIs. The callback overload instead returns the JSON object held by the load callback.
 */
package p.haeg.ads

import com.google.android.gms.ads.nativead.NativeAd
import org.json.JSONObject

internal class NativeAdJsonExtractor : AdJsonExtractor {


    override fun extractJson(loadedAd: Any): JSONObject? {
        // The class check runs first, so the NativeAd type test is only evaluated when the SDK
        // class exists.
        return if (CommonUtils.classExists("com.google.android.gms.ads.nativead.NativeAd") && loadedAd is NativeAd) {
            toJson(loadedAd)
        } else null
    }

    override fun extractJson(loadedAd: Any, adLoadCallback: AdLoadCallback2<*>?): JSONObject? {
        return adLoadCallback?.getAdObject() as? JSONObject
    }

    private fun toJson(nativeAd: NativeAd): JSONObject? {
        try {
            val json = JSONObject()
            // In org.json, putting a null value removes the key, so absent fields are left out
            // instead of stored as null.
            json.put("icon", nativeAd.icon?.uri)
            json.put("advertiser", nativeAd.advertiser)
            json.put("body", nativeAd.body)
            json.put("callToActionText", nativeAd.callToAction)
            json.put("headline", nativeAd.headline)
            json.put("price", nativeAd.price)
            json.put("starRating", nativeAd.starRating)
            json.put("store", nativeAd.store)
            val images = nativeAd.images
            // Image URIs are keyed by their index as strings, for example "0" and "1" for two
            // images.
            for (i in images.indices) {
                json.put(i.toString(), images[i].uri)
            }
            return json
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return null
    }

}
