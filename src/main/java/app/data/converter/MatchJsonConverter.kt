/*
 * Converts a JSON array of matches into content items and parses each element on its own, so a bad
 * entry drops only itself.
 */
package app.data.converter

import app.cache.module.MatchContentFactory
import app.functional.Converter
import app.setup.ErrorHandler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.evtedor.livescores.data.entities.football.match.Match
import java.io.StringReader
import org.json.JSONArray

class MatchJsonConverter(
    private val matchConverter: MatchContentFactory,
    private val gson: Gson,
    private val exceptionLogger: ErrorHandler
) : Converter<JSONArray, List<Any>?> {
    override fun convert(input: JSONArray): List<Any>? {
        val matches = mutableListOf<Any>()
        for (i in 0 until input.length()) {
            try {
                // Each element is serialised again and read through a lenient reader, which
                // accepts some non-strict JSON that strict parsing would reject.
                val jsonReader = JsonReader(StringReader(input.getJSONObject(i).toString()))
                jsonReader.setLenient(true)
                val match = gson.fromJson<Match>(jsonReader, Match::class.java)
                // A null parse result is skipped instead of being added.
                if (match != null) {
                    matches.add(
                        matchConverter.create(match, null, null, null, null, null)
                    )
                }
            } catch (ex: IncompatibleClassChangeError) {
                exceptionLogger.onError(ex)
            } catch (ex: IllegalStateException) {
                exceptionLogger.onError(ex)
            } catch (ex: JsonSyntaxException) {
                exceptionLogger.onError(ex)
            }
        }
        // Never null despite the nullable type. For example, three elements with the second
        // malformed give two items, and an empty array gives an empty list.
        return matches
    }
}
