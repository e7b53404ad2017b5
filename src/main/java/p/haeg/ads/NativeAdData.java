/*
 * Passes an ad JSON object, possibly null, to BaseAdData tagged "native".
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class NativeAdData extends BaseAdData {

    public NativeAdData(@Nullable JSONObject obj) {
        super(obj, "native");
    }
}
