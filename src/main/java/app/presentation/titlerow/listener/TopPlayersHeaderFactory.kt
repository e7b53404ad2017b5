/*
 * Creates header holders for a team's top-players list as a TeamTopPlayersHeaderViewHolderFactory,
 * passing the parent view group and the shared TextFormatter to each TopPlayersHeaderViewHolder.
 */
package app.presentation.titlerow.listener

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import ui.teamtop.TeamTopPlayersHeaderViewHolderFactory
import app.settings.di.TextFormatter
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow

class TopPlayersHeaderFactory(val textFormatter: TextFormatter) :
    TeamTopPlayersHeaderViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): BindableViewHolder<TeamTopPlayerHeaderRow> {
        return TopPlayersHeaderViewHolder(viewGroup, textFormatter)
    }
}
