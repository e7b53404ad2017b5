/*
 * Maps a match DTO to the season-stats section of the match summary list. Per-team stats take
 * priority: when that list has entries, the section gets a title, a top-goalscorers header and at
 * most one subtitle plus goalscorer row per side. Only when the per-team list is null or empty are
 * the both-teams stats used, with one compare row per average-goals-scored entry. With neither,
 * the result is empty.
 */
package app.tables.di.headers

import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsSubtitleRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsTopGoalscorersRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCompareRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericTitleRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.helpers.StringHelpers
import app.match.stats.StatCategory
import app.match.stats.Venue
import app.ui.adapter.ItemMapper

class SeasonStatsRowsFactory : ItemMapper<PaperMatchDto> {

    override fun map(dto: PaperMatchDto): List<Any> {
        val match = dto.matchContent
        val items = ArrayList<Any>()

        // Season stats
        val stats = dto.seasonTeamStatContent

        val teamsStats = stats?.singleTeamsStatsContents
        val bothTeamStats = stats?.bothTeamsStatsContents

        if (teamsStats != null && teamsStats.isNotEmpty()) {

            // The titles are added whenever the per-team list is non-empty, even if none of its
            // entries is a top-goalscorer stat.
            items.add(TitleRow(R.string.season_stats))
            items.add(TeamStatGenericTitleRow(R.string.top_goalscorers, 0))

            // These flags keep only the first top-goalscorer entry for each venue. For entries
            // HOME, HOME, AWAY the second HOME is skipped, which gives four rows after the
            // headers. Rows follow input order, so an AWAY entry listed first puts the away rows
            // first.
            var homeAddedOnce = false
            var awayAddedOnce = false

            teamsStats.forEach { seasonStatsContent ->
                if (seasonStatsContent.teamStatType == StatCategory.GOAL_TOP_GOALS_SCORERS) {
                    val description = seasonStatsContent.teamDescription

                    if (description == Venue.HOME && !homeAddedOnce) {
                        // When the match content is null, the subtitle gets a null team name.
                        items.add(MatchTeamsStatsSubtitleRow(match?.homeTeamName))
                        items.add(MatchTeamsStatsTopGoalscorersRow(true, 1, seasonStatsContent))
                        homeAddedOnce = true
                    }

                    if (description == Venue.AWAY && !awayAddedOnce) {
                        items.add(MatchTeamsStatsSubtitleRow(match?.awayTeamName))
                        items.add(MatchTeamsStatsTopGoalscorersRow(true, 1, seasonStatsContent))
                        awayAddedOnce = true
                    }
                }
            }

            StringHelpers.addMoreRow(items)

        } else if (bothTeamStats != null && bothTeamStats.isNotEmpty()) {

            items.add(TitleRow(R.string.season_stats))
            items.add(TeamStatGenericTitleRow(R.string.average_goals, R.string.scored))

            // Entries are not deduplicated here, so two matching entries give two compare rows.
            for (seasonTeamStat in bothTeamStats) {
                if (seasonTeamStat.teamStatType == StatCategory.GOAL_AVERAGE_GOALS_SCORED) {
                    items.add(TeamStatCompareRow(seasonTeamStat, true))
                }
            }

            StringHelpers.addMoreRow(items)
        }

        return items
    }

}
