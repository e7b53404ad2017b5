/*
 * Shows the top-players tab only when enough top-player entries fall in the total_pass category.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.betting.ads.PaperTopPlayersFragment
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class TopPlayersTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =

            with(model) {
                // Null stats count as zero. More than two matching entries are needed, so two
                // entries hide the tab and three show it.
                val appearancesNumber = statTopPlayers?.count { it.category == StatTopPlayerContent.Category.total_pass } ?: 0
                if (appearancesNumber > 2) {
                    listOf(PaperTopPlayersFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }
}
