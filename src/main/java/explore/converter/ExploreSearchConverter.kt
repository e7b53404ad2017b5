/*
 * Builds the full explore page as one flat row list. An auto-search row comes first. It carries
 * the two search dropdown use cases and the current favourite id lists read from the dependencies
 * object. Next come the outputs of four injected section converters, for football teams, football
 * competitions, basketball teams and basketball competitions, in that order. A closing empty row
 * ends the list. Each converter decides its own rows, so any section can add nothing.
 */
package explore.converter

import app.functional.Converter
import app.content.explore.BasketballCompetitionList
import app.content.explore.BasketballTeamList
import app.content.explore.CompetitionList
import app.content.explore.ExplorePage
import app.content.explore.TeamList
import app.explore.search.dropdown.ExploreSearchDropDownDependencies
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow

class ExploreSearchConverter(private val exploreSearchRowFactory: ExploreSearchDropDownDependencies,
                             private val teamConverter: Converter<TeamList, List<ViewMarker>>,
                             private val competitionConverter: Converter<CompetitionList, List<ViewMarker>>,
                             private val basketTeamConverter: Converter<BasketballTeamList, List<ViewMarker>>,
                             private val basketCompetitionConverter: Converter<BasketballCompetitionList, List<ViewMarker>>)
   : Converter<ExplorePage, @JvmSuppressWildcards List<ViewMarker>> {


   /**
    * Favourites are read on each call, so the search row holds them as they are at conversion
    * time. Null content lists on the page are wrapped as empty lists, so each section converter
    * gets a non-null input and the result always has at least the search row and the empty row.
    */
   override fun convert(input: ExplorePage): List<ViewMarker> =

           listOf(
                   listOf(ExploreAutoSearchRow(
                           exploreSearchRowFactory.fetchExploreSearchDropDownUseCase,
                           exploreSearchRowFactory.fetchBasketExploreSearchDropDownUseCase,
                           exploreSearchRowFactory.favoriteCompetitionHelper.listAllFavorites(),
                           exploreSearchRowFactory.favoriteTeamHelper.listAllBasket(),
                           exploreSearchRowFactory.favoriteMatchHelper.listAllTeams(),
                           exploreSearchRowFactory.basketCompetitionFavoriteHandler.getCompetitionIds(),
                           exploreSearchRowFactory.basketTeamFavoriteHandler.getTeamIds(),
                           exploreSearchRowFactory.basketMatchFavoriteHandler.getMatchIds())),
                   teamConverter.convert(TeamList(input.teamContents ?: emptyList())),
                   competitionConverter.convert(CompetitionList(input.competitionContents
                           ?: emptyList())),
                   basketTeamConverter.convert(BasketballTeamList(input.basketTeamContents
                           ?: emptyList())),
                   basketCompetitionConverter.convert(BasketballCompetitionList(input.basketCompetitionContents
                           ?: emptyList())),
                   listOf(EmptyRow())).flatten()

}
