/*
 * Reads one network's section, found under the tag name, out of the player configuration JSON and
 * turns its "raw", "core" and "prebid" objects into typed configs with Gson. The constructor
 * selects the section, then parseConfigs fills rawConfig, coreConfig and prebidConfig in that
 * order. Callers read the results through the getters, and getPlayerConfig hands off to the
 * inherited buildPlayerConfig.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Loads and holds the configuration of one ad network from the player configuration.
 */
public abstract class AdNetworkConfig extends PlayerConfigParser implements PlayerConfigProvider {

    public final Gson gson;
    public JSONObject configJson;
    public RefJsonConfigAdNetworksDetails coreConfig;
    public RefJsonConfigAdNetworksDetails rawConfig;
    public PrebidConfig prebidConfig;


    public AdNetworkConfig(@Nullable JSONObject playerConfig, String tagName) {
        super(playerConfig, tagName);
        // gson and configJson are both set before parseConfigs runs, because every parse method
        // reads them.
        this.gson = new Gson();
        this.configJson = new JSONObject();

        // optJSONObject returns null for a non-object value, so configJson then keeps the empty
        // object and the parses fall back to defaults.
        if (playerConfig != null && playerConfig.has(tagName)) {
            JSONObject tagConfig = playerConfig.optJSONObject(tagName);
            if (tagConfig != null) {
                this.configJson = tagConfig;
            }
        }

        // parseConfigs is called from inside the constructor, so an override runs before any
        // subclass field initializer has run.
        parseConfigs();
    }

    @NonNull
    @Override
    public RefPlayerConfigBase getPlayerConfig(AdDataType adDataType, PlayerConfigOwner owner) {
        return this.buildPlayerConfig(adDataType, owner);
    }


    @NonNull
    public RefJsonConfigAdNetworksDetails getCoreConfig() {
        return coreConfig;
    }

    @NonNull
    public RefJsonConfigAdNetworksDetails getRawConfig() {
        return rawConfig;
    }

    public final void parseCoreConfig() {
        // A missing or non-object "core" gives a default-constructed details object, so coreConfig
        // is non-null after parsing; parseRawConfig does the same for rawConfig.
        JSONObject core = configJson.optJSONObject("core");
        if (core == null) {
            coreConfig = new RefJsonConfigAdNetworksDetails();
        } else {
            coreConfig = gson.fromJson(core.toString(), RefJsonConfigAdNetworksDetails.class);
        }
    }

    @NonNull
    @Override
    public PrebidConfig getReporter() {
        return prebidConfig;
    }

    public void parseConfigs(){
        parseRawConfig();
        parseCoreConfig();
        parsePrebidConfig();
    }

    public final void parsePrebidConfig() {
        // Unlike raw and core, a missing "prebid" object leaves prebidConfig at its current value,
        // which is null on the first parse.
        JSONObject prebidJson = configJson.optJSONObject("prebid");
        if (prebidJson != null) {
            this.prebidConfig = gson.fromJson(prebidJson.toString(), PrebidConfig.class);
        }
    }

    public final void parseRawConfig() {
        JSONObject raw = configJson.optJSONObject("raw");
        if (raw == null) {
            rawConfig = new RefJsonConfigAdNetworksDetails();
        } else {
            rawConfig = gson.fromJson(raw.toString(), RefJsonConfigAdNetworksDetails.class);
        }
    }
}
