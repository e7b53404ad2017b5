/*
 * Deserializes one placement's section of an ad-network JSON config into typed objects with Gson.
 * The init block narrows the input to the entry under placementType, then parseAll fills each
 * property from its own key. Properties whose key is absent keep their starting values: null for
 * adObject, eventConfig and dialogConfig, and an empty object for webViewConfig and prebidConfig.
 * The Prebid config is handed out through getClickDataConfig.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.google.gson.Gson
import org.json.JSONObject

internal open class AdNetworkConfig5(json: JSONObject?, placementType: String?) :
    PlayerConfigParser(json, placementType), PrebidClickDataConfig {

    var adObject: RefGenericConfigAdNetworksDetails? = null
        private set

    var eventConfig: RefGenericConfigAdNetworksDetails? = null
        private set

    var dialogConfig: RefGenericConfigAdNetworksDetails? = null
        private set

    private val gson = Gson()
    /**
     * Starts as an empty object, so parsing finds no keys when the input lacks the placement. It
     * becomes null if that entry exists but is not a JSON object, and every parser then skips
     * through its safe call.
     */
    private var json: JSONObject? = JSONObject()

    var webViewConfig: RefGenericConfigAdNetworksDetails = RefGenericConfigAdNetworksDetails()
        private set

    private var prebidConfig: AdNetworkConfig2 = AdNetworkConfig2()

    init {
        // Here json is the constructor parameter, while this.json is the field that the parse
        // methods read.
        if (json != null && json.has(placementType)) {
            this.json = json.optJSONObject(placementType)
        }
        parseAll()
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): Nothing? {
        // Always null, so this config never supplies player settings.
        return null
    }

    override fun getClickDataConfig(): AdNetworkConfig2 {
        return prebidConfig
    }

    private fun parseAdObject() {
        val jsonIs = json?.optJSONObject("ad_obj")

        if (jsonIs != null) {
            adObject = gson.fromJson(jsonIs.toString(), RefGenericConfigAdNetworksDetails::class.java)
        }

    }

    private fun parseDialog() {
        val jsonDialog = json?.optJSONObject("a_dialog")

        if (jsonDialog != null) {
            dialogConfig =
                gson.fromJson(jsonDialog.toString(), RefGenericConfigAdNetworksDetails::class.java)
        }

    }
    private fun parseEvent() {
        val jsonDialog = json?.optJSONObject("event")

        if (jsonDialog != null) {
            eventConfig =
                gson.fromJson(jsonDialog.toString(), RefGenericConfigAdNetworksDetails::class.java)
        }

    }

    /**
     * Can be called again; it re-reads the same stored section and overwrites only properties
     * whose key is present.
     */
    fun parseAll(){
        parseWebView()
        parseDialog()
        parseEvent()
        parseAdObject()
        parsePrebid()
    }

    private fun parsePrebid() {
        val jsonPrebid = json?.optJSONObject("prebid_cfg")

        if (jsonPrebid != null) {
            prebidConfig = gson.fromJson(jsonPrebid.toString(), AdNetworkConfig2::class.java)
        }
    }

    private fun parseWebView() {
        val jsonWebView = json?.optJSONObject("wv")
        if (jsonWebView != null) {
            webViewConfig =
                gson.fromJson(jsonWebView.toString(), RefGenericConfigAdNetworksDetails::class.java)
        }
    }
}
