/*
 * Supplies one TeamTopPlayersFragment, with the team content under "team", when the model has any
 * player ranking, else an empty list.
 */
package app.team.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.team.topplayers.TeamTopPlayersFragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class TeamPlayerStatsMapper : FragmentsProvider<PaperTeamDto> {
    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        // Any one non-empty list suffices, and null counts the same as empty. For example, with
        // topScorers null and topCards holding one entry, the fragment is still returned.
        return if (model.topScorers.isNullOrEmpty().not() || model.topAssists.isNullOrEmpty().not() ||
            model.topCards.isNullOrEmpty().not() || model.topRatings.isNullOrEmpty().not()
        ) {
            listOf(TeamTopPlayersFragment().apply {
                arguments = Bundle().apply { putParcelable("team", model.teamContent) }
            })
        } else {
            emptyList()
        }
    }
}
