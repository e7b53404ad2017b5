/*
 * Declares one source of configuration data, returned as a JSONObject.
 */
package p.haeg.ads

import org.json.JSONObject

internal interface AdConfigProvider {

    fun getConfigJson(): JSONObject
}
