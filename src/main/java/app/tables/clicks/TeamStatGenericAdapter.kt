/*
 * Renders a generic team-stat row: an uppercased label taken from the row's stat type, plus home
 * and away values. isForViewType claims positions holding TeamStatGenericRow, createViewHolder
 * inflates team_stat_standard_row, and bindViewHolder casts both the holder and the item before
 * calling bind. Each value is coloured by its own highlight flag.
 */
package app.tables.clicks

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericRow

class TeamStatGenericAdapter : AdapterDelegate<List<*>>() {

    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is TeamStatGenericRow

    override fun bindViewHolder(items: List<*>, position: Int, holder: BindableViewHolder<*>) {
        // The cast assumes the holder came from this delegate's createViewHolder. Any other type
        // throws ClassCastException.
        val standardRowViewHolder = holder as GenericRowViewHolder
        val statRow = items[position] as TeamStatGenericRow
        standardRowViewHolder.bind(statRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<TeamStatGenericRow> = GenericRowViewHolder(parent)

    inner class GenericRowViewHolder(parent: ViewGroup):
            BindableViewHolder<TeamStatGenericRow>(parent, R.layout.team_stat_standard_row) {
        val categoryText = itemView.findViewById<TextView>(R.id.team_stat_standard_row_category)
        val homeValue = itemView.findViewById<TextView>(R.id.team_stat_standard_row_home_value)
        val awayValue = itemView.findViewById<TextView>(R.id.team_stat_standard_row_away_value)

        override fun bind(item: TeamStatGenericRow) {
            // If bothTeamStatContent or teamStatType is null, labelText stays null. Writing null
            // then clears a label left over from a recycled row.
            val labelResId = item.bothTeamStatContent?.teamStatType?.labelResId
            val labelText = labelResId?.let {
                context.getString(it).uppercase()}
            categoryText.text = labelText

            // Home and away are styled independently, so either side, both or neither can be
            // highlighted.
            bindStatValue(homeValue, item.bothTeamStatContent?.homeTeamStatContent)
            bindStatValue(awayValue, item.bothTeamStatContent?.awayTeamStatContent)
        }

        // Text, text colour and background are reset on every call, so no earlier highlight
        // survives recycling. Null content gives null text and the plain colours, because null ==
        // true is false.
        fun bindStatValue(view: TextView, content: TeamStatContent?) {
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
