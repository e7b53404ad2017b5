/*
 * Writes team favourites into a JSON object, one array per notification type: each FavoriteKeys
 * key is mapped to an attribute name and the store's list for that key is written as it is, with
 * no date filter. A null list leaves its attribute out.
 */
package app.favourite.attributes

import app.favorite.team.BasketFavoriteStore
import app.notifications.favorites.FavoriteKeys
import org.json.JSONObject

class TeamAttribute(
    favoriteTeamHelper: BasketFavoriteStore,
    notificationsKeysProvider: FavoriteKeys
)
    : CustomAttribute() {

    private val teamHelper: BasketFavoriteStore = favoriteTeamHelper
    private val keyProvider: FavoriteKeys = notificationsKeysProvider
    /**
     * Keys come from hashMapOf, so duplicate keys returned by the provider collapse to the last
     * entry; iteration order is unspecified, which does not matter because each attribute name is
     * distinct.
     */
    private val attributeNames : HashMap<String, String> = hashMapOf(
        notificationsKeysProvider.favoriteKey() to "string_favoriteTeam",
        notificationsKeysProvider.resultKey() to "string_team_matchResult",
        notificationsKeysProvider.goalsKey() to "string_team_goals",
        notificationsKeysProvider.reminderKey() to "string_team_matchReminder",
        notificationsKeysProvider.kickoffKey() to "string_team_kickOff",
        notificationsKeysProvider.lineupsKey() to "string_team_lineups",
        notificationsKeysProvider.redcardKey() to "string_team_redCards",
        notificationsKeysProvider.penaltiesKey() to "string_team_penalties",
        notificationsKeysProvider.halftimeKey() to "string_team_halfTime",
        notificationsKeysProvider.highlightsKey() to "string_team_highlights"
    )

    override fun apply(custom: JSONObject) {

        for((key, value) in attributeNames){
            val notificationsList: List<String?>? = teamHelper.listBasketTeams(key)
            if (notificationsList != null) {
                putList(custom, value, notificationsList)
            }
        }
    }
}
