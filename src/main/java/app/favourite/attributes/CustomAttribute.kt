/*
 * Base for objects that each add their own keys to a shared JSON object in apply, using putValue
 * and putList; both report a JSONException to Crashlytics, print it and carry on, so one failed
 * key does not stop the keys written after it.
 */
package app.favourite.attributes

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class CustomAttribute {
    abstract fun apply(custom: JSONObject)

    fun putValue(custom: JSONObject, key: String, value: Any) {
        try {
            custom.put(key, value)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    fun putList(custom: JSONObject, key: String, list: Collection<*>) {
        val jsonArray = JSONArray(list)
        try {
            custom.put(key, jsonArray)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

    }
}
