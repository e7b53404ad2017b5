/*
 * Interstitial network config built from JSON under the "interstitial" key.
 */
package p.haeg.ads

import org.json.JSONObject

class InterstitialAdConfig(obj: JSONObject) : AdNetworkConfig5(obj, "interstitial")
