/*
 * Adapter delegate for the header row of a team's top players list. It claims positions holding a
 * TeamTopPlayerHeaderRow and gets holders from the injected factory without any listener. It binds
 * the row at each position by casting the holder to accept any ViewMarker.
 */
package ui.teamtop

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow

class TeamTopPlayersHeaderDelegate(private val teamTopPlayersHeaderViewHolderFactory: TeamTopPlayersHeaderViewHolderFactory) : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        // Indexes items directly, so a position outside the list throws IndexOutOfBoundsException.
        return items[position] is TeamTopPlayerHeaderRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<ViewMarker>).bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return teamTopPlayersHeaderViewHolderFactory.createViewHolder(parent)
    }

}
