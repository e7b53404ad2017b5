/*
 * Declares the callbacks the team-stats rows raise when a filter option or a player is picked.
 * MatchTeamStatsAdapter hands one implementation to the filter, category and top-goalscorers
 * delegates. MatchTeamsStatsFragment implements each filter callback by logging, updating the
 * presenter and redisplaying.
 */
package app.match.teamstats

import app.betting.stats.types.FullTimeResult
import app.betting.stats.types.HalfTimeResult
import app.betting.stats.types.ScoredConcededTotal
import app.betting.stats.types.ScoredOrConceded
import app.betting.stats.types.StatsFilter
import app.betting.stats.types.StatsPeriod
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

interface TeamStatsFilterListener {
    fun onTableFilterSelected(filter: FullTimeResult)
    fun onTopScorerFilterSelected(filter: StatsPeriod)
    fun onGoalsPerGameFilterSelected(filter: ScoredConcededTotal)
    fun onCategoryFilterSelected(category: StatsFilter)
    fun onFullTimeOutcomeFilterSelected(filter: HalfTimeResult)
    fun onPlayerSelected(playerContent: PlayerContent)
    fun onAverageGoalsFilterSelected(filter: ScoredOrConceded)
}
