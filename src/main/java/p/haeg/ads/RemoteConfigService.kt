/*
 * Base for remote configs that are downloaded, decoded, validated and cached in preferences, then
 * loaded into memory by subclasses. load chooses between downloading and using the cache, and a
 * download result goes through handleResult. A success flows into processRawData, loadCachedData
 * and markLoaded in that order. Failures call onDataFailed and rethrow unless a cached copy can
 * still be loaded.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.MibeFen

import java.io.UnsupportedEncodingException

import org.json.JSONException

internal abstract class RemoteConfigService(
    private val configParams: FileCacheConfig
) : AdLoadable {

    abstract fun loadCachedData()
    abstract fun markLoaded()
    abstract fun isValidData(decodedData: String): Boolean
    abstract fun isDataFresh(): Boolean
    abstract fun hasCachedData(): Boolean
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    abstract fun decodeRawData(rawData: String): String
    abstract fun onDataFailed()
    abstract fun onDataActive()

    override fun clear() {}

    @Throws(AdapterException2::class)
    fun throwDownloadError(failureReason: String? = ""): Nothing {
        val remoteConfigName: String = when (this) {
            is BlockListConfig -> "BlockListConfig"
            is SdkConfigStore -> "SDKConfig"
            is WrapperScriptLoader -> "WrapperJSConfig"
            else -> "OtherConfig"
        }
        throw AdapterException2("Was not able to download $remoteConfigName correctly. $failureReason")
    }

    /**
     * Saves only text that decodes to something non-empty and valid, and only then calls
     * onDataActive. A JSON error is just logged. An encoding error also drops the existence and
     * timestamp keys, so hasCachedConfig becomes false and the next shouldDownload asks for a
     * download.
     */
    fun processRawData(rawData: String) {
        if (rawData.isEmpty()) {
            return
        }
        try {
            val decoded = decodeRawData(rawData)
            if (decoded.isNotEmpty() && isValidData(decoded)) {
                PreferenceStore.reuse().saveData(
                    configParams.fileNameToCache,
                    decoded,
                    configParams.existencePrefKey,
                    configParams.lastCachingTimePrefKey
                )
                onDataActive()
            }
        } catch (e: JSONException) {
            Logger2.logException(e)
        } catch (e: UnsupportedEncodingException) {
            PreferenceStore.reuse().remove(configParams.existencePrefKey)
            PreferenceStore.reuse().remove(configParams.lastCachingTimePrefKey)
            Logger2.logException(e)
        }
    }

    fun hasCachedConfig(): Boolean {
        return PreferenceStore.reuse().getBoolean(configParams.existencePrefKey, false)
    }

    fun shouldDownload(): Boolean {
        val isProcessForeground = CommonUtils.isProcessForeground(MibeFen.getContext(), SdkRuntimeInfo.instance.packageName)
        // A background process never downloads and clears serviceFlag. In the foreground a
        // download is needed when nothing is cached, the SDK version changed or the data is stale.
        if (isProcessForeground) {
            AdSdkManager.instance.serviceFlag.set(true)
            return !hasCachedConfig() || SdkRuntimeInfo.instance.checkSdkVersionChanged() || !isDataFresh()
        } else {
            AdSdkManager.instance.serviceFlag.set(false)
            return false
        }
    }

    fun loadOrReset() {
        try {
            loadCachedData()
        } catch (e: Exception) {
            onDataFailed()
            throw e
        }
    }

    /**
     * Saving must come before loadCachedData, which in BlockListConfig reads the saved file, and
     * markLoaded comes last.
     */
    fun onRawDataReceived(rawData: String) {
        this.processRawData(rawData)
        this.loadCachedData()
        this.markLoaded()
    }

    /**
     * A success without data and a plain failure both throw AdapterException2, and the failure
     * uses the raw text as its reason. Result codes other than the three handled here are ignored.
     */
    fun handleResult(result: AdResultCode, rawData: String?, data: Any?) {
        when (result) {
            AdResultCode.SUCCESS -> {
                rawData?.let {
                    onRawDataReceived(it)
                } ?: throwDownloadError()
            }

            AdResultCode.FAILURE -> {
                throwDownloadError(rawData)
            }

            AdResultCode.FAILURE_AND_STOP -> throw AdapterException(
                "There was some fatal problem, while downloading ${javaClass.simpleName}, so stopping SDK"
            )

            else -> {
            }
        }
    }

    override suspend fun load() {
        if (shouldDownload()) {
            try {
                RequestUtils.request(configParams.configEndPoint) { result, rawData, data ->
                    handleResult(result, rawData, data)
                }
            } catch (e: AdapterException) {
                onDataFailed()
                throw e
            } catch (e: Exception) {
                // When a cached config is still flagged, the error is absorbed by loading that
                // copy. Without one, the failure is recorded and rethrown.
                if (!hasCachedConfig()) {
                    onDataFailed()
                    throw e
                } else {
                    loadOrReset()
                }
            }
        } else {
            // With no download, the cache is read only when nothing is in memory yet.
            if (!hasCachedData()) {
                loadOrReset()
            }
        }
    }

}
