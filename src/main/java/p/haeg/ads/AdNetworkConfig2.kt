/*
 * Gson model of one ad network's reflection settings, keyed by the short JSON names in the
 * annotations. Each entry holds the details for locating one item, such as ad data, UUIDs, the
 * webview, the dialog or the poller.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails
import com.google.gson.annotations.SerializedName

open class AdNetworkConfig2 {

    @SerializedName("ad_data")
    var adData: RefJsonConfigAdNetworksDetails? = null
        /**
         * The private setter stops other code from writing the field, but Gson still fills it from
         * JSON by reflection.
         */
        private set

    @SerializedName("p_data")
    var pData: RefGenericConfigAdNetworksDetails? = null
        private set

    @SerializedName("ad_uuid")
    var adUuid: RefGenericConfigAdNetworksDetails? = null
        private set

    @SerializedName("p_uuid")
    var pUuid: RefGenericConfigAdNetworksDetails? = null
        private set

    @SerializedName("wv")
    var webViewConfig: RefGenericConfigAdNetworksDetails? = null
        private set

    @SerializedName("a_dialog")
    var adDialogConfig: RefGenericConfigAdNetworksDetails? = null
        private set

    @SerializedName("adpc")
    var adPollerConfig: RefDynamicPollerConfigAdNetworksDetails? = null
        private set

    /**
     * When the key is absent, the empty list set up by the no-arg constructor remains.
     */
    @SerializedName("adapters")
    val adapters: List<String> = emptyList()

    @SerializedName("ad_uuid_regex_list")
    val adUuidRegexList: List<RefStringConfigAdNetworksDetails> = emptyList()
}
