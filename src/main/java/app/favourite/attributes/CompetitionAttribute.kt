/*
 * Writes competition favourites into a JSON object: all favourites, plus those registered under
 * the goals and highlights keys from the given FavoriteKeys.
 */
package app.favourite.attributes

import app.favorite.team.FavoriteWriter
import app.notifications.favorites.FavoriteKeys
import org.json.JSONObject

class CompetitionAttribute (
    favoriteCompetitionHelper: FavoriteWriter,
    notificationKeyProvider: FavoriteKeys
)
    : CustomAttribute() {

    private val competitionHelper: FavoriteWriter = favoriteCompetitionHelper
    private val notificationKeyProvider: FavoriteKeys = notificationKeyProvider


    override fun apply(custom: JSONObject) {

        val all: List<String?>? = competitionHelper.listAllFavorites()
        // A null list from the writer leaves that JSON key out entirely, whereas an empty list
        // still writes an empty array.
        if (all != null) {
            putList(custom, "string_favoriteCompetition", all)
        }

        val goals: List<String?>? = competitionHelper.listMatches(notificationKeyProvider.goalsKey())
        if(goals != null){
            putList(custom, "string_competition_goals", goals)
        }

        val highlights: List<String?>? = competitionHelper.listMatches(notificationKeyProvider.highlightsKey())
        if(highlights != null){
            putList(custom, "string_competition_highlights", highlights)
        }
    }
}
