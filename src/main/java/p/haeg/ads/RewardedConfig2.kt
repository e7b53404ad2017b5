/*
 * Extends the rewarded network config with a "urls" details object parsed by Gson during parseAll.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import org.json.JSONObject

class RewardedConfig2(obj: JSONObject?) : AdNetworkConfig3(obj, "rewarded") {
    /**
     * Set only by parseUrls; reading it before parseAll has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var urls: RefGenericConfigAdNetworksDetails

    override fun parseAll() {
        super.parseAll()
        parseUrls()
    }

    fun parseUrls() {
        val rewardedObj = formatJson?.optJSONObject("urls")
        // A missing "urls" object or a null parse gives a default instance.
        urls = (if (rewardedObj != null) {
            gson.fromJson(
                rewardedObj.toString(),
                RefGenericConfigAdNetworksDetails::class.java
            )
        } else {
            null
        }) ?: RefGenericConfigAdNetworksDetails()
    }
}
