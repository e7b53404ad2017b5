/*
 * Wraps one Gson instance as both a preference reader and a serializer: read parses JSON into the
 * given class, passing any exception to the error handler and returning null, while serialize
 * returns Gson's JSON text.
 */
package app.analytics.provider

import app.setup.ErrorHandler
import app.storage.PreferenceReader
import app.storage.Serializer
import com.google.gson.Gson

class JsonConverter(
        private val exceptionLogger: ErrorHandler,
        private val gson: Gson
) : PreferenceReader, Serializer {

    override fun <Type> read(json: String, type: Class<Type>): Type? {
        return try {
            gson.fromJson(json, type)
        } catch (exception: Exception) {
            exceptionLogger.onError(exception)
            null
        }
    }

    override fun <Type> serialize(value: Type): String = gson.toJson(value)
}
