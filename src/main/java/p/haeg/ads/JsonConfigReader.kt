/*
 * Reads typed values from the provider's root JSON object. Each accessor is synchronized on this
 * reader and fetches the root again on every call. A missing or mistyped key gives a default: an
 * empty array, object or string, 0, 0.0, false, or the caller's fallback.
 */
package p.haeg.ads

import org.json.JSONArray
import org.json.JSONObject

class JsonConfigReader(val baseJsonConfig: AdConfigProvider) {

    @Synchronized
    fun getRootJson(): JSONObject = baseJsonConfig.getConfigJson()

    @Synchronized
    fun optJsonArray(key: String?): JSONArray = getRootJson().optJSONArray(key) ?: JSONArray()

    @Synchronized
    fun optJsonObject(key: String?): JSONObject = getRootJson().optJSONObject(key) ?: JSONObject()

    @Synchronized
    fun optLong(key: String?): Long = getRootJson().optLong(key, 0L)

    @Synchronized
    fun optString(key: String?): String = getRootJson().optString(key, "")

    @Synchronized
    fun optBoolean(key: String?): Boolean = getRootJson().optBoolean(key, false)

    @Synchronized
    fun optDouble(key: String?): Double = getRootJson().optDouble(key, 0.0)

    @Synchronized
    fun optInt(key: String?, fallback: Int): Int = getRootJson().optInt(key, fallback)

    @Synchronized
    fun optLong(key: String?, fallback: Long): Long = getRootJson().optLong(key, fallback)

    @Synchronized
    fun optString(key: String?, fallback: String): String = getRootJson().optString(key, fallback)
}
