/*
 * Holds the two filter delegates that MatchTeamsStatsFragment passes to MatchTeamStatsAdapter,
 * which then sets its listener on these same instances.
 */
package app.match.teamstats

import app.tables.clicks.CategoryFilterDelegate
import app.tables.clicks.TeamStatFilterAdapter

class TeamStatsDelegates(
        teamStatFilterDelegate: TeamStatFilterAdapter,
        teamStatCategoryFilterDelegate: CategoryFilterDelegate
) {
    val teamStatFilterDelegate = teamStatFilterDelegate
    val teamStatCategoryFilterDelegate = teamStatCategoryFilterDelegate
}
