/*
 * Parses the "native" section through AdFormatConfigParser and adds nothing of its own.
 */
package p.haeg.ads

import org.json.JSONObject

class NativeConfig2(jsonObject: JSONObject?) : AdFormatConfigParser(jsonObject, "native")
