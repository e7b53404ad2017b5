/*
 * Passes the adapter JSON, possibly null, to BaseConfig with the label "native".
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class NativeAdapter2 extends BaseConfig {

    public NativeAdapter2(@Nullable JSONObject adapterData) {
        super(adapterData, "native");
    }

}
