/*
 * Banner-format config built from JSON through AdNetworkConfig5.
 */
package p.haeg.ads

import org.json.JSONObject

class PrebidBannerAdapter7(config: JSONObject) : AdNetworkConfig5(config, "banner")
