/*
 * Passes its JSON to AdNetworkConfig with the fixed label "native".
 */
package p.haeg.ads

import org.json.JSONObject

internal class NativeConfig(
    configData: JSONObject
) : AdNetworkConfig(configData, "native")
