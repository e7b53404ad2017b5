/*
 * Parses IronSource interstitial config. The constructor replaces configJson with the interstitial
 * section when that section is a JSON object. Then initialize runs the base setup and parses the
 * raw entry into interstitialDetails, or makes an empty default when that entry is missing or not
 * an object.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails;

import org.json.JSONObject;

/**
 * Holds the details of IronSource <b>Interstitial ads</b>.
 */

public class IronSourceInterstitialAdapter extends BaseAdConfig {

    public RefStringConfigAdNetworksDetails interstitialDetails;

    /**
     * Reads the {@code interstitial} section of the config, when present, and parses it.
     *
     * @param json the config in JSON.
     */
    public IronSourceInterstitialAdapter(@Nullable JSONObject json) {
        super(ReflectionId.IRONSOURCE_INTERSTITIAL_CID, null, null);
        // optJSONObject yields null for a missing or non-object entry, so configJson then keeps
        // whatever the base constructor left.
        if (json != null && json.optJSONObject("interstitial") != null) {
            this.configJson = json.optJSONObject("interstitial");
        }
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        parseRawConfig();
    }

    @NonNull
    public RefStringConfigAdNetworksDetails getInterstitialDetails() {
        return interstitialDetails;
    }

    public final void parseRawConfig() {
        JSONObject raw = configJson.optJSONObject("raw");
        if (raw == null) {
            interstitialDetails = new RefStringConfigAdNetworksDetails();
            return;
        }
        interstitialDetails = gson.fromJson(raw.toString(), RefStringConfigAdNetworksDetails.class);
    }


}
