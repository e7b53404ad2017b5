/*
 * Keeps a JavaScript wrapper stored in preferences and holds a copy with configuration filled in.
 * Raw data passes through undecoded and is always accepted as valid. When a stored copy is loaded,
 * injectConfig swaps #{cfg} for the "c" object from the "w_s" section, with debug and autoMute
 * flags added. hasCachedData is true only once such an injection has produced a non-empty script.
 */
package p.haeg.ads

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

internal class WrapperScriptLoader : RemoteConfigService(
    FileCacheConfig(
        "wrapper.js",
        ResponseParser(AdRequestData(false), Any::class.java, null),
        "sdk_w_last_update",
        "ge_sdk_w_exist"
    )
) {

    /**
     * This starts as true; only stopLoading sets it to false, and markLoaded leaves it unchanged.
     */
    private val isGEDataLoading = AtomicBoolean(true)

    private var wrapperScript: String? = null

    override fun stopLoading() {
        isGEDataLoading.set(false)
    }

    override fun markLoaded() {
        //no actions
    }

    override fun isLoading(): Boolean {
        return isGEDataLoading.get()
    }


    fun injectConfig(wrapperJS: String?) {
        if (!wrapperJS.isNullOrEmpty()) {
            val configData = ConfigProvider.getCachedRemoteConfigHolder().getSection("w_s")
            val wrapperNestedConfig = configData.optJSONObject("c") ?: JSONObject()
            wrapperNestedConfig.put("debug", false)
            // autoMute is true only if the SDK configuration exists with mute enabled and the user
            // settings allow auto-mute.
            wrapperNestedConfig.put(
                "autoMute", AdSdkManager.getSdkConfiguration()
                    ?.isMuteAdsEnabled() == true
                        && ConfigProvider.getUserSettings().isAutoMuteAllowed()
            )

            // Every #{cfg} is replaced, ignoring case; a null or empty input keeps the previous
            // script.
            this.wrapperScript = wrapperJS.replace("#{cfg}", wrapperNestedConfig.toString(), true)
        }
    }

    override fun decodeRawData(rawData: String): String {
        return rawData
    }

    override fun isDataFresh(): Boolean {
        val lastUpdated = PreferenceStore.getInstance().getLong("sdk_w_last_update", 0L)
        // The default expiry is 3 days, or 259,200,000 ms, so an update made 2 days ago still
        // counts as fresh.
        val wrapperExpiration = ConfigProvider.getCachedRemoteConfigHolder().getSection("w_s").optLong("w_delay_time", 3 * 24 * 60 * 60 * 1000L)
        val currentTime = System.currentTimeMillis()

        return (currentTime - lastUpdated < wrapperExpiration)
    }

    override fun onDataActive() {
    }

    override fun onDataFailed() {
    }

    override fun loadCachedData() {
        val isActive = PreferenceStore.getInstance().getBoolean("ge_sdk_w_exist", false)
        if (isActive) {
            loadWrapper()
        }
    }

    private fun loadWrapper() {
        injectConfig(PreferenceStore.getInstance().getString("wrapper.js"))
    }

    fun getWrapperScript(): String? = wrapperScript

    override fun clear() {
        loadWrapper()
    }

    override fun hasCachedData(): Boolean {
        return !wrapperScript.isNullOrEmpty()
    }

    override fun getInitialDelay(): Long {
        return 0L
    }

    override fun isValidData(decodedData: String): Boolean {
        return true
    }

}
