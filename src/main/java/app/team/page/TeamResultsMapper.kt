/*
 * Supplies one MatchesFragment, with the team content under "team", when either results or
 * fixtures is non-empty. A team with fixtures but null results still gets it; with neither, the
 * list is empty.
 */
package app.team.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.team.matches.MatchesFragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class TeamResultsMapper : FragmentsProvider<PaperTeamDto> {
    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        return if (model.results.isNullOrEmpty().not() || model.fixtures.isNullOrEmpty().not()) {
            listOf(MatchesFragment().apply {
                arguments = Bundle().apply { putParcelable("team", model.teamContent) }
            })
        } else {
            emptyList()
        }
    }
}
