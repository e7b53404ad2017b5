/*
 * Chooses the stats tab from possession figures: a native stats fragment when both teams have
 * positive possession, then a web stats page resolved from the match uuid, and otherwise no tab.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.enet.mapping.EnetTemplateResolver
import app.enet.mapping.StandingsWebFragment
import app.competition.paper.FragmentsProvider
import app.football.stats.StatsFragment
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class MatchStatsTabProvider(private val commonEnetCreator: EnetTemplateResolver)
    : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =

            with(model) {
                val possessionStats = statTeams
                        ?.filter { it.type == StatTeamContent.Type.POSSESSION }

                // The last possession entry decides; none means zero
                val homeStats = possessionStats?.lastOrNull()?.homeValue?.toInt() ?: 0
                val awayStats = possessionStats?.lastOrNull()?.awayValue?.toInt() ?: 0

                // Both sides must be positive. A last entry of 55 and 45 shows the native tab,
                // while 100 and 0, or no possession entry at all (both 0), falls through to the
                // web page.
                if (homeStats > 0 && awayStats > 0) {
                    listOf(StatsFragment.newInstance(matchContent))
                } else {
                    // A missing uuid, or no URL from the resolver, returns an empty list.
                    matchContent.matchUuid?.let { matchUuid ->
                        commonEnetCreator
                                .getStatsUrl(matchUuid)
                                ?.let {
                                    listOf(StandingsWebFragment.getInstance(it))
                                }
                    }.orEmpty()
                }
            }

}
