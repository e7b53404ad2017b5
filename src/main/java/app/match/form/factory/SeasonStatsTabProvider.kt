package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.match.teamstats.MatchTeamsStatsFragment
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

/**
 * Shows season team stats unless they are the exact shared empty instance.
 */
internal class SeasonStatsTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =

            with(model) {
                // Identity check: a null value still shows the tab; an unparcelled empty copy comes
                // back as EMPTY.
                if (seasonTeamStats !== SeasonTeamStatContent.EMPTY) {
                    listOf(MatchTeamsStatsFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }
}
