/*
 * Adapts a Pangle PAGNativeAd to the native-ad base class. loadAd picks a video or plain native ad
 * type from the media type, then builds the extractor and the inner native adapter. buildParams
 * reads the nativeAdapter that loadAd assigns, together with the ad's "tag_id" from its media
 * extra info.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import org.json.JSONObject

internal class PangleNativeAdapter3(mediationParams: MediationParams) :
    BaseNativeAd<PAGNativeAd>(mediationParams, null) {

    override fun loadAd(nativeAd: PAGNativeAd) {
        // Video media maps to NATIVE_VAST; every other media type maps to NATIVE_AD.
        val adType = if (nativeAd.nativeAdData.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo) {
            AdType.NATIVE_VAST
        } else {
            AdType.NATIVE_AD
        }
        extractor =
            PangleNativeAdExtractor()
        val format = AdFormat.NATIVE
        nativeAdapter = PangleNativeAdapter(
            AdInfo(
                com.mibefen.sdk.engine.AdSdk.PANGLE,
                nativeAd,
                format,
                nativeAd.mediaExtraInfo?.get("tag_id") as? String
            ),
            adType,
            format,
            PangleNativeAdapter2()
        )
    }

    override fun buildParams(nativeAd: PAGNativeAd, parsedData: JSONObject?) =
        AdRequestData(nativeAd.mediaExtraInfo?.get("tag_id") as? String, nativeAdapter.requestInfo())

    /**
     * No cache is created for this adapter.
     */
    override fun createCache(): Nothing? {
        return null
    }
}
