/*
 * Passes an ad JSON object, possibly null, to TypedAdData tagged "interstitial".
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class InterstitialAdData extends TypedAdData {

    public InterstitialAdData(@Nullable JSONObject obj) {
        super(obj, "interstitial");
    }
}
