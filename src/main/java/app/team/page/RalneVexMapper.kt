/*
 * Supplies at most one RalneVexFragment for a team page. It returns that fragment, with the team
 * content under the "team" argument, only when the model lists at least one competition; otherwise
 * it returns an empty list.
 */
package app.team.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.ralnevex.RalneVexFragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class RalneVexMapper : FragmentsProvider<PaperTeamDto> {
    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        return if (model.competitions != null && model.competitions.isNotEmpty())
            listOf(RalneVexFragment().apply {
                arguments = Bundle().apply { putParcelable("team", model.teamContent) }
            })
        else
            emptyList()
    }
}
