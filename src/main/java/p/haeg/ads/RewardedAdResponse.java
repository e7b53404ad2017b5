/*
 * Config parsed by AdConfigBase under the fixed label rewarded; a null JSON object is passed
 * straight through.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class RewardedAdResponse extends AdConfigBase {
    public RewardedAdResponse(@Nullable JSONObject jsonObject) {
        super(jsonObject, "rewarded");
    }
}
