/*
 * Creates the view holder for the team top players header, needing only the parent view group.
 */
package ui.teamtop

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow

interface TeamTopPlayersHeaderViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): BindableViewHolder<TeamTopPlayerHeaderRow>
}
