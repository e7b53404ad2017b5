package p.haeg.ads;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Holds the details of <b>Banner ads</b>.
 */

public class BannerJsonConfig extends FyberConfig {

    /**
     * Reads the {@code banner} section of the config.
     *
     * @param json the config in JSON.
     */
    public BannerJsonConfig(@Nullable JSONObject json) {
        // Passes only the key; FyberConfig does the reading.
        super(json, "banner");
    }
}
