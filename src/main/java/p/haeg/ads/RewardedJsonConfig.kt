/*
 * Passes the JSON object and the "rewarded" label to AdConfigParser, which holds all the parsing.
 */
package p.haeg.ads

import org.json.JSONObject

class RewardedJsonConfig(obj: JSONObject) : AdConfigParser(obj, "rewarded")
