/*
 * Groups the three favorite helpers that the push handler queries with the entity kinds it
 * reports, each kind carrying the identifier used in the joined origin list.
 */
package app.di.presenter

import app.favorite.team.BasketFavoriteStore
import app.favorite.team.FavoriteReader
import app.favorite.team.FavoriteWriter

class WonderPushOriginProvider(
    val footballFavoriteManagerHelper: FavoriteReader,
    val favoriteCompetitionHelper: FavoriteWriter,
    val favoriteTeamHelper: BasketFavoriteStore
) {

    enum class EntityType(val identifier: String) {
        COMPETITION("competition"),
        MATCH("match"),
        TEAM("team")
    }
}
