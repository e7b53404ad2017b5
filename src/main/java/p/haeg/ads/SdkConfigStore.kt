/*
 * Holds the SDK-wide remote configuration as a JSONObject and serves feature flags and per-network
 * sections from it. The base class is given the cache file name and the two preference keys that
 * this class also reads. decodeRawData unwraps and URL-decodes the downloaded payload, and
 * isValidData only checks that the result parses. loadCachedData then fills config from
 * PreferenceStore. Getters read config at call time and fall back to defaults while it is empty or
 * a section is missing.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SdkConfigStore : RemoteConfigService(
    FileCacheConfig(
        "sdk_c.json",
        SdkConfigLoader(AdRequestData(false), Any::class.java, null),
        "sdk_c_last_update",
        "ge_sdk_c_exist"
    )
), AdConfigProvider {

    /**
     * Starts as an empty object, so every getter returns null or its default until cached data is
     * loaded.
     */
    private var config: JSONObject = JSONObject()
    /**
     * Starts true; only release sets it to false, and isReady reports it.
     */
    val ready = AtomicBoolean(true)

    /**
     * Returns the object under "adSdks" keyed by the SDK's lower-case name, or null when the
     * section or entry is missing. A non-object "adSdks" throws, which is logged and yields null.
     */
    fun getAdSdkConfig(adSdk: AdSdk): JSONObject? {
        return try {
            if (config.has("adSdks")) {
                config.getJSONObject("adSdks").optJSONObject(adSdk.lowerCaseName)
            } else null
        } catch (e: JSONException) {
            Logger2.logException(e)
            null
        }
    }

    /**
     * Same lookup as getAdSdkConfig, but in the "mediations" section.
     */
    fun getMediationConfig(adSdk: AdSdk): JSONObject? {
        return try {
            if (config.has("mediations")) {
                config.getJSONObject("mediations").optJSONObject(adSdk.lowerCaseName)
            } else null
        } catch (e: JSONException) {
            Logger2.logException(e)
            null
        }
    }

    override fun release() {
        ready.set(false)
    }

    override fun getConfigJson(): JSONObject = config

    override fun onDataActive() {}

    /**
     * Counts only top-level keys, so an object with twelve or fewer keys, including the empty
     * object left after a failed parse, counts as not cached.
     */
    override fun hasCachedData(): Boolean = config.length() > 12

    /**
     * The default window is 3 days, 259,200,000 ms. A missing timestamp reads as 0, so the elapsed
     * time equals the current epoch time and the data is stale.
     */
    override fun isDataFresh(): Boolean {
        val lastUpdate = PreferenceStore.reuse().getLong("sdk_c_last_update", 0L)
        val delayTime = SdkConfigHolder.sdkConfigHolder.optLong("delay_time", 1000L * 60 * 60 * 24 * 3)
        return System.currentTimeMillis() - lastUpdate < delayTime
    }

    override fun onDataFailed() {}

    /**
     * Without the existence flag nothing is read. An empty stored string leaves config unchanged,
     * while unparsable text clears both preference keys and resets config to empty.
     */
    override fun loadCachedData() {
        val prefs = PreferenceStore.reuse()
        if (!prefs.getBoolean("ge_sdk_c_exist", false)) {
            return
        }
        val config: String = PreferenceStore.reuse().getRawData("sdk_c.json")
        if (config.isNotEmpty()) {
            try {
                this.config = JSONObject(config)
            } catch (e: JSONException) {
                PreferenceStore.reuse().remove("ge_sdk_c_exist")
                PreferenceStore.reuse().remove("sdk_c_last_update")
                this.config = JSONObject()
                Logger2.logException(e)
            }
        }
    }

    override fun markLoaded() {
        //do nothing
    }

    /**
     * Each feature flag reads boolean "e" from its sub-object of "f" and defaults to false when a
     * level is absent.
     */
    fun isAutoPlaySoundEnabled(): Boolean {
        try {
            val value = config.optJSONObject("f")?.optJSONObject("aps")
            return value?.optBoolean("e", false) ?: false
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return false
    }

    fun isForceCloseFullscreenEnabled(): Boolean {
        try {
            val value = config.optJSONObject("f")?.optJSONObject("fcs")
            return value?.optBoolean("e", false) ?: false
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return false
    }

    fun isAbnormalAdsEnabled(): Boolean {
        try {
            val value = config.optJSONObject("f")?.optJSONObject("ana")
            return value?.optBoolean("e", false) ?: false
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return false
    }

    /**
     * Entries must be strings, since each one is cast before AdSdk.valueFrom. The result is a
     * read-only copy.
     */
    fun getForceCloseFullscreenSdks(): List<AdSdk> {
        val list = mutableListOf<AdSdk>()
        try {
            val value = config.optJSONObject("f")?.optJSONObject("fcs")?.optJSONArray("usan")
            if (value != null) {
                for (i in 0..<value.length()) {
                    list.add(
                        AdSdk.valueFrom(value[i] as String)
                    )
                }
            }
            return list.toList()
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return emptyList()
    }

    fun getForceCloseTimeout(): Long {
        try {
            val value = config.optJSONObject("f")?.optJSONObject("fcs")
            return value?.optLong("mt", 15) ?: 15
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return 15L
    }

    fun getAbnormalAdsLimit(): Int {
        try {
            val value = config.optJSONObject("f")?.optJSONObject("ana")
            return value?.optInt("mna", 1000) ?: 1000
        } catch (e: JSONException) {
            Logger2.logException(e)
        }
        return 1000
    }

    /**
     * Accepts any text that parses as a JSON object, whatever its keys.
     */
    override fun isValidData(decodedData: String): Boolean {
        return try {
            JSONObject(decodedData)
            true
        } catch (e: JSONException) {
            false
        }
    }

    override fun isReady(): Boolean {
        return ready.get()
    }

    /**
     * Example: raw text {"json":"%7B%7D"} decodes to {}. A missing or empty "json" throws, and
     * each successful decode also writes "sdk_last_version".
     */
    override fun decodeRawData(rawData: String): String {
        val json = JSONObject(rawData).optString("json", "")
        if (json.isEmpty()) throw Exception("Can not decode SDKConfig, something is wrong with config [$rawData] or with key [json]")
        val decodedJson = URLDecoder.decode(json, "utf-8")
        PreferenceStore.reuse().putString("sdk_last_version", "2.15.3")
        return decodedJson
    }

    /**
     * Always reports zero, whatever was loaded.
     */
    override fun getTimestamp(): Long = 0L

}
