/*
 * Picks the rankings tab for a competition. It uses the local table when there is one, and
 * otherwise falls back to a web page at the standings URL from the Enet resolver.
 */
package app.competition.fragments

import androidx.fragment.app.Fragment

import h.n.i.b2.d.q.d.tables.RankingsFragment
import app.enet.mapping.EnetPageFragment
import app.enet.mapping.EnetTemplateResolver
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

class RankingsFragmentFactory(private val commonEnetCreator: EnetTemplateResolver) : FragmentsProvider<Any> {
    override fun getFragments(model: Any): List<Fragment> {
        val dto = model as PaperCompetitionDto
        return when {
            // Only a non-null, non-empty table gives a RankingsFragment; a null table falls
            // through to the URL path.
            dto.table?.isEmpty() == false -> listOf(RankingsFragment.newInstance(dto.competitionContent))
            else -> dto.competitionContent.uuid?.let {
                commonEnetCreator.getStandingsUrl(it, EnetPageFragment.EnetPageType.Competition)
            }?.let {
                listOf(EnetPageFragment.newInstance(it))
            } ?: emptyList()
        }
    }

}
