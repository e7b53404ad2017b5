/*
 * Parses the "interstitial" config section. initConfig runs the base parsing and then maps the
 * "iview" object to network details with Gson. When "iview" is absent, a default details instance
 * is stored instead of null.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;

import org.json.JSONObject;

public class InterstitialConfig3 extends BaseConfig {

    public RefGenericConfigAdNetworksDetails adNetworkDetails;

    public InterstitialConfig3(@Nullable JSONObject config) {
        super(config, "interstitial");
    }

    @Override
    public void initConfig() {
        super.initConfig();
        parseAdNetworkDetails();
    }

    public RefGenericConfigAdNetworksDetails getAdNetworkDetails() {
        return adNetworkDetails;
    }

    public final void parseAdNetworkDetails() {
        JSONObject iview = jsonConfig.optJSONObject("iview");
        if (iview == null) {
            adNetworkDetails = new RefGenericConfigAdNetworksDetails();
        } else {
            // Gson works on the object's JSON text, so this reads only fields that
            // RefGenericConfigAdNetworksDetails declares.
            adNetworkDetails = gson.fromJson(iview.toString(), RefGenericConfigAdNetworksDetails.class);
        }
    }
}
