/*
 * Sets up a DiffListAdapter's delegates in order: a blue divider, BasketTeamMatchAdapter bound to
 * listener, CompetitionRowAdapter, the action and default handlers, then the given title delegate.
 * That delegate is cast to AdapterDelegate<List<ViewMarker>> without a generic check, so it must
 * actually take that item type.
 */
package basketball.team.matches

import app.helpers.StringHelpers.registerActionHandler
import app.helpers.StringHelpers.registerDefaultHandler
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.action.TitleDelegate
import basketball.team.matches.adapter.BasketTeamMatchAdapter
import basketball.team.matches.adapter.CompetitionRowAdapter
import dividers.row.BlueDividerAdapter

class TitleSection(
    listener: TeamMatchRowItem,
    titleDelegateAdapter: TitleDelegate
) : DiffListAdapter() {

    init {

        delegates.addDelegate(BlueDividerAdapter())
        delegates.addDelegate(BasketTeamMatchAdapter(listener))
        delegates.addDelegate(CompetitionRowAdapter())

        registerActionHandler(delegates)
        registerDefaultHandler(delegates)
        @Suppress("UNCHECKED_CAST")
        delegates.addDelegate(titleDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
    }
}
