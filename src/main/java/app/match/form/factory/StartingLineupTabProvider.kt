/*
 * Shows the player-rating tab only when at least one home or away lineup member has a rating above
 * zero.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class StartingLineupTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =

            with(model) {
                // Null lineups give false. Otherwise both sides are merged into one list and
                // scanned until the first member with a positive rating, so a single rated player
                // on either side is enough.
                val hasRatedMember = lineups?.run {
                    ArrayList<LineupMember>().apply {
                        addAll(homeLineup)
                        addAll(awayLineup)
                    }.any { it.rating > 0 }
                } ?: false

                if (hasRatedMember) {
                    listOf(MatchPlayerRatingFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }

}
