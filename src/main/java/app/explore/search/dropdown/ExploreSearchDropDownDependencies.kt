/*
 * Bundles the collaborators of the explore search drop-down into one object. It holds two content
 * request objects and six favourite helpers and handlers, all as read-only properties. It has no
 * behaviour of its own.
 */
package app.explore.search.dropdown

import h.n.i.a2.favorites.api.CompetitionFavorites
import h.n.i.a2.favorites.api.MatchFavoriteStore
import h.n.i.a2.favorites.api.TeamFavorites
import app.favorite.team.BasketFavoriteStore
import app.favorite.team.FavoriteReader
import app.favorite.team.FavoriteWriter
import app.content.request.ExploreContentRequest

/**
 * Both requests share the simple name ExploreContentRequest, so the second one is written with its
 * full basket package name.
 */
class ExploreSearchDropDownDependencies(
    val fetchExploreSearchDropDownUseCase: ExploreContentRequest,
    val fetchBasketExploreSearchDropDownUseCase: app.explore.repo.basket.ExploreContentRequest,

    val favoriteTeamHelper: BasketFavoriteStore,
    val favoriteCompetitionHelper: FavoriteWriter,
    val favoriteMatchHelper: FavoriteReader,

    val basketCompetitionFavoriteHandler: CompetitionFavorites,
    val basketTeamFavoriteHandler: TeamFavorites,
    val basketMatchFavoriteHandler: MatchFavoriteStore,
) {
}
