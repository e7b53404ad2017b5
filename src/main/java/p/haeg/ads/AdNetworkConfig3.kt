/*
 * Picks the section of an API configuration for one ad format and turns five of its entries into
 * typed config objects with Gson, all during construction. The init block first sets formatJson
 * and then calls parseAll. Each parse method reads only formatJson, so their order does not
 * matter. Every parse method falls back to a default-constructed object when its key is missing or
 * is not a JSON object.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

open class AdNetworkConfig3(apiConfig: JSONObject?, adFormat: String) : PlayerConfigParser(apiConfig, adFormat) {

    val gson: Gson = GsonBuilder().create()
    var formatJson: JSONObject? = JSONObject()
        private set

    /**
     * With a null apiConfig or no entry for adFormat, formatJson stays an empty object and every
     * config becomes its default; an entry that is not a JSON object makes formatJson null, with
     * the same result.
     */
    init {
        if (apiConfig?.has(adFormat) == true) {
            formatJson = apiConfig.optJSONObject(adFormat)
        }
        parseAll()
    }

    lateinit var maxObjectConfig: RefGenericConfigAdNetworksDetails
    lateinit var googleObjectConfig: RefGenericConfigAdNetworksDetails
    lateinit var dataConfig: RefStringConfigAdNetworksDetails
    lateinit var dataTargetConfig: RefStringConfigAdNetworksDetails
    lateinit var creativeIdConfig: RefStringConfigAdNetworksDetails


    fun parseCreativeId() {
        creativeIdConfig =
            formatJson?.optJSONObject("crid")?.toString()?.let {
                gson.fromJson(
                    it,
                    RefStringConfigAdNetworksDetails::class.java
                )
            } ?: RefStringConfigAdNetworksDetails()
    }

    fun parseData() {
        dataConfig =
            formatJson?.optJSONObject("data")?.toString()?.let {
                gson.fromJson(
                    it,
                    RefStringConfigAdNetworksDetails::class.java
                )
            } ?: RefStringConfigAdNetworksDetails()
    }

    fun parseDataTarget() {
        dataTargetConfig =
            formatJson?.optJSONObject("data_target")?.toString()?.let {
                gson.fromJson(
                    it,
                    RefStringConfigAdNetworksDetails::class.java
                )
            } ?: RefStringConfigAdNetworksDetails()
    }

    fun parseGoogleObject() {
        googleObjectConfig =
            formatJson?.optJSONObject("g_obj")?.toString()?.let {
                gson.fromJson(
                    it,
                    RefGenericConfigAdNetworksDetails::class.java
                )
            } ?: RefGenericConfigAdNetworksDetails()
    }

    fun parseMaxObject() {
        maxObjectConfig =
            formatJson?.optJSONObject("max_obj")?.toString()?.let {
                gson.fromJson(
                    it,
                    RefGenericConfigAdNetworksDetails::class.java
                )
            } ?: RefGenericConfigAdNetworksDetails()
    }

    /**
     * Called from init, so a subclass override runs before that subclass's own properties are
     * initialized; it must still assign each lateinit config, or reading one later throws.
     */
    open fun parseAll() {
        parseMaxObject()
        parseGoogleObject()
        parseData()
        parseDataTarget()
        parseCreativeId()
    }
}
