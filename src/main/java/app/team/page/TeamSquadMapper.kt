/*
 * Supplies one SquadFragment carrying the team content under "team" when the squad list is
 * non-null and non-empty; otherwise it returns an empty list.
 */
package app.team.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import team.squad.SquadFragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class TeamSquadMapper : FragmentsProvider<PaperTeamDto> {
    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        return if (model.squad.isNullOrEmpty().not()) {
            listOf(SquadFragment().apply {
                arguments = Bundle().apply { putParcelable("team", model.teamContent) }
            })
        } else {
            emptyList()
        }
    }
}
