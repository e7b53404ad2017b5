/*
 * Binds the header of a team's top-players list: a title naming the statistic and fixed player and
 * total column labels. The title's string resource is picked from the row's type, and its text is
 * then passed through the TextFormatter.
 */
package app.presentation.titlerow.listener

import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.BindableViewHolder
import app.settings.di.TextFormatter
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow
import com.nornera.dependency.ads.R as AdsR

class TopPlayersHeaderViewHolder(viewGroup: ViewGroup, val textFormatter: TextFormatter) : BindableViewHolder<TeamTopPlayerHeaderRow>(viewGroup, R.layout.top_players_team_header) {
    val titleText = itemView.findViewById<TextView>(R.id.cardview_title)
    val playerText = itemView.findViewById<TextView>(R.id.cardview_player_text)
    val totalText = itemView.findViewById<TextView>(R.id.cardview_total_text)

    override fun bind(item: TeamTopPlayerHeaderRow) {
        // Only goals, assists, yellow cards and red cards map to a title; any other statistic
        // falls through to 0.
        val titleRes = when (item.type) {
            TopPlayerContent.Statistic.GOALS -> AdsR.string.goals
            TopPlayerContent.Statistic.ASSISTS -> AdsR.string.assists
            TopPlayerContent.Statistic.YELLOW_CARDS -> AdsR.string.yellow_cards_lower
            TopPlayerContent.Statistic.RED_CARDS -> AdsR.string.red_cards
            else -> 0
        }
        // 0 means the header type has no title
        if (titleRes != 0) {
            // getString is only called with one of the four mapped resource ids, never with 0.
            titleText.text = textFormatter.format(context.getString(titleRes))
        } else {
            // The text is cleared so a recycled holder that last showed a titled header does not
            // keep the old title.
            titleText.text = ""
        }
        // The column labels do not depend on the item, yet they are set on every bind.
        playerText.setText(AdsR.string.player)
        totalText.setText(AdsR.string.total)
    }
}
