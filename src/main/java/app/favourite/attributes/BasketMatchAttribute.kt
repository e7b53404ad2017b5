/*
 * Writes basketball match favourites into a JSON object as four arrays of match keys: all recent
 * favourites, then those whose notification level asks for tip-off, quarterly results or final
 * results. A favourite counts as recent when daysSince of its stored string gives fewer than 5,
 * and the same test is repeated in each of the four passes over the map, which is read from the
 * store once when the object is built. daysSince parses the string with Joda-Time and measures
 * whole days up to the current time.
 */
package app.favourite.attributes

import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite
import h.n.i.a2.favorites.api.MatchFavoriteMap
import app.helpers.StringHelpers
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import java.util.Calendar

class BasketMatchAttribute(
    basketMatchFavoritePreferencesHelper: MatchFavoriteMap
) : CustomAttribute() {

    private val basketMatchFavorites = basketMatchFavoritePreferencesHelper.getMatches()

    override fun apply(custom: JSONObject) {

        var parsedMatch : BasketMatchFavorite? = null
        val matchUuidList = arrayListOf<String?>()
        basketMatchFavorites.forEach {
            val matchUuid = it.key
            // Example: a value parsed as three days ago gives 3 and is kept; one from seven days
            // ago gives 7 and is left out of this and every later array.
            if(daysSince(it.value.matchName!!.toString()) < 5){
                parsedMatch = it.value
                matchUuidList.add(matchUuid)
            }
        }
        putList(custom, "string_basketball_favoriteMatch", matchUuidList)

        val tipoffArray = arrayListOf<String?>()
        basketMatchFavorites.forEach {
            val matchUuid = it.key
            if(daysSince(it.value.matchName!!.toString()) < 5){
                parsedMatch = it.value
                if(parsedMatch!!.notificationLevel!!.tipoff){
                    tipoffArray.add(matchUuid)
                }

            }
        }
        putList(custom, "string_basketball_match_tipOff", tipoffArray)

        val quartArray = arrayListOf<String?>()
        basketMatchFavorites.forEach {
            val matchUuid = it.key
            if(daysSince(it.value.matchName!!.toString()) < 5){
                parsedMatch = it.value
                if(parsedMatch!!.notificationLevel!!.quarterlyResults){
                    quartArray.add(matchUuid)
                }

            }
        }
        putList(custom, "string_basketball_match_quaterlyResults", quartArray)

        val resultArray = arrayListOf<String?>()
        basketMatchFavorites.forEach {
            val matchUuid = it.key
            if(daysSince(it.value.matchName!!.toString()) < 5){
                parsedMatch = it.value
                if(parsedMatch!!.notificationLevel!!.results){
                    resultArray.add(matchUuid)
                }

            }
        }
        putList(custom, "string_basketball_match_matchResult", resultArray)
    }

    // Falls back to "now" when the date cannot be parsed
    private fun daysSince(matchDate: String): Int {
        val calendar = Calendar.getInstance()
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        var dateTime: DateTime? = DateTime()
        try {
            dateTime = formatter.parseDateTime(matchDate)
        } catch (e: Exception) {
            StringHelpers.recordException2(e)
        }
        // Negative for dates in the future, so upcoming matches always pass the under-5 test; an
        // unparsable string gives 0 and passes too.
        return Days.daysBetween(dateTime, DateTime(calendar.time)).days
    }
}
