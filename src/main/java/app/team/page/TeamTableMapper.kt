/*
 * Supplies one TeamTableFragment carrying the team content under "team" only when tableRankings is
 * non-null and holds at least one entry; a null or empty ranking list yields an empty list.
 */
package app.team.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import team.tables.TeamTableFragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class TeamTableMapper : FragmentsProvider<PaperTeamDto> {
    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        return if (model.tableRankings != null && !model.tableRankings.isEmpty())
            listOf(TeamTableFragment().apply {
                arguments = Bundle().apply { putParcelable("team", model.teamContent) }
            })
        else
            emptyList()
    }
}
