/*
 * Builds a list adapter for a team's matches by registering row delegates at construction: a blue
 * divider, match rows given the team id, screen listener and error handler, competition rows,
 * handlers added through StringHelpers, and lastly the injected title delegate.
 */
package app.team.matches

import app.helpers.StringHelpers
import app.setup.ErrorHandler
import dividers.row.BlueDividerAdapter
import app.team.matches.row.TeamMatchesAdapter
import app.team.matches.row.TeamMatchesCompetitionAdapter
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.action.TitleDelegate

class TeamHeaderAdapter(
    teamId: String,
    listener: MatchesScreen,
    titleDelegateAdapter: TitleDelegate,
    exceptionLogger: ErrorHandler
) : DiffListAdapter() {

    init {
        delegates.addDelegate(BlueDividerAdapter())
        delegates.addDelegate(TeamMatchesAdapter(listener, teamId, exceptionLogger))
        delegates.addDelegate(TeamMatchesCompetitionAdapter())

        StringHelpers.registerActionHandler(delegates)

        StringHelpers.registerDefaultHandler(delegates)

        delegates.addDelegate(titleDelegateAdapter)
    }
}
