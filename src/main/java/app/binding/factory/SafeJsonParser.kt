/*
 * Decodes JSON through the preference reader; a Gson parse failure goes to the error handler and
 * yields null.
 */
package app.binding.factory

import app.setup.ErrorHandler
import app.storage.PreferenceReader
import com.google.gson.JsonParseException

class SafeJsonParser(
        private val exceptionLogger: ErrorHandler,
        private val jsonReader: PreferenceReader): JsonParser {
    override fun <T> parseJson(input: String, clazz: Class<T>): T? {
        var result: T? = null
        try {
            result = jsonReader.read(input, clazz)
        } catch (error: JsonParseException) {
            // Only JsonParseException is caught here, so other exceptions reach the caller.
            exceptionLogger.onError(error)
        }
        return result
    }
}
