/*
 * Feature flag that is on once hasBeenLaunched() is true or either followed count is positive.
 */
package app.favorites

import app.ads2.AdvertisingState
import app.favorite.team.BasketFavoriteStore
import app.favorite.team.FavoriteWriter
import app.navigation2.FeatureFlag

class FavoritesChecker(
    private val dataManager: AdvertisingState,
    private val favoriteTeamHelper: BasketFavoriteStore,
    private val favoriteCompetitionHelper: FavoriteWriter
) : FeatureFlag {

    override fun isEnabled(): Boolean {
        // The || chain short-circuits, so the counts are only queried when hasBeenLaunched() is
        // false.
        return dataManager.hasBeenLaunched() || (favoriteTeamHelper.countBasketFollowed() > 0 || favoriteCompetitionHelper.countCommon() > 0)
    }
}
