/*
 * Holds a Mintegral banner config read from JSON under the "banner" key of the base adapter. Each
 * refresh re-reads the base config and then rebuilds the WebView details from its "wv" object,
 * falling back to empty defaults when that object is absent.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;

import org.json.JSONObject;

public class MintegralBannerAdapter extends BaseConfigAdapter {

    public RefGenericConfigAdNetworksDetails adNetworkDetails;

    public MintegralBannerAdapter(@Nullable JSONObject config) {
        super("banner", config);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs after super.refresh() so it parses the configJson that the base class has just
        // refreshed.
        loadDetails();
    }

    public void loadDetails() {
        JSONObject json = configJson.optJSONObject("wv");
        // A missing "wv" object gives a default details object rather than null, so
        // getAdNetworkDetails returns non-null once refresh has run.
        adNetworkDetails = json == null ? new RefGenericConfigAdNetworksDetails() : gson.fromJson(json.toString(), RefGenericConfigAdNetworksDetails.class);
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getAdNetworkDetails() {
        return adNetworkDetails;
    }
}
