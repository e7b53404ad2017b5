/*
 * Reads the "rewarded" section of an ad-network JSON config into typed detail objects, using the
 * gson and configJson it inherits. The constructor first hands the whole config to the base class.
 * When the config has a "rewarded" object, it then narrows configJson to that object before
 * parseConfigs runs, so every parse step reads its key from the inner section. Each parse step
 * deserializes its sub-object or, when the key is missing or not a JSON object, stores a fresh
 * empty instance.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;

import org.json.JSONObject;

public class AdMobRewardedAdapter extends BaseAdConfig {
    /**
     * Poller details read from the "epdpc" key; parseEpdpc replaces this object on every call.
     */
    public RefDynamicPollerConfigAdNetworksDetails epdpcConfig;

    /**
     * Poller details read from the "adpc" key, of the same type as epdpcConfig but parsed from a
     * separate key.
     */
    public RefDynamicPollerConfigAdNetworksDetails adpcConfig;
    /**
     * Generic details read from the "obj" key.
     */
    public RefGenericConfigAdNetworksDetails objConfig;

    public AdMobRewardedAdapter(@Nullable JSONObject adConfig) {
        super(AdObjectType.ADMOB_REWARDED_CID, adConfig, "rewarded");
        // When the section is absent, configJson keeps whatever the base constructor left in it.
        if (adConfig != null && adConfig.optJSONObject("rewarded") != null) {
            this.configJson = adConfig.optJSONObject("rewarded");
        }
        parseConfigs();
    }

    @Override
    public void parseConfigs() {
        // The base parse runs first, and the four steps after it each write a different field, so
        // their relative order does not matter.
        super.parseConfigs();
        parseTag();
        parseObj();
        parseEpdpc();
        parseAdpc();
    }

    @NonNull
    public RefDynamicPollerConfigAdNetworksDetails getAdpcConfig() {
        return adpcConfig;
    }

    @NonNull
    public RefDynamicPollerConfigAdNetworksDetails getEpdpcConfig() {
        return epdpcConfig;
    }

    public RefGenericConfigAdNetworksDetails getObjConfig() {
        return objConfig;
    }

    public final void parseAdpc() {
        // For example, {"adpc":{...}} is deserialized into the field, while {"adpc":5} makes
        // optJSONObject return null and leaves an empty default instance.
        JSONObject jsonObject = configJson.optJSONObject("adpc");
        if (jsonObject == null) {
            adpcConfig = new RefDynamicPollerConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        adpcConfig = gson.fromJson(json, RefDynamicPollerConfigAdNetworksDetails.class);
    }

    public final void parseEpdpc() {
        JSONObject jsonObject = configJson.optJSONObject("epdpc");
        if (jsonObject == null) {
            epdpcConfig = new RefDynamicPollerConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        epdpcConfig = gson.fromJson(json, RefDynamicPollerConfigAdNetworksDetails.class);
    }

    public final void parseObj() {
        JSONObject jsonObject = configJson.optJSONObject("obj");
        if (jsonObject == null) {
            objConfig = new RefGenericConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        objConfig = gson.fromJson(json, RefGenericConfigAdNetworksDetails.class);
    }

    /**
     * Writes the inherited jsonConfig field rather than a field declared here.
     */
    public final void parseTag() {
        JSONObject jsonObject = configJson.optJSONObject("tag");
        if (jsonObject == null) {
            jsonConfig = new RefJsonConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        jsonConfig = gson.fromJson(json, RefJsonConfigAdNetworksDetails.class);
    }
}
