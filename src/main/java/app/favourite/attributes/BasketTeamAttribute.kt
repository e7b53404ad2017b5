/*
 * Writes basketball team favourites into a JSON object as four arrays of team ids: every favourite
 * team, then those whose notification level enables tip-off, quarterly results or results. The
 * favourites are read from the store once at construction and walked once per array, with no date
 * filter.
 */
package app.favourite.attributes

import h.n.i.a2.favorites.api.TeamFavoriteStore
import org.json.JSONObject

class BasketTeamAttribute(
    basketTeamFavoritePreferencesHelper: TeamFavoriteStore
) : CustomAttribute() {

    private val basketTeamPreferences: TeamFavoriteStore = basketTeamFavoritePreferencesHelper

    private val basketTeamFavorites = basketTeamPreferences.getTeams()

    override fun apply(custom: JSONObject) {

        val teamArray = arrayListOf<String?>()
        basketTeamFavorites.forEach {
            teamArray.add(it.teamId)
        }
        putList(custom, "string_basketball_favoriteTeam", teamArray)

        // A team with tip-off and results both on appears in the favourite array, the tip-off
        // array and the result array, but not the quarterly one.
        val tipoffArray = arrayListOf<String?>()
        basketTeamFavorites.forEach {
            if(it.notificationLevel!!.tipoff){
                tipoffArray.add(it.teamId)
            }
        }
        putList(custom, "string_basketball_team_tipOff", tipoffArray)

        val quartArray = arrayListOf<String?>()
        basketTeamFavorites.forEach {
            if(it.notificationLevel!!.quarterlyResults){
                quartArray.add(it.teamId)
            }
        }
        putList(custom, "string_basketball_team_quaterlyResults", quartArray)

        val resultArray = arrayListOf<String?>()
        basketTeamFavorites.forEach {
            if(it.notificationLevel!!.results){
                resultArray.add(it.teamId)
            }
        }
        putList(custom, "string_basketball_team_matchResult", resultArray)
    }
}
