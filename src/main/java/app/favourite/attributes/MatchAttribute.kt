/*
 * Writes match favourites into a JSON object, one array per notification type. Each key from
 * FavoriteKeys is mapped to an attribute name; apply asks the reader for that key's map of match
 * id to date string and keeps only ids whose date is fewer than 5 days back or in the future.
 */
package app.favourite.attributes

import app.favorite.team.FavoriteReader
import app.helpers.StringHelpers
import app.notifications.favorites.FavoriteKeys
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import java.util.Calendar

class MatchAttribute (
    favoriteMatchHelper: FavoriteReader,
    notificationsKeyProvider: FavoriteKeys
)
    : CustomAttribute() {

    private val matchHelper: FavoriteReader = favoriteMatchHelper
    private val keyProvider: FavoriteKeys = notificationsKeyProvider
    /**
     * Built with hashMapOf, so if two FavoriteKeys methods return the same key, only the later
     * entry's attribute name survives and the other attribute is never written.
     */
    private val attributeNames : HashMap<String, String> = hashMapOf(
        notificationsKeyProvider.favoriteKey() to "string_favoriteMatch",
        notificationsKeyProvider.resultKey() to "string_match_matchResult",
        notificationsKeyProvider.goalsKey() to "string_match_goals",
        notificationsKeyProvider.reminderKey() to "string_match_matchReminder",
        notificationsKeyProvider.lineupsKey() to "string_match_lineups",
        notificationsKeyProvider.kickoffKey() to "string_match_kickOff",
        notificationsKeyProvider.halftimeKey() to "string_match_halfTime",
        notificationsKeyProvider.penaltiesKey() to "string_match_penalties",
        notificationsKeyProvider.redcardKey() to "string_match_redCards",
        notificationsKeyProvider.highlightsKey() to "string_match_highlights"
    )

    override fun apply(custom: JSONObject) {

        for((key, value) in attributeNames){
            val notificationsMap: Map<String, String>? = matchHelper.getTeamNameMap(key)
            // A null map leaves the attribute out; an empty map writes an empty array.
            if (notificationsMap != null) {
                val matchNames: MutableList<String?> = ArrayList(notificationsMap.size)
                for ((matchUuid, matchDate) in notificationsMap) {
                    if(daysSince(matchDate) < 5){
                        matchNames.add(matchUuid)
                    }
                }
                putList(custom, value, matchNames)
            }
        }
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
        // Example: a date two days and some hours back gives 2 and is kept; an unparsable date
        // falls back to now, gives 0 and is kept.
        return Days.daysBetween(dateTime, DateTime(calendar.time)).days
    }

}
