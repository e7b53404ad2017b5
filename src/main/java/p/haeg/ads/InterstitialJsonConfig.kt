package p.haeg.ads

import org.json.JSONObject

/**
 * InterstitialJsonConfig
 *
 * Parser for interstitial-specific JSON configuration.
 */
internal class InterstitialJsonConfig(obj: JSONObject) : AdConfigParser(obj, "interstitial")
