/*
 * Configuration for rewarded ads: the base class is given the "rewarded" section, and parseConfig
 * adds the "rm" object parsed as string-based network details.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails;

import org.json.JSONObject;

public class RewardedAdConfig extends RewardedAdConfigBase {

    public RefStringConfigAdNetworksDetails rewardedDetails;

    public RewardedAdConfig(@Nullable JSONObject configJson) {
        super(configJson, "rewarded");
    }

    @Override
    public void parseConfig() {
        super.parseConfig();
        parseRewardedDetails();
    }

    @NonNull
    public RefStringConfigAdNetworksDetails getRewardedDetails() {
        // Not null once parseRewardedDetails has run, since a missing "rm" yields an empty details
        // object.
        return rewardedDetails;
    }

    public final void parseRewardedDetails() {
        JSONObject dataJson = this.configJson.optJSONObject("rm");
        if (dataJson == null) {
            rewardedDetails = new RefStringConfigAdNetworksDetails();
        } else {
            // Gson maps the "rm" JSON text onto the details class.
            rewardedDetails = gson.fromJson(dataJson.toString(), RefStringConfigAdNetworksDetails.class);
        }
    }
}
