/*
 * Pulls a creative ID, a response JSON and media URLs out of a Pangle full-screen ad object.
 * resolveAdView first looks up a JSON string by the data ref id; if one is found, parseResponse
 * reads the creative ID and video URL from it, and otherwise collectMediaUrls searches the view
 * for JSON and URLs. adDataType starts as a JSON type and becomes a VAST or JSON_2 type depending
 * on which path ran. clear drops only responseJson, so the next resolveAdView call inspects the
 * view again.
 */
package p.haeg.ads

import android.webkit.URLUtil
import android.webkit.WebView
import com.mibefen.sdk.engine.adformat.AdFormat
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class PangleAdResponse(
    private val pangleConfig: AdNetworkConfig3,
    private val pangleRefIds: RefIdPair,
    private val adFormat: AdFormat
) : AdCreative<Any?> {
    /**
     * Any format other than INTERSTITIAL is treated as rewarded, here and in both parsing paths.
     */
    private var adDataType: AdType
    private var creativeId: String
    private var videoUrl: String? = null
    private var responseJson: JSONObject? = null

    init {
        creativeId = ""
        adDataType = if (adFormat != AdFormat.INTERSTITIAL) {
            AdType.REWARDED_AD_JSON
        } else {
            AdType.INTERSTITIAL_AD_JSON
        }
    }

    override fun resolveAdView(adView: WeakReference<Any?>) {
        val view = adView.get() ?: return
        // Work is skipped only when both the creative ID and the JSON are present; WebView objects
        // are never inspected.
        if (creativeId.isNotBlank() && responseJson != null) return
        if (view is WebView) return
        // collectMediaUrls runs when getString or its value is null; parseResponse returns Unit,
        // which is non-null, so the fallback never follows a parse.
        CreativeFetcher.getString(pangleRefIds.dataId, view, pangleConfig.dataConfig.key, pangleConfig.dataConfig.md)
            ?.value
            ?.let { parseResponse(it) }
            ?: collectMediaUrls(view)
    }

    override fun getAdDataType(): AdType = adDataType

    override fun getResponseJson(): JSONObject? = responseJson

    override fun getCreativeId(): String = creativeId

    fun parseResponse(str: String) {
        try {
            // If parsing fails, responseJson keeps its earlier value, which may be null, and the
            // creative ID lookup then yields "".
            responseJson = JSONObject(str)
        } catch (ex: JSONException) {
        }

        try {
            // The first element of the array under the data key holds a nested JSON string; its
            // reg key is the ID, e.g. {"k":[{"c":"{\"r\":\"42\"}"}]} with keys k, c, r gives "42".
            creativeId = responseJson?.optJSONArray(pangleConfig.dataConfig.key)
                ?.optJSONObject(0)
                ?.optString(pangleConfig.creativeIdConfig.key)
                ?.let { JSONObject(it).optString(pangleConfig.creativeIdConfig.reg, "") }
                ?: ""
        } catch (e: JSONException) {
        }

        // optString returns "" for a missing video_url, so the VAST type is chosen whenever
        // creatives[0].video exists.
        videoUrl = responseJson?.optJSONArray("creatives")
            ?.optJSONObject(0)
            ?.optJSONObject("video")
            ?.optString("video_url")

        if (videoUrl != null) {
            adDataType =
                if (adFormat != AdFormat.INTERSTITIAL) {
                    AdType.REWARDED_AD_VAST
                } else {
                    AdType.INTERSTITIAL_VAST
                }
        }
    }

    fun collectMediaUrls(view: Any) {
        // The JSON_2 type is set before searching, so it stays even when no JSON is found.
        adDataType = if (adFormat != AdFormat.INTERSTITIAL) {
            AdType.REWARDED_AD_JSON_2
        } else {
            AdType.INTERSTITIAL_AD_JSON_2
        }
        pangleConfig.dataTargetConfig.let { pangleAdNetworkDataTargetDetails ->
            CreativeFetcher.getStringOrEmpty(view, pangleAdNetworkDataTargetDetails.key, pangleAdNetworkDataTargetDetails.md).forEach { result ->
                result.value?.let { value ->
                    if (!URLUtil.isValidUrl(value)) {
                        // Each value that is not a URL is tried as JSON, and the last one that
                        // parses wins.
                        try {
                            responseJson = JSONObject(value)
                        } catch (ex: JSONException) {
                        }
                    }
                }
            }

            // Without JSON, the creative ID and URLs are left untouched.
            if (responseJson == null) return

            var videoUrlPrefix = ""
            // The creative ID is stored both in the field and in responseJson, and the URL prefix
            // comes from the same JSON; a failure midway keeps the steps that already ran.
            CreativeFetcher.getString(AdObjectType.PANGLE_JSON_FULL_SCREEN_CREATIVE_ID, view, pangleConfig.creativeIdConfig.reg, pangleConfig.creativeIdConfig.md)
                ?.value
                ?.let {
                    try {
                        val json = JSONObject(it)
                        creativeId = json.getString(pangleConfig.creativeIdConfig.reg)
                        responseJson?.put(pangleConfig.creativeIdConfig.reg, creativeId)
                        videoUrlPrefix = json.optString(pangleAdNetworkDataTargetDetails.reg)
                    } catch (ex: Exception) {
                    }
                }

            val uncacheableVideoUrlSuffix = pangleAdNetworkDataTargetDetails.rawCidRawData ?: ".mp4"
            // URLs starting with the creative's prefix are skipped; the rest are stored as video or image URL
            ImageUrlCollector.getUrlsOrEmpty(
                CreativeFetcher.getString(AdObjectType.UNCACHEABLE, view, uncacheableVideoUrlSuffix, pangleAdNetworkDataTargetDetails.md)?.parent,
                pangleAdNetworkDataTargetDetails.ml
            )
            .forEach { url ->
                val isImage = videoUrlPrefix.isNotEmpty() && url.startsWith(videoUrlPrefix)
                val isVideo = url.endsWith(uncacheableVideoUrlSuffix)
                if (isVideo && !isImage) {
                    responseJson?.put("video_url", url)
                } else if (!isVideo && !isImage) {
                    responseJson?.put("image_url", url)
                }
            }
        }
    }

    override fun clear() {
        responseJson = null
    }
}
