/*
 * Holds five groups of reflection details for a banner ad, parsed from the "banner" object of a
 * JSON configuration. The constructor passes the banner reflection id to the base class, takes the
 * "banner" sub-object as configJson when present, and then calls reloadConfigs. reloadConfigs runs
 * the base reload and then five parsers. Each parser reads one key from configJson and maps it
 * through jsonMapper into RefGenericConfigAdNetworksDetails, or stores a new empty instance when
 * the key is missing. Calling reloadConfigs again therefore replaces all five fields.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;

import org.json.JSONObject;

public class VungleBannerConfig extends BaseAdConfig {
    public RefGenericConfigAdNetworksDetails advConfig;
    public RefGenericConfigAdNetworksDetails advVgConfig;
    public RefGenericConfigAdNetworksDetails maxAdViewConfig;
    public RefGenericConfigAdNetworksDetails urlsConfig;
    public RefGenericConfigAdNetworksDetails vbvConfig;

    public VungleBannerConfig(@Nullable JSONObject config) {
        super(ReflectionId.VUNGLE_BANNER_CID, null, null);
        // optJSONObject returns null for a missing key or a non-object value. A null config or an
        // absent "banner" leaves configJson as the base constructor set it.
        if (config != null && config.optJSONObject("banner") != null) {
            configJson = config.optJSONObject("banner");
        }
        reloadConfigs();
    }

    @Override
    public void reloadConfigs() {
        // The base reload runs before the five parsers read configJson.
        super.reloadConfigs();
        parseAdVg();
        parseAdv();
        parseUrls();
        parseMaxAdView();
        parseVbv();
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getAdvConfig() {
        return advConfig;
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getAdvVgConfig() {
        return advVgConfig;
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getMaxAdViewConfig() {
        return maxAdViewConfig;
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getUrlsConfig() {
        return urlsConfig;
    }

    @NonNull
    public RefGenericConfigAdNetworksDetails getVbvConfig() {
        return vbvConfig;
    }

    /**
     * A missing or non-object "adv" gives an empty details object instead of null. A present value
     * is turned back into a string and passed to the mapper.
     */
    public final void parseAdv() {
        JSONObject adv = configJson.optJSONObject("adv");
        if (adv == null) {
            advConfig = new RefGenericConfigAdNetworksDetails();
        } else {
            advConfig = jsonMapper.fromJson(adv.toString(), RefGenericConfigAdNetworksDetails.class);
        }
    }

    public final void parseAdVg() {
        JSONObject advVg = configJson.optJSONObject("adv_vg");
        if (advVg == null) {
            advVgConfig = new RefGenericConfigAdNetworksDetails();
        } else {
            advVgConfig = jsonMapper.fromJson(advVg.toString(), RefGenericConfigAdNetworksDetails.class);
        }
    }

    public final void parseMaxAdView() {
        JSONObject maxAdView = configJson.optJSONObject("max_adview");
        if (maxAdView == null) {
            maxAdViewConfig = new RefGenericConfigAdNetworksDetails();
        } else {
            maxAdViewConfig = jsonMapper.fromJson(maxAdView.toString(), RefGenericConfigAdNetworksDetails.class);
        }
    }

    /**
     * The same pattern applies to "urls"; unlike the other parsers, this one is not final and can
     * be overridden.
     */
    public void parseUrls() {
        JSONObject urls = configJson.optJSONObject("urls");
        if (urls == null) {
            urlsConfig = new RefGenericConfigAdNetworksDetails();
        } else {
            urlsConfig = jsonMapper.fromJson(urls.toString(), RefGenericConfigAdNetworksDetails.class);
        }
    }

    public final void parseVbv() {
        JSONObject vbv = configJson.optJSONObject("vbv");
        if (vbv == null) {
            vbvConfig = new RefGenericConfigAdNetworksDetails();
        } else {
            vbvConfig = jsonMapper.fromJson(vbv.toString(), RefGenericConfigAdNetworksDetails.class);
        }
    }
}
