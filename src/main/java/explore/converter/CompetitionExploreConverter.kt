/*
 * Turns a list of competitions into explore rows: a popular-competitions title, one row per
 * competition, then a more row of the football competition type. An empty list yields no rows at
 * all, so the section is left out rather than shown as a bare title.
 */
package explore.converter

import app.functional.Converter
import app.favorite.team.FavoriteWriter
import app.content.explore.CompetitionList
import app.explore.placeholder.ExploreSearchPlaceholder
import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class CompetitionExploreConverter(private val favoriteCompetitionHelper: FavoriteWriter,
                                  private val explorePageConfiguration: ExploreSearchPlaceholder)
   : Converter<CompetitionList, List<ViewMarker>> {
   /**
    * Each row gets the isMatchNotified answer for its competition id, and index == 0 flags only
    * the first row; three competitions give five rows: the title, three competition rows and the
    * more row.
    */
   override fun convert(input: CompetitionList): List<ViewMarker> =
           if (input.competitionContents.isNotEmpty()) input.competitionContents.mapIndexed { index, competitionContent ->
              ExploreCompetitionRow(competitionContent, 
                      favoriteCompetitionHelper.isMatchNotified(competitionContent.id),
                      true,
                      index == 0)
           }.let { listOf(
                   listOf(TitleRow(R.string.popular_competitions)), 
                   it,
                   listOf(ExploreMoreRow(ExploreMoreRow.Type.FOOT_COMPETITION)))
           }.flatten()
            else emptyList()
}
