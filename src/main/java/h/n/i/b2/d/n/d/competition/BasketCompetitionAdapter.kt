/*
 * Builds a list adapter for competition lists. It registers a competition row delegate wired to
 * basketCompetitionClickListener, a team header delegate wired to basketTeamClickListener, both
 * StringHelpers handlers, and last the caller's PlayerTitleDelegate.
 */
package h.n.i.b2.d.n.d.competition

import app.matchdetail.nav.BasketTeamListener
import player.domestic.league.adapter.CompetitionRowDelegate
import player.domestic.league.adapter.TeamHeaderDelegate
import app.ui.adapter.DiffListAdapter
import player.title.adapter.PlayerTitleDelegate
import app.helpers.StringHelpers

class BasketCompetitionAdapter(playerTitleDelegateAdapter: PlayerTitleDelegate, basketTeamClickListener: BasketTeamListener, basketCompetitionClickListener: CompetitionClickListener) : DiffListAdapter() {
    init {
        delegates.addDelegate(CompetitionRowDelegate(basketCompetitionClickListener))
        delegates.addDelegate(TeamHeaderDelegate(basketTeamClickListener))

        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)

        delegates.addDelegate(playerTitleDelegateAdapter)
    }
}
