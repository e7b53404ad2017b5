/*
 * Holds a JSON block list that is cached in the file bl_ge.txt, and exposes its "domains" and
 * "clkDomains" sections. The inherited load flow decides when to download. This class supplies the
 * freshness check, reads the cached file into memory, and records success or failure in
 * preferences. The existence flag that onDataFailed clears is the same one loadCachedData
 * requires.
 */
package p.haeg.ads

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

internal class BlockListConfig : RemoteConfigService(
    configParams = FileCacheConfig(
        fileNameToCache = "bl_ge.txt",
        configEndPoint = GeoConfigRequest(
            SdkRuntimeInfo.instance.apiKey,
            AdRequestData(false),
            Any::class.java,
            null
        ),
        lastCachingTimePrefKey = "bl_last_update",
        existencePrefKey = "ge_bl_exist",
    )
), AdConfigProvider {
    /**
     * Starts true and is cleared only by markLoaded, which the base class calls after received
     * data has been saved and reloaded.
     */
    val fetchPending = AtomicBoolean(true)
    private var blockListJson = JSONObject()
    var domainsJson = JSONObject()
        private set
    var clickDomainsJson = JSONObject()
        private set

    @Synchronized
    fun optJsonObject(jsonObj: JSONObject, jsonKey: String): JSONObject {
        return try {
            if (jsonObj.has(jsonKey))
                return jsonObj.getJSONObject(jsonKey)
            JSONObject()
        } catch (e: JSONException) {
            ErrorReporter.reportException(e, "saved_exception", ReportType.SDK_EXCEPTION, "exception", null)
            Logger2.logException(e)
            JSONObject()
        }
    }

    override fun getTimestamp(): Long {
        return SdkConfigHolder.sdkConfigHolder.optLong("b_delay_time", 3600000L)
    }

    /**
     * && binds tighter than ||, so this is true when both the block list and the click domains are
     * non-empty, or when domains alone is non-empty.
     */
    override fun hasCachedData(): Boolean {
        return blockListJson.length() > 0 && clickDomainsJson.length() > 0 ||
                domainsJson.length() > 0
    }

    @Synchronized
    override fun markLoaded() {
        fetchPending.set(false)
    }

    override fun onDataActive() {
        PreferenceStore.reuse().putBoolean("client_active", true)
        PreferenceStore.reuse().remove("client_last_key")
    }

    override fun onDataFailed() {
        PreferenceStore.reuse().putBoolean("ge_bl_exist", false)
        PreferenceStore.reuse().putBoolean("client_active", false)
        PreferenceStore.reuse().putString("client_last_key", SdkRuntimeInfo.instance.apiKey)
    }

    override fun isDataFresh(): Boolean {
        val lastUpdate = PreferenceStore.reuse().getLong("bl_last_update", 0L)
        val delayTime: Long = SdkConfigHolder.sdkConfigHolder.optLong("b_delay_time", 3600000L)
        // With the one-hour default, an update 30 minutes ago gives 1,800,000 < 3,600,000, so the
        // data is fresh. A missing timestamp reads as 0 and counts as stale.
        return (System.currentTimeMillis() - lastUpdate) < delayTime
    }

    override fun loadCachedData() {
        // Returns early, leaving the in-memory objects as they are, when onDataFailed has cleared
        // the flag or the file is empty.
        if (!PreferenceStore.reuse().getBoolean("ge_bl_exist", false))
            return
        val rawData = PreferenceStore.reuse().getRawData("bl_ge.txt")
        if (rawData.isEmpty())
            return

        try {
            blockListJson = JSONObject(rawData)
            clickDomainsJson = optJsonObject(blockListJson, "clkDomains")
            domainsJson = optJsonObject(blockListJson, "domains")
        } catch (e: Exception) {
            blockListJson = JSONObject()
            Logger2.logException(e)
        }
    }

    override fun isValidData(decodedData: String): Boolean {
        return try {
            JSONObject(decodedData)
            true
        } catch (e: JSONException) {
            false
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    override val configJson: JSONObject
        get() = blockListJson

    override fun decodeRawData(rawData: String): String {
        return rawData
    }

    override fun release() {}

}
