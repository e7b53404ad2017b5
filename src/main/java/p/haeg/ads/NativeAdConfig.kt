/*
 * Parses the "native" format settings. After the base parsing, it reads the j_data and l_page
 * objects from the format JSON into reference config details through gson. parseAll must run
 * before jsonData or landingPage is read, since both are lateinit.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails
import org.json.JSONObject

class NativeAdConfig(json: JSONObject?) : AdNetworkConfig3(json, "native") {

    lateinit var jsonData: RefJsonConfigAdNetworksDetails
    lateinit var landingPage: RefStringConfigAdNetworksDetails

    override fun parseAll() {
        super.parseAll()
        loadJsonDetails()
        loadLandingPageDetails()
    }

    private fun loadJsonDetails() {
        // A missing format JSON or a missing j_data key falls back to a default
        // RefJsonConfigAdNetworksDetails; l_page is handled the same way below.
        jsonData = getFormatJson()?.let { formatJson ->
            formatJson.optJSONObject("j_data")?.let {
                gson.fromJson(it.toString(), RefJsonConfigAdNetworksDetails::class.java)
            }
        } ?: RefJsonConfigAdNetworksDetails()
    }

    private fun loadLandingPageDetails() {
        landingPage = getFormatJson()?.let { formatJson ->
            formatJson.optJSONObject("l_page")?.let {
                gson.fromJson(it.toString(), RefStringConfigAdNetworksDetails::class.java)
            }
        } ?: RefStringConfigAdNetworksDetails()
    }
}
