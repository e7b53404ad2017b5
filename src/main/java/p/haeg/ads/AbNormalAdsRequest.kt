/*
 * Builds a one-shot JSON POST that sends the abnormal ad list along with SDK and app runtime
 * fields. buildPayload serializes the list with Gson through a custom list serializer, which
 * strips placeholder values from each ad object. It then copies that tree into an org.json
 * payload. buildUrl joins the endpoint from block-list config, and createRequest ties the URL and
 * payload to the inherited response listener.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

class AbNormalAdsRequest<T>(val abnormalAds: List<AbNormalAd>) : BaseConfigRequest<T>(null) {


    /**
     * Returns the response class held by the base request.
     */
    override fun getResponseType(): Class<T> {
        return this.responseType
    }

    /**
     * Tells the request machinery not to retry this request.
     */
    override fun isRetryable(): Boolean {
        return false
    }

    override fun createRequest(): HttpRequest<T>? {
        val request = HttpRequest(
            RequestMethod.POST,
            buildUrl(),
            buildPayload(),
            createResponseListener()
        )

        // Marks the body as JSON for the server.
        request.setHeaders(HashMap<String, String>().apply { put("Content-type", "application/json") }, false)

        return request

    }

    private fun serializeAbNormalAds(
        src: List<AbNormalAd>,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The default serialization must yield an array of objects, because asJsonArray and
        // asJsonObject throw otherwise. Filtered entries are removed in place from each element,
        // so the same tree that was serialized is returned.
        val jsonElement = context.serialize(src)

        jsonElement.asJsonArray.forEach { element ->
            element.asJsonObject
                .run { entrySet() }
                .removeAll(EmptyValueFilter)
        }

        return jsonElement
    }

    fun createSerializer(): JsonSerializer<List<AbNormalAd>> {
        return JsonSerializer { src, typeOfSrc, context ->
            serializeAbNormalAds(src, typeOfSrc, context)
        }
    }

    fun buildPayload(): JSONObject {
        // The Gson tree is turned back into text and reparsed as a JSONArray at the last put,
        // because the outer payload is an org.json object.
        val list = GsonBuilder()
            .registerTypeAdapter(List::class.java, createSerializer())
            .create().toJsonTree(abnormalAds, AbNormalAdsListType().type)

        return JSONObject().apply {
            put("key", SdkRuntimeInfo.getInstance().apiKey)
            put("client_ver", SdkRuntimeInfo.getInstance().appVersion)
            put("ua", SdkRuntimeInfo.getInstance().userAgent)
            put("sdk_ver", "2.15.3")
            // Android's JSONObject.put with a null value removes the key, so u_ver appears only
            // when the plugin class is present.
            put(
                "u_ver",
                if (CommonUtils.classExists("mibefen.unity.mediations.plugin.BuildConfig")) "1.0.1" else null
            )
            put("platform", "android-sdk")
            put("schema_ver", "1.0.2")
            put("abnormal_ads", JSONArray(list.toString()))
        }
    }

    fun buildUrl(): String {
        // Concatenates the scheme and two config strings with no separators added, so apiUrl must
        // start with // and end with / for the endpoint to join cleanly.
        return StringBuilder()
            .append("https:")
            .append(SdkConfigHolder.getInstance().blockListConfigHolder.getString("apiUrl", "//gateway.example/api/"))
            .append(SdkConfigHolder.getInstance().blockListConfigHolder.getString("abnormalEndpoint", "v2/sdkabn"))
            .toString()
    }

    // Custom filter for JsonObject
    private object EmptyValueFilter : (MutableMap.MutableEntry<String, JsonElement>) -> Boolean {
        /**
         * Returns true to drop an entry. For example, a field serialized from Int -1 or Long -1L
         * is removed, while 0, -1.0 or a string value stays.
         */
        override fun invoke(entry: MutableMap.MutableEntry<String, JsonElement>): Boolean {
            val value = entry.value
            return when {
                value is JsonPrimitive && value.isNumber -> when (val number = value.asNumber) {
                    is Int -> number == -1
                    is Long -> number == -1L
                    else -> false
                }
                value is Set<*> -> value.isEmpty()
                else -> false
            }
        }
    }


}
