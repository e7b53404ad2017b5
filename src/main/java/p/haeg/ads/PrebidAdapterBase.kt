/*
 * Holds parsed ad markup and the reflection lookups shared by Prebid adapters. The constructor
 * loads adConfig from the provider registered for the mediator's sdk and format. parseAdData sorts
 * markup into VAST, JSON or MRAID and fills the matching field. The extract helpers use adConfig's
 * stored member data to pull a response string, a bundle value or a UUID out of Prebid objects.
 */
package p.haeg.ads

import android.os.Bundle
import org.json.JSONObject
import java.lang.ref.WeakReference
import org.prebid.mobile.rendering.networking.BaseNetworkTask

abstract class PrebidAdapterBase(val adNetworkParams: AdNetworkParams) :  AdLoadCallback2<Any> {

    var adConfig: AdNetworkConfig2? = null
        private set

    var mraidData: String? = null
        private set
    var vastData: String? = null
        private set
    private var jsonData: JSONObject? = null
    private var creativeId: String = ""
    var mediaType: RenderType = RenderType.UNKNOWN
        private set
    var adDataType: AdDataType = AdDataType.UNKNOWN
        private set

    init {
        initAdConfig()
    }

    override fun getAdObject(): JSONObject? {
        return jsonData
    }

    fun parseAdData(adData: String?) {
        try {
            adData?.let {
                when {
                    // Only the leading text decides the type: "<?xml" means VAST video, "{" means
                    // JSON, and anything else, even an empty string, is treated as MRAID. A null
                    // input leaves every field unchanged.
                    it.startsWith("<?xml") -> {
                        adDataType = AdDataType.VAST
                        vastData = it
                        mediaType = RenderType.VIDEO
                    }

                    it.startsWith("{") -> {
                        adDataType = AdDataType.JSON
                        jsonData = JSONObject(it)
                        mediaType = RenderType.NORMAL
                    }

                    else -> {
                        adDataType = AdDataType.MRAID
                        mraidData = it
                        mediaType = RenderType.MRAID
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setCreativeId(pMD: String) {
        creativeId = pMD
    }

    fun getCreativeId(): String {
        return creativeId
    }

    open val isJson: Boolean
        get() = adDataType == AdDataType.JSON

    open val isVast: Boolean
        get() = adDataType == AdDataType.VAST

    fun initAdConfig() {
        // The registered object is cast to a config provider, and its reporter's pData and pUuid
        // member data drive the lookups below; when adConfig is null, null is passed in their
        // place.
        adConfig = (AdapterRegistry.getAdObject(
            adNetworkParams.mediatorExtraData.sdk,
            adNetworkParams.mediatorExtraData.format
        ) as PlayerConfigProvider).getReporter()
    }

    fun extractResponseString(adView: WeakReference<Any>): String? {
        // Waits for the network task's result and returns its response body
        return Reflection.newFind(
            ReflectionId.PREBID_STRING,
            BaseNetworkTask::class.java,
            adView.get(),
            adConfig?.pData?.md
        )?.get()?.responseString
    }

    fun getBundleValue(prebidData: Any, key: String): String? {
        Reflection.newFind(
            ReflectionId.PREBID_UUID_BUNDLE,
            Bundle::class.java,
            prebidData,
            adConfig?.pUuid?.md
        )?.let {
            return it.getString(key)
        }
        return null
    }

    fun getUuidFromMap(prebidData: Any, key: String): String? {
        MapReflection.getMap(ReflectionId.PREBID_UUID_STRING, prebidData, key, adConfig?.pUuid?.md).let {
            if (it != null) {
                // The parent map of the found entry is read, and its first entry's value is
                // returned if it is a String. An empty map or a non-String value gives null, so a
                // parent map of {"a" to 5} yields null.
                return (it.parent as? Map<*, *>)?.toList()?.firstOrNull()?.second as? String
            }
        }
        return null
    }

}
