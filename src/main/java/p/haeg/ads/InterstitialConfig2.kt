/*
 * Reads the interstitial section of a configuration JSON into Gson-parsed details from its
 * "max_adview" and "wv" objects; if the JSON or its "interstitial" object is missing, both keep
 * their defaults.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.google.gson.GsonBuilder
import org.json.JSONObject

class InterstitialConfig2(jsonObj: JSONObject?) : PlayerConfigParser(jsonObj, "interstitial") {
    var webViewConfig: RefGenericConfigAdNetworksDetails = RefGenericConfigAdNetworksDetails()
        private set
    var maxAdViewConfig: RefGenericConfigAdNetworksDetails = RefGenericConfigAdNetworksDetails()
        private set

    /**
     * Runs after the property initializers above, so parsed values replace the defaults rather
     * than being reset by them.
     */
    init {
        jsonObj?.optJSONObject("interstitial")?.let { adConfig ->
            parseMaxAdViewConfig(adConfig)
            parseWebViewConfig(adConfig)
        }
    }

    fun parseMaxAdViewConfig(adConfig: JSONObject) {
        val maxAdView: JSONObject? = adConfig.optJSONObject("max_adview")
        // A null parse result falls back to a default instance, so the property is never null.
        maxAdViewConfig = GsonBuilder().create().fromJson(
            maxAdView?.toString() ?: "",
            RefGenericConfigAdNetworksDetails::class.java
        ) ?: RefGenericConfigAdNetworksDetails()
    }

    fun parseWebViewConfig(adConfig: JSONObject) {
        val webViewJsonObj: JSONObject? = adConfig.optJSONObject("wv")
        webViewConfig = GsonBuilder().create().fromJson(
            webViewJsonObj?.toString() ?: "",
            RefGenericConfigAdNetworksDetails::class.java
        ) ?: RefGenericConfigAdNetworksDetails()
    }

}
