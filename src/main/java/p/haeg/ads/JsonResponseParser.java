/*
 * Extracts JSON from the callback's ad object instead of the passed ad object. parseEmpty always
 * yields null.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser implements AdJsonExtractor {

    @Nullable
    @Override
    public JSONObject parseResponse(@NonNull Object adObject, AdLoadCallback2 callback) {
        // Returns null whenever the callback holds something other than a JSONObject.
        if (callback.getAdObject() instanceof JSONObject) {
            return (JSONObject) callback.getAdObject();
        }
        return null;
    }

    @Nullable
    @Override
    public JSONObject parseEmpty(@NonNull Object adObject) throws JSONException {
        return null;
    }
}
