/*
 * Parses the "rewarded" section of a config into six detail objects with its own Gson instance.
 * The constructor replaces the empty default section only when the input has a "rewarded" key,
 * then runs parseAll. Each parse step deserializes the inner object under its key, or stores a
 * fresh empty instance when the key is missing or not a JSON object. The "cid", "lat" and "raw"
 * keys use the string-config type, and the other three use the generic type.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.helpers.StringHelpers;

public class MesonRewardedAdapter {

    public final Gson gson;

    public RefGenericConfigAdNetworksDetails res;
    public RefStringConfigAdNetworksDetails raw;
    public RefStringConfigAdNetworksDetails lat;
    public RefStringConfigAdNetworksDetails cid;
    public RefGenericConfigAdNetworksDetails wv;
    public RefGenericConfigAdNetworksDetails ba;
    /**
     * The empty default makes every step find no key and store an empty instance when the input is
     * null or has no "rewarded" key.
     */
    public JSONObject rewardedConfig = new JSONObject();

    public MesonRewardedAdapter(@Nullable JSONObject meson) {
        gson = StringHelpers.createGson();
        if (meson != null && meson.has("rewarded")) {
            this.rewardedConfig = meson.optJSONObject("rewarded");
        }
        parseAll();
    }



    /**
     * For example, {"ba":{...}} is deserialized, while {"ba":"x"} makes optJSONObject return null
     * and stores an empty instance.
     */
    public void parseBaConfig() {
        JSONObject jsonObject = rewardedConfig.optJSONObject("ba");
        if (jsonObject == null) {
            ba = new RefGenericConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        ba = gson.fromJson(json, RefGenericConfigAdNetworksDetails.class);
    }


    public final void parseCidConfig() {
        JSONObject jsonObject = rewardedConfig.optJSONObject("cid");
        if (jsonObject == null) {
            cid = new RefStringConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        cid = gson.fromJson(json, RefStringConfigAdNetworksDetails.class);
    }

    public final void parseLatConfig() {

        JSONObject jsonObject = rewardedConfig.optJSONObject("lat");
        if (jsonObject == null) {
            lat = new RefStringConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        lat = gson.fromJson(json, RefStringConfigAdNetworksDetails.class);
    }

    /**
     * The order does not matter: each step reads a different key and writes a different field, and
     * a repeat call replaces all six fields.
     */
    public final void parseAll() {
        parseWvConfig();
        parseBaConfig();
        parseRawConfig();
        parseCidConfig();
        parseLatConfig();
        parseResConfig();
    }

    public final void parseRawConfig() {

        JSONObject jsonObject = rewardedConfig.optJSONObject("raw");
        if (jsonObject == null) {
            raw = new RefStringConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        raw = gson.fromJson(json, RefStringConfigAdNetworksDetails.class);
    }

    public final void parseResConfig() {
        JSONObject jsonObject = rewardedConfig.optJSONObject("res");
        if (jsonObject == null) {
            res = new RefGenericConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        res = gson.fromJson(json, RefGenericConfigAdNetworksDetails.class);
    }
    /**
     * Same pattern as the other steps, for the "wv" key.
     */
    public final void parseWvConfig() {
        JSONObject jsonObject = rewardedConfig.optJSONObject("wv");
        if (jsonObject == null) {
            wv = new RefGenericConfigAdNetworksDetails();
            return;
        }
        String json = jsonObject.toString();
        wv = gson.fromJson(json, RefGenericConfigAdNetworksDetails.class);
    }


}
