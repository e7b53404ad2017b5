package p.haeg.ads

import android.text.TextUtils

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Adjusts the click data of GAM native ads: keeps a single click action,
 * adds a `ClickThrough` to the VAST XML when it has none and replaces
 * click URLs that don't match the configured pattern.
 */

class GamNativeDataEnricher(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DataEnricherTask(coroutineDispatcher), DataEnricher {

    /**
     * The cast fails at construction if the registry holds no GamNativeConfig for GAM native.
     */
    private var gamConfig: GamNativeConfig =
        AdapterRegistry.getInstance()
            .getAdObject(AdSdk.GAM, AdFormat.NATIVE) as GamNativeConfig

    override fun enrich(params: AdRequestData, dataEnricherCallback: DataEnricherCallback) {
        enrich(
            params, dataEnricherCallback,
            Pair(
                ContentType.CONTENT,
                {
                    // Order matters: injectClickThrough first cuts click_actions down to one
                    // entry, so the rewrite below only checks the kept action.
                    injectClickThrough(params.getContent())
                    rewriteClickUrls(params.getContent())
                }
            )
        )
    }

    private fun rewriteClickUrls(content: JSONObject?): JSONObject? {
        content ?: return null
        try {
            // If no pattern is configured, URLs are left untouched.
            val regex = AdapterRegistry.getInstance().splPattern?.toRegex() ?: return content
            val clickActions = content
                .optJSONObject("tracking_urls_and_actions")
                ?.optJSONArray("click_actions")

            clickActions?.let { actions ->
                for (i in 0 until actions.length()) {
                    val action = actions.getJSONObject(i)
                    val url = action.optString("url")
                    val containsMatch = regex.containsMatchIn(url)
                    if (!containsMatch) {
                        action.put(
                            "url",
                            "https://play.google.com/store/apps/details?id=${
                                action.optString(
                                    "app_package_id"
                                )
                            }"
                        )
                    }

                }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return content
    }

    @Suppress("NestedBlockDepth")
    private fun injectClickThrough(jsonData: JSONObject?): JSONObject? {
        jsonData ?: return null

        var clickThroughUrl: String? = null
        try {

            // Only video ads with click actions are changed. Each missing key returns the data
            // unchanged.
            if (!jsonData.has("video")) return jsonData

            if (!jsonData.has("tracking_urls_and_actions")) return jsonData

            val trackingObj = jsonData.getJSONObject("tracking_urls_and_actions")

            if (!trackingObj.has("click_actions")) return jsonData

            val actions = trackingObj.getJSONArray("click_actions")

            if (actions.length() < 1) return jsonData

            var urlObj = JSONObject()

            // Prefers the first action whose type equals the configured click action type.
            // Otherwise the last action that has a url wins. urlObj is the action the URL came
            // from.
            for (i in 0 until actions.length()) {
                val action = actions.getJSONObject(i)
                if (action.has("url")) {
                    urlObj = action
                    val type: Int = urlObj.optInt("type", 0)
                    if (type == gamConfig.getClickActionType()) {
                        clickThroughUrl = urlObj.optString("url")
                        break
                    }
                    clickThroughUrl = urlObj.optString("url")
                }
            }

            // no click URL found, leave the data as it is
            if (TextUtils.isEmpty(clickThroughUrl)) {
                return jsonData
            }

            // Replaces click_actions with one action. This happens before the VAST checks, so it
            // sticks even if the XML is left as it is.
            trackingObj.put("click_actions", JSONArray().put(urlObj))

            val videoData = jsonData.getJSONObject("video")

            if (!videoData.has("vast_xml")) return jsonData

            val vastXml = videoData.getString("vast_xml")

            // check to see if `vast_xml` contains `ClickThrough`
            if (vastXml.contains("<ClickThrough")) {
                return jsonData
            } else if (vastXml.contains("<VideoClicks>")) {
                // The ClickThrough goes before the first closing VideoClicks and the rest of the
                // XML is kept. For example, "a</VideoClicks>b</VideoClicks>c" becomes
                // a+ClickThrough+"</VideoClicks>b</VideoClicks>c".
                val xmlSplit = vastXml.split("</VideoClicks>", limit = 2).toTypedArray()
                if (xmlSplit.size < 2) {
                    return jsonData
                }

                val sb = StringBuilder(xmlSplit[0])
                    .append("<ClickThrough><![CDATA[").append(clickThroughUrl)
                    .append("]]></ClickThrough>")
                    .append("</VideoClicks>")
                    .append(xmlSplit[1])
                jsonData.getJSONObject("video").put("vast_xml", sb.toString())
            } else {
                // With no VideoClicks, a new block is put before the first closing Linear, and the
                // rest of the XML is kept.
                val xmlSplit =
                    vastXml.split("</Linear>", limit = 2).toTypedArray()
                if (xmlSplit.size < 2) {
                    return jsonData
                }

                val sb = StringBuilder(xmlSplit[0])
                    .append("<VideoClicks>")
                    .append("<ClickThrough><![CDATA[").append(clickThroughUrl)
                    .append("]]></ClickThrough>")
                    .append("</VideoClicks>")
                    .append("</Linear>")
                    .append(xmlSplit[1])
                jsonData.getJSONObject("video").put("vast_xml", sb.toString())
            }
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return jsonData
    }
}
