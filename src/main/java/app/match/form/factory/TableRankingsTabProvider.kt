/*
 * Chooses the table tab: a native tables fragment when rankings are present and non-empty, then a
 * standings web page for the match's competition, and otherwise nothing.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.enet.mapping.EnetPageFragment
import app.enet.mapping.EnetTemplateResolver
import app.competition.paper.FragmentsProvider
import app.tables.screen.PaperTablesFragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class TableRankingsTabProvider(
        private val commonEnetCreator: EnetTemplateResolver
) : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =

            with(model) {
                if (tableRankings != null && !tableRankings.isEmpty()) {
                    listOf(PaperTablesFragment.newInstance(matchContent))
                } else {
                    // The fallback is keyed by the competition uuid rather than the match uuid and
                    // asks for the Match page type. A null uuid or URL gives an empty list.
                    matchContent.competitionContent.uuid?.let { competition ->
                        commonEnetCreator
                                .getStandingsUrl(competition, EnetPageFragment.EnetPageType.Match)
                                ?.let { listOf(EnetPageFragment.newInstance(it)) }
                    }.orEmpty()
                }
            }
}
