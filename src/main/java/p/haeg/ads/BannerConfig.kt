/*
 * Reads the section named by adFormat from a config JSON and turns its "data", "crid" and "wv"
 * objects into config detail objects with Gson. The init block first picks that section, then
 * loadAllConfigs fills the three lateinit fields. Each loader falls back to a default-constructed
 * instance when its key is absent or the section is missing, so all three fields are set once
 * construction finishes.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

class BannerConfig(jsonObject: JSONObject?) :
    PlayerConfigParser(jsonObject, "banner") {

    /**
     * Declared above init, so it is already built when the loaders run during construction.
     */
    private val gson: Gson = GsonBuilder().create()

    /**
     * It starts as an empty object, so when the input lacks the section, every loader finds no key
     * and uses its default.
     */
    private var json: JSONObject? = JSONObject()

    lateinit var data: RefJsonConfigAdNetworksDetails
    lateinit var creativeId: RefJsonConfigAdNetworksDetails
    lateinit var webView: RefGenericConfigAdNetworksDetails

    init {
        if (jsonObject?.has(adFormat) == true) {
            // optJSONObject gives null when the value is not an object; the loaders then fall back
            // to defaults.
            json = jsonObject.optJSONObject(adFormat)
        }
        // This must follow the choice of json. Reading a lateinit field before this call throws.
        loadAllConfigs()
    }

    private fun loadData() {
        val jsonString = json?.optJSONObject("data")
        val parsedComponents =
            jsonString?.run {
                // The object is serialized to a string because Gson parses text here, not org.json
                // objects.
                gson.fromJson(
                    toString(),
                    RefJsonConfigAdNetworksDetails::class.java
                )
            }
        data = parsedComponents ?: RefJsonConfigAdNetworksDetails()
    }

    private fun loadCreativeId() {
        val jsonString = json?.optJSONObject("crid")
        val parsedComponents =
            jsonString?.run {
                gson.fromJson(
                    toString(),
                    RefJsonConfigAdNetworksDetails::class.java
                )
            }
        creativeId = parsedComponents ?: RefJsonConfigAdNetworksDetails()
    }

    private fun loadWebView() {
        val jsonString = json?.optJSONObject("wv")
        val parsedComponents =
            jsonString?.run {
                gson.fromJson(
                    toString(),
                    RefGenericConfigAdNetworksDetails::class.java
                )
            }
        webView = parsedComponents ?: RefGenericConfigAdNetworksDetails()
    }


    private fun loadAllConfigs() {
        loadData()
        loadCreativeId()
        loadWebView()
    }
}
