/*
 * Holds an ad network's reflection configuration, which parseConfigs deserializes from configJson
 * with Gson: cid entries, WebView and endpoint settings, prebid data and an IAB auction id.
 * findCidRawData uses the cid entries with ReflectionResolver to pull a raw string out of an ad
 * object. The entry that last matched is kept in currentCid so the next lookup tries it first.
 * Player config lookups delegate to the parser base.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.google.gson.Gson;

import app.helpers.StringHelpers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdConfig extends PlayerConfigParser implements PlayerConfigProvider {

    /**
     * Passed as the first argument to every ReflectionResolver.fetch call in findCidRawData.
     */
    public final ReflectionId adapterType;

    /**
     * Starts empty. Parsing an empty object gives an empty cid list and default WebView and
     * endpoint objects, and leaves prebidData and iabAuctionConfig at their initial values.
     */
    public JSONObject configJson = new JSONObject();
    public List<RefStringConfigAdNetworksDetails> cidList;
    /**
     * Volatile so that getCurrentCid, which does not lock, sees the last entry written inside the
     * synchronized findCidRawData.
     */
    public volatile RefStringConfigAdNetworksDetails currentCid;
    public RefGenericConfigAdNetworksDetails endpointConfig;
    public RefGenericConfigAdNetworksDetails webViewConfig;
    public RefJsonConfigAdNetworksDetails jsonConfig;
    public AdNetworkConfig2 prebidData = new AdNetworkConfig2();
    public final Gson gson = StringHelpers.createGson();
    public RefStringConfigAdNetworksDetails iabAuctionConfig;

    public BaseAdConfig(ReflectionId adapterType, JSONObject configObject, String actualMd) {
        super(configObject, actualMd);
        this.adapterType = adapterType;
    }

    @Nullable
    public String findCidRawData(Object adObject, AdSdk externalAd, AdFormat format) {
        // Locks on the instance because the lookup rewrites currentCid and each entry's raw data.
        synchronized (this) {
            if (currentCid != null) {
                // Clears the stored raw data first, so a failed retry leaves no stale value on
                // this entry.
                currentCid.setCidRawData(null);
                ReflectionResult<String> reflectionResult = ReflectionResolver.fetch(adapterType, adObject, currentCid.getKey(), false, currentCid.getMl(), currentCid.getActualMd(externalAd, format));
                // A result counts only when it is non-empty and contains the entry's own key. For
                // example, key "abc" accepts a value such as "x=abc;…" and rejects "x=1".
                if (reflectionResult != null && !TextUtils.isEmpty(reflectionResult.getValue()) && reflectionResult.getValue().contains(currentCid.getKey())) {
                    currentCid.setCidRawData(reflectionResult.getValue());
                    return reflectionResult.getValue();
                }
            }
            // Falls back to trying every entry in list order, including the one just tried.
            // currentCid is left at the last entry tried even when none match. parseCidConfigs
            // must have run first, since cidList starts null.
            for (RefStringConfigAdNetworksDetails cid : cidList) {
                currentCid = cid;
                ReflectionResult<String> reflectionResult = ReflectionResolver.fetch(adapterType, adObject, currentCid.getKey(), false, currentCid.getMl(), currentCid.getActualMd(externalAd, format));
                if (reflectionResult != null && !TextUtils.isEmpty(reflectionResult.getValue()) && reflectionResult.getValue().contains(currentCid.getKey())) {
                    currentCid.setCidRawData(reflectionResult.getValue());
                    return reflectionResult.getValue();
                }
            }
            return null;
        }
    }

    @Nullable
    public RefStringConfigAdNetworksDetails getCurrentCid() {
        return currentCid;
    }

    public RefGenericConfigAdNetworksDetails getEndpointConfig() {
        return endpointConfig;
    }

    public RefStringConfigAdNetworksDetails getIabAuctionConfig() {
        return iabAuctionConfig;
    }

    @Override
    @NonNull
    public AdNetworkConfig2 getPrebidData() {
        return prebidData;
    }

    @Nullable
    public RefJsonConfigAdNetworksDetails getJsonConfig() {
        return jsonConfig;
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getWebViewConfig() {
        return webViewConfig;
    }

    public final void parseIabAuctionConfig() {
        JSONObject iabAuctionObject = configJson.optJSONObject("iab_auction_id");
        if (iabAuctionObject != null) {
            iabAuctionConfig = gson.fromJson(iabAuctionObject.toString(), RefStringConfigAdNetworksDetails.class);
        }
    }

    /**
     * A JSONException partway through stops parsing and keeps the entries added so far; a missing
     * "cid" array leaves the list empty.
     */
    public void parseCidConfigs() {
        cidList = new ArrayList<>();
        JSONArray cidArray = configJson.optJSONArray("cid");
        if (cidArray == null) {
            return;
        }
        try {
            for (int i = 0; i < cidArray.length(); i++) {
                cidList.add(gson.fromJson(cidArray.getJSONObject(i).toString(), RefStringConfigAdNetworksDetails.class));
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * A missing "ep" object gives a default instance, so getEndpointConfig is non-null after
     * parsing.
     */
    public void parseEndpointConfig() {
        JSONObject epObject = configJson.optJSONObject("ep");
        if (epObject == null) {
            endpointConfig = new RefGenericConfigAdNetworksDetails();
            return;
        }
        endpointConfig = gson.fromJson(epObject.toString(), RefGenericConfigAdNetworksDetails.class);
    }

    /**
     * Each step reads its own key from configJson; cid parsing runs first, so cidList exists
     * before any findCidRawData call that follows.
     */
    public void parseConfigs() {
        parseCidConfigs();
        parseWebViewConfig();
        parseEndpointConfig();
        parsePrebidData();
        parseIabAuctionConfig();
    }

    /**
     * When "prebid" is absent, the empty AdNetworkConfig2 assigned at construction is kept, so
     * getPrebidData stays non-null.
     */
    public final void parsePrebidData() {
        JSONObject prebidConfigObject = configJson.optJSONObject("prebid");
        if (prebidConfigObject != null) {
            prebidData = gson.fromJson(prebidConfigObject.toString(), AdNetworkConfig2.class);
        }
    }

    public void parseWebViewConfig() {
        JSONObject wvObject = configJson.optJSONObject("wv");
        if (wvObject == null) {
            webViewConfig = new RefGenericConfigAdNetworksDetails();
            return;
        }
        webViewConfig = gson.fromJson(wvObject.toString(), RefGenericConfigAdNetworksDetails.class);
    }

    @NonNull
    @Override
    public RefPlayerConfigBase getPlayerConfig(AdDataType actualMd, PlayerConfigOwner owner) {
        return getPlayerConfig2(actualMd, owner);
    }

}
