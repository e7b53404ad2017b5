/*
 * Extracts the landing page, creative URL, creative id and description of a Pangle native ad into
 * a JSON object through reflective lookups. Those lookups are driven by a config fetched from the
 * adapter registry at construction. onAdReady is the entry point: it reads the ad's native data as
 * JSON, takes the creative id and a landing-page key from it, then collects landing-page strings
 * and keeps the first one without a brace. applyLandingPage builds the result, which getAdObject
 * returns. reset clears both the result and the config, and nothing in this class reloads the
 * config, so later lookups run with null config values.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData

import java.lang.ref.WeakReference

import org.json.JSONObject

internal class PangleNativeAdapter2 : AdLoadCallback2<Any> {
    private var nativeJson: JSONObject? = null
    private var config: PangleNativeConfig? = null
    private var creativeId = ""

    init {
        loadPangleConfig()
    }

    override fun onAdReady(adView: WeakReference<Any>) {
        // This returns early when the Pangle SDK class is absent at runtime, so PAGNativeAd is
        // never touched without it.
        if (!CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd")) {
            return
        }
        // A cleared reference or an object of another type ends the call silently.
        val ad: PAGNativeAd = (adView.get() as? PAGNativeAd) ?: return
        val rawJson = JsonAdLoader.getJsonOrNull(
            ReflectionId.PANGLE_NATIVE_JSON_DATA,
            ad.nativeAdData,
            config?.jsonData?.me,
            config?.jsonData?.keys,
            config?.jsonData?.md
        ) ?: return
        creativeId = rawJson.optString(config?.jsonData?.value, "")
        val landingHost = rawJson.optString(config?.landingPage?.key)
        // A missing landing-page key ends the call. creativeId has already been updated at this
        // point, but any earlier nativeJson is left in place.
        if (landingHost.isNullOrEmpty()) return

        // Skip values that hold JSON
        val filteredList = CreativeFetcher.getStringOrEmpty(
            ReflectionId.PANGLE_NATIVE_LANDING_PAGE,
            ad.nativeAdData,
            landingHost,
            landingHost.length + 1,
            config?.landingPage?.md
        ).filter { it.value?.contains("{") == false }
        if (filteredList.isEmpty()) return

        applyLandingPage(filteredList.first(), ad.nativeAdData)
    }

    override fun getAdObject(): JSONObject? = nativeJson

    private fun loadPangleConfig() {
        // A safe cast: a missing registry entry or one of another type leaves the config null.
        config = AdapterRegistry.getInstance().getAdObject(AdSdk.PANGLE, AdFormat.NATIVE) as? PangleNativeConfig
    }

    override fun getCreativeId(): String? {
        return creativeId
    }

    override fun reset() {
        nativeJson = null
        config = null
    }

    override fun getExtraData(): Void? = null

    private fun applyLandingPage(landingPageRawData: ReflectionResult<String>, nativeAdData: PAGNativeAdData) {
        // Image ads report the icon URL as image_link. Every other media type reports a URL picked
        // from reflected fields as video_link, and that URL may be empty.
        val (creativeKey, creativeValue) = if (nativeAdData.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeImage) {
            Pair("image_link", nativeAdData.icon.imageUrl)
        } else {
            Pair("video_link", pickCreativeUrl(nativeAdData))
        }
        nativeJson = JSONObject().apply {
            put("landingPage", landingPageRawData.value)
            put(creativeKey, creativeValue)
            put("creativeId", creativeId)
            put("description", nativeAdData.description)
        }
    }

    /**
     * Returns the first collected URL the config regex matches. It is empty when no parent is
     * found or none match.
     */
    private fun pickCreativeUrl(nativeAdData: PAGNativeAdData): String {
        return CreativeFetcher.getStringOrNull(
            nativeAdData,
            config?.data?.key ?: "",
            config?.data?.md
        )?.parent?.let { parent ->
            ImageUrlCollector.getUrlsOrEmpty(parent, config?.data?.ml)
                .firstOrNull { url -> config?.data?.reg?.toRegex()?.findAll(url)?.toList()?.isNotEmpty() == true }
        }.orEmpty()
    }
}
