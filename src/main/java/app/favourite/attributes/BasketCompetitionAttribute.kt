/*
 * Writes the ids of basketball competition favourites into a JSON object as one array under a
 * single key.
 */
package app.favourite.attributes

import h.n.i.a2.favorites.api.CompetitionFavoriteStore
import org.json.JSONObject

class BasketCompetitionAttribute(
    basketCompetitionFavoritePreferencesHelper: CompetitionFavoriteStore
) : CustomAttribute() {

    private val basketCompetitionPreferences: CompetitionFavoriteStore = basketCompetitionFavoritePreferencesHelper

    /**
     * Read once at construction, so apply reports the store as it was then; a new instance is
     * needed to see later changes.
     */
    private val basketCompetitionFavorites = basketCompetitionPreferences.getCompetitions()

    override fun apply(custom: JSONObject) {
        val competitionUuidList = arrayListOf<String?>()
        basketCompetitionFavorites.forEach {
            competitionUuidList.add(it.competitionId)
        }
        putList(custom, "string_basketball_favoriteCompetition", competitionUuidList)
    }
}
