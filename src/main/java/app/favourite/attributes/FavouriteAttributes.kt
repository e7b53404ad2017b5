/*
 * Gathers the favourite stores and notification key providers and, on each getAttributes call,
 * builds six new CustomAttribute objects: match, competition and team attributes that pair a store
 * with its own FavoriteKeys, and three basketball attributes that take only a store. If the
 * returned attributes are applied to one JSON object, the order of the list does not change the
 * result, because the attribute keys written by the six never overlap.
 */
package app.favourite.attributes

import h.n.i.a2.favorites.api.CompetitionFavoriteStore
import h.n.i.a2.favorites.api.MatchFavoriteMap
import h.n.i.a2.favorites.api.TeamFavoriteStore
import app.favorite.team.BasketFavoriteStore
import app.favorite.team.FavoriteReader
import app.favorite.team.FavoriteWriter
import app.notifications.favorites.FavoriteKeys

class FavouriteAttributes(
    favoriteMatchHelper: FavoriteReader,
    favoriteCompetitionHelper: FavoriteWriter,
    favoriteTeamHelper: BasketFavoriteStore,
    basketMatchFavoritePreferencesHelper: MatchFavoriteMap,
    basketTeamFavoritePreferencesHelper: TeamFavoriteStore,

    basketCompetitionFavoritePreferencesHelper: CompetitionFavoriteStore,
    competitionNotificationKeyProvider: FavoriteKeys,
    teamNotificationsKeyProvider: FavoriteKeys,
    matchNotificationsKeyProvider: FavoriteKeys
): AttributeProvider {

    private val matchHelper: FavoriteReader = favoriteMatchHelper
    private val competitionHelper: FavoriteWriter = favoriteCompetitionHelper
    private val teamHelper: BasketFavoriteStore = favoriteTeamHelper

    private val basketMatchPreferences: MatchFavoriteMap = basketMatchFavoritePreferencesHelper
    private val basketTeamPreferences: TeamFavoriteStore = basketTeamFavoritePreferencesHelper
    private val basketCompetitionPreferences: CompetitionFavoriteStore  = basketCompetitionFavoritePreferencesHelper

    private val competitionKeyProvider = competitionNotificationKeyProvider
    private val teamKeyProvider = teamNotificationsKeyProvider
    private val matchKeyProvider = matchNotificationsKeyProvider

    /**
     * Building fresh objects matters for the basketball attributes, which read their stores in
     * their constructors; calling this again picks up favourites changed since the last call.
     */
    override fun getAttributes(): List<CustomAttribute> {
        return listOf<CustomAttribute>(
            MatchAttribute(matchHelper, matchKeyProvider),
            CompetitionAttribute(competitionHelper, competitionKeyProvider),
            TeamAttribute(teamHelper, teamKeyProvider),
            BasketMatchAttribute(basketMatchPreferences),
            BasketTeamAttribute(basketTeamPreferences),
            BasketCompetitionAttribute(basketCompetitionPreferences)
        )
    }

}
