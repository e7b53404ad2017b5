/*
 * Reads native ad settings from the "native" object of a JSON config during construction. It takes
 * network details from "data", a media display mode from "nt_obj.md" and an ad type from "type".
 * Missing keys leave the defaults of 2 and 1.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;

import org.json.JSONObject;

public class NativeAdConfig2 extends BaseAdConfig {

    public RefJsonConfigAdNetworksDetails nativeDetails;
    public int mediaDisplayMode = 2;
    public int adType = 1;

    public NativeAdConfig2(@Nullable JSONObject nativeAdSettings) {
        super(AdObjectType.ADMOB_NATIVE_CID, null, null);
        // configJson is replaced only when a "native" object is present.
        if (nativeAdSettings != null && nativeAdSettings.optJSONObject("native") != null) {
            this.configJson = nativeAdSettings.optJSONObject("native");
        }
        parseConfig();
    }

    @Override
    public void parseConfig() {
        super.parseConfig();
        parseDataDetails();
        parseNtObject();
        parseType();
    }

    public final void parseNtObject() {
        JSONObject nativeJson = this.configJson.optJSONObject("nt_obj");
        if (nativeJson != null) {
            // With nt_obj present but no "md", the value is 2; with no nt_obj, the field keeps its
            // initial 2.
            mediaDisplayMode = nativeJson.optInt("md", 2);
        }
    }

    public final void parseDataDetails() {
        JSONObject dataJson = this.configJson.optJSONObject("data");
        if (dataJson == null) {
            // A missing "data" object gives empty details rather than null.
            nativeDetails = new RefJsonConfigAdNetworksDetails();
        } else {
            nativeDetails = gson.fromJson(dataJson.toString(), RefJsonConfigAdNetworksDetails.class);
        }
    }

    public final void parseType() {
        if (this.configJson != null) {
            this.adType = this.configJson.optInt("type", 1);
        }
    }

}
