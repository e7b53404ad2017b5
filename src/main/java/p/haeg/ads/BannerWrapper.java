/*
 * A banner-format wrapper that passes its SDK config to FormatWrapper together with the string
 * "banner".
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class BannerWrapper extends FormatWrapper {

    public BannerWrapper(@Nullable JSONObject sdkPaths) {
        super(sdkPaths, "banner");
    }
}
