/*
 * Builds the list adapter for the domestic league career screen by adding delegates to the base
 * adapter's collection during construction. Each listener goes to exactly one delegate: the
 * competition holder to the row delegate, the team listener to the header delegate, and the
 * domestic league listener to the player.domestic.career adapter delegate.
 */
package app.player.career.domestic

import app.helpers.StringHelpers
import app.matchdetail.nav.FootballTeamListener
import app.space.adapter.NoContentAdapter
import app.ui.adapter.DiffListAdapter
import player.domestic.career.DomesticLeagueHeaderDelegate
import player.domestic.career.DomesticLeagueRowDelegate
import player.title.adapter.PlayerTitleDelegate

class DomesticLeagueAdapter(
        domesticLeagueListener: DomesticLeagueListener,
        teamClickListener: FootballTeamListener,
        competitionClickListener: DomesticFragmentHolder,
        playerTitleDelegateAdapter: PlayerTitleDelegate) : DiffListAdapter() {
    init {
        delegates.addDelegate(DomesticLeagueRowDelegate(competitionClickListener))
        delegates.addDelegate(DomesticLeagueHeaderDelegate(teamClickListener))
        // Fully qualified because its simple name matches this enclosing class.
        delegates.addDelegate(player.domestic.career.DomesticLeagueAdapter(domesticLeagueListener))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(NoContentAdapter())
        delegates.addDelegate(playerTitleDelegateAdapter)
    }
}
