/*
 * Builds the list adapter for a match's season team-stats tab. The constructor hooks one
 * TeamStatsFilterListener into the two filter delegates it is given and into a new top-goalscorers
 * delegate. It then registers those, together with the title, generic, compare-row and subtitle
 * delegates, on the inherited delegates list.
 */
package app.match.teamstats

import app.helpers.StringHelpers
import app.tables.clicks.CategoryFilterDelegate
import app.tables.clicks.SubtitleDelegate
import app.tables.clicks.TeamStatCompareRowAdapter
import app.tables.clicks.TeamStatFilterAdapter
import app.tables.clicks.TeamStatGenericAdapter
import app.tables.clicks.TeamStatGenericTitleAdapter
import app.tables.clicks.TopGoalscorersDelegate
import app.ui.adapter.DiffListAdapter

class MatchTeamStatsAdapter(
        matchTeamStatListener: TeamStatsFilterListener,
        teamStatFilterDelegate: TeamStatFilterAdapter,
        teamStatCategoryFilterDelegate: CategoryFilterDelegate
) : DiffListAdapter() {

    init {
        // The listener is set on the passed-in delegates before they are registered, so taps on
        // filter rows reach it. StringHelpers receives the delegates list only after every row
        // delegate has been added.
        teamStatFilterDelegate.filterListener = matchTeamStatListener

        teamStatCategoryFilterDelegate.setCallbacks(matchTeamStatListener)

        delegates.addDelegate(TeamStatGenericTitleAdapter())
        delegates.addDelegate(TeamStatGenericAdapter())

        delegates.addDelegate(TeamStatCompareRowAdapter())

        delegates.addDelegate(teamStatFilterDelegate)
        delegates.addDelegate(teamStatCategoryFilterDelegate)
        delegates.addDelegate(SubtitleDelegate())

        delegates.addDelegate(TopGoalscorersDelegate(callbacks = matchTeamStatListener))

        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
    }

}
