package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;
import com.google.gson.Gson;

import org.json.JSONObject;

import p.haeg.ads.JsonMapper;

/**
 * Holds the details parsed from the {@code banner} section of a config:
 * <p>- {@code fview}: the view details.</p>
 * <p>- {@code data}: the ad data details.</p>
 * <p>- {@code wv}: the webview details.</p>
 */

public class AdNetworkConfigs {

    public final Gson gson = JsonMapper.createGson();

    /**
     * Starts as an empty object so the loaders can read from it when the config has no banner
     * section.
     */
    public JSONObject bannerJson = new JSONObject();
    public RefJsonConfigAdNetworksDetails dataConfig;
    public RefGenericConfigAdNetworksDetails webviewConfig;
    public RefGenericConfigAdNetworksDetails fviewConfig;

    /**
     * Parses the banner details; missing sections get empty defaults.
     *
     * @param json the raw {@link JSONObject} from which the various details will be parsed.
     */
    public AdNetworkConfigs(JSONObject json) {
        // optJSONObject returns null if "banner" is not an object, so only an object replaces
        // the empty default.
        if (json != null && json.optJSONObject("banner") != null) {
            bannerJson = json.optJSONObject("banner");
        }
        loadAllConfigs();
    }

    /**
     * Holds only after loadAllConfigs has run, which the constructor always does.
     */
    @NonNull
    public RefGenericConfigAdNetworksDetails getFviewConfig() {
        return fviewConfig;
    }

    @NonNull
    public RefJsonConfigAdNetworksDetails getDataConfig() {
        return dataConfig;
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getWebviewConfig() {
        return webviewConfig;
    }

    /**
     * A missing "data" section yields an empty details object rather than null.
     */
    public final void loadDataConfig() {
        JSONObject dataJson = bannerJson.optJSONObject("data");
        if (dataJson == null) {
            dataConfig = new RefJsonConfigAdNetworksDetails();
            return;
        }
        dataConfig = gson.fromJson(dataJson.toString(), RefJsonConfigAdNetworksDetails.class);
    }

    public final void loadFviewConfig() {
        JSONObject fviewJson = bannerJson.optJSONObject("fview");
        if (fviewJson == null) {
            fviewConfig = new RefGenericConfigAdNetworksDetails();
            return;
        }
        fviewConfig = gson.fromJson(fviewJson.toString(), RefGenericConfigAdNetworksDetails.class);

    }

    public final void loadAllConfigs() {
        loadDataConfig();
        loadWebviewConfig();
        loadFviewConfig();
    }

    public final void loadWebviewConfig() {
        JSONObject webview = bannerJson.optJSONObject("wv");
        if (webview == null) {
            webviewConfig = new RefGenericConfigAdNetworksDetails();
            return;
        }
        webviewConfig = gson.fromJson(webview.toString(), RefGenericConfigAdNetworksDetails.class);
    }
}
