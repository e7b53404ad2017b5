/*
 * Turns a list of football teams into explore rows: a popular-teams title, one row per team and a
 * more row of the football team type, or no rows when the list is empty.
 */
package explore.converter

import app.functional.Converter
import app.favorite.team.BasketFavoriteStore
import app.content.explore.TeamList
import app.explore.placeholder.ExploreSearchPlaceholder
import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class TeamExploreConverter(private val favoriteTeamHelper: BasketFavoriteStore,
                           private val explorePageConfiguration: ExploreSearchPlaceholder)
   : Converter<TeamList, List<ViewMarker>> {

   /**
    * The subscription check asks the football team favourites (FavoriteTeamStore's "Favorite_Team").
    */
   override fun convert(input: TeamList): List<ViewMarker> = if (input.teamContents.isNotEmpty())
      /**
       * Each team row takes isBasketSubscribed for the team's id from the injected store, and
       * index == 0 flags only the first row; two teams yield four rows.
       */
      input.teamContents.mapIndexed { index: Int, obj ->
         ExploreTeamRow(obj, 
                 favoriteTeamHelper.isBasketSubscribed(obj.id),
                 index == 0) }.let {
         listOf(
                 listOf(TitleRow(R.string.popular_teams)), 
                 it,
                 listOf(ExploreMoreRow(ExploreMoreRow.Type.FOOT_TEAM)))
      }.flatten()
    else emptyList()
}
