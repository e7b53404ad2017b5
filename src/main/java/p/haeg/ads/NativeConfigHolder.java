/*
 * Holds native ad configuration taken from the "native" object of the given JSON. Its "data"
 * object is deserialized with Gson into network details, or empty details are created when it is
 * absent.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.helpers.StringHelpers;

public class NativeConfigHolder {

    public final Gson gson = StringHelpers.createGson();
    public JSONObject nativeData = new JSONObject();
    public RefJsonConfigAdNetworksDetails networkDetails;

    public NativeConfigHolder(JSONObject nativeData) {
        // Null input or a missing "native" object keeps the empty default, so parseData still runs
        // and produces empty details.
        if (nativeData != null && nativeData.optJSONObject("native") != null) {
            this.nativeData = nativeData.optJSONObject("native");
        }
        parseData();
    }

    @NonNull
    public RefJsonConfigAdNetworksDetails getNetworkDetails() {
        return networkDetails;
    }

    public final void parseData() {
        JSONObject data = nativeData.optJSONObject("data");
        if (data == null) {
            networkDetails = new RefJsonConfigAdNetworksDetails();
        } else {
            networkDetails = gson.fromJson(data.toString(), RefJsonConfigAdNetworksDetails.class);
        }

    }
}
