/*
 * Supplies one FormFragment for a team page, carrying the team content under the "team" argument,
 * or an empty list when there is no form.
 */
package app.team.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.team.form.FormFragment
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class TeamFormMapper : FragmentsProvider<PaperTeamDto> {
    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        // A null form and one equal to TeamFormContent.EMPTY are treated alike, so neither yields
        // a fragment.
        return if (model.teamForm == null || model.teamForm == TeamFormContent.EMPTY) {
            emptyList()
        } else {
            listOf(FormFragment().apply {
                arguments = Bundle().apply { putParcelable("team", model.teamContent) }
            })
        }
    }
}
