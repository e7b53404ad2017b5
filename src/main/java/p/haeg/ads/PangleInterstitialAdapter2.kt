/*
 * Extends the interstitial placement config parsing with a urls object, which is read after the
 * base class parses everything else and replaced by an empty instance when missing.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import org.json.JSONObject

class PangleInterstitialAdapter2(json: JSONObject?) :
    AdNetworkConfig3(json, "interstitial") {

    /**
     * Reading it before parseAll has run throws, because it is lateinit.
     */
    lateinit var urls: RefGenericConfigAdNetworksDetails

    override fun parseAll() {
        super.parseAll()
        parseUrls()
    }

    private fun parseUrls() {
        val jsonUrls = configJson?.optJSONObject("urls")
        urls = if (configJson != null && jsonUrls != null) {
            gson.fromJson(jsonUrls.toString(), RefGenericConfigAdNetworksDetails::class.java)
        } else {
            null
        } ?: RefGenericConfigAdNetworksDetails()
    }

}
