/*
 * Config for the "rewarded" section that adds "iview" details to what BaseConfig parses. An empty
 * detail object stands in when the key is absent.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;

import org.json.JSONObject;

public class InMobiRewardedAdapter extends BaseConfig {

	public RefGenericConfigAdNetworksDetails iviewConfig;

	public InMobiRewardedAdapter(@Nullable JSONObject json) {
		super(json, "rewarded");
	}

	@Override
	public void parse() {
		// Base fields are parsed before the "iview" details.
		super.parse();
		parseIviewConfig();
	}

	public RefGenericConfigAdNetworksDetails getIviewConfig() {
		return iviewConfig;
	}

	public final void parseIviewConfig() {
		JSONObject iviewConfig = json.optJSONObject("iview");
		if (iviewConfig == null) {
			this.iviewConfig = new RefGenericConfigAdNetworksDetails();
		} else {
			this.iviewConfig = gson.fromJson(iviewConfig.toString(), RefGenericConfigAdNetworksDetails.class);
		}
	}


}
