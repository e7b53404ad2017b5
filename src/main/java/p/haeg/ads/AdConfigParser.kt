/*
 * Pulls one ad format's section out of a JSON config and turns its sub-objects into typed detail
 * models with Gson. The constructor stores the object found under the adFormat key in configJson
 * and then runs four parsers. Each parser reads one fixed key: "wv", "cid", "obj" or "dpc". A key
 * that is missing or not a JSON object leaves its field at its default or current value. Because
 * configJson and three of the parsers are public, a caller can swap in new JSON and parse again.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.json.JSONObject

open class AdConfigParser(jsonObject: JSONObject?, adFormat: String) :
    PlayerConfigParser(
        jsonObject,
        adFormat
    ) {

    private val gson: Gson = GsonBuilder().create()

    var configJson: JSONObject = JSONObject()
    var webViewConfig: RefGenericConfigAdNetworksDetails = RefGenericConfigAdNetworksDetails()
    var cidConfig: RefJsonConfigAdNetworksDetails = RefJsonConfigAdNetworksDetails()
    var mainConfig: RefGenericConfigAdNetworksDetails = RefGenericConfigAdNetworksDetails()
    var pollerConfig: RefDynamicPollerConfigAdNetworksDetails = RefDynamicPollerConfigAdNetworksDetails()

    init {
        // If there is no source object, or no object under adFormat, configJson stays empty, so
        // every parser returns early and all four fields keep their defaults.
        jsonObject?.optJSONObject(adFormat)?.let {
            configJson = it
            parseAllConfigs()
        }
        parseAllConfigs()
    }

    fun parseMainConfig() {
        // The elvis return skips the assignment entirely, so a missing "obj" never replaces
        // mainConfig with null.
        mainConfig =
            gson.fromJson(
                configJson.optJSONObject("obj")?.toString() ?: return,
                RefGenericConfigAdNetworksDetails::class.java
            )
    }

    fun parseCidConfig() {
        cidConfig =
            gson.fromJson(
                configJson.optJSONObject("cid")?.toString() ?: return,
                RefJsonConfigAdNetworksDetails::class.java
            )
    }

    fun parsePollerConfig() {
        pollerConfig =
            gson.fromJson(
                configJson.optJSONObject("dpc")?.toString() ?: return,
                RefDynamicPollerConfigAdNetworksDetails::class.java
            )
    }

    private fun parseAllConfigs() {
        parseWebViewConfig()
        parseCidConfig()
        parseMainConfig()
        parsePollerConfig()
    }

    private fun parseWebViewConfig() {
        webViewConfig =
            gson.fromJson(
                configJson.optJSONObject("wv")?.toString() ?: return,
                RefGenericConfigAdNetworksDetails::class.java
            )
    }
}
