/*
 * Renders a TeamStatCompareRow inside a delegated list. isForViewType claims every position that
 * holds that row type, and createViewHolder inflates team_stat_compare_row. bindViewHolder casts
 * both the holder and the item, then hands the row to the holder's bind. The holder fills the home
 * and away values, colours each one by its own highlight flag, and picks the home layout's
 * background drawable from isCard.
 */
package app.tables.clicks

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCompareRow

class TeamStatCompareRowAdapter : AdapterDelegate<List<*>>() {

    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is TeamStatCompareRow

    override fun bindViewHolder(items: List<*>, position: Int, holder: BindableViewHolder<*>) {
        // The cast assumes this holder came from this delegate's createViewHolder. A holder of any
        // other type throws ClassCastException here.
        val compareRowViewHolder = holder as CompareRowViewHolder
        val teamStatsRow = items[position] as TeamStatCompareRow
        compareRowViewHolder.bind(teamStatsRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<TeamStatCompareRow> = CompareRowViewHolder(parent)

    inner class CompareRowViewHolder(parent: ViewGroup):
            BindableViewHolder<TeamStatCompareRow>(parent, R.layout.team_stat_compare_row) {
        val homeValue = itemView.findViewById<TextView>(R.id.team_stat_compare_row_home_value)
        val awayValue = itemView.findViewById<TextView>(R.id.team_stat_compare_row_away_value)

        val homeLayout = itemView.findViewById<ConstraintLayout>(R.id.team_stat_compare_row_home_layout)


        override fun bind(item: TeamStatCompareRow) {

            // If bothTeamStatContent is null, both sides get null text and the non-highlight
            // colours.
            bindStatValue(homeValue, item.bothTeamStatContent?.homeTeamStatContent)
            bindStatValue(awayValue, item.bothTeamStatContent?.awayTeamStatContent)

            // Both branches assign a background, so a recycled holder never keeps the previous
            // row's drawable.
            if (item.isCard) {
                this.homeLayout.background = context.getDrawable(com.nornera.dependency.ads.R.drawable.shadow_side)
            } else {
                this.homeLayout.background = context.getDrawable(com.nornera.dependency.ads.R.drawable.shadow_side_bottom)
            }
        }

        fun bindStatValue(view: TextView, content: TeamStatContent?) {
            // Text, text colour and background are set on every call, so a recycled view drops an
            // earlier highlight. Null content gives null text and the else branch, because null ==
            // true is false.
            view.text = content?.value
            if (content?.highlight == true) {
                view.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorTopPlayersValue))
                view.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorGoalGreyLighter))
            } else {
                view.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorText))
                view.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.color_surface))
            }

        }
    }
}
