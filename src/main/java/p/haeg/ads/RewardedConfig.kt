/*
 * Passes its JSON to AdNetworkConfig with the fixed label "rewarded".
 */
package p.haeg.ads

import org.json.JSONObject

internal class RewardedConfig(
    configData: JSONObject
) : AdNetworkConfig(configData, "rewarded")
