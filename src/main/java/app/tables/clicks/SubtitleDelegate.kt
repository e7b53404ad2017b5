/*
 * Shows a MatchTeamsStatsSubtitleRow as a single line of text. The delegate claims such rows,
 * creates a SubtitleViewHolder, and binds the row's subtitle to the text view.
 */
package app.tables.clicks

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsSubtitleRow
import perform.goal.android.ui.main.GoalTextView

class SubtitleDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean =
        (items as List<Any>)[position] is MatchTeamsStatsSubtitleRow

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return SubtitleViewHolder(parent)
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val data = (items as List<Any>)[position] as MatchTeamsStatsSubtitleRow
        val subtitleHolder = holder as SubtitleViewHolder
        subtitleHolder.bind(data)
    }

    /**
     * This is an inner class, so each holder keeps a reference to the delegate that created it.
     */
    inner class SubtitleViewHolder(viewGroup: ViewGroup) :
            BindableViewHolder<MatchTeamsStatsSubtitleRow>(viewGroup, R.layout.match_teams_stats_subtitle_row) {

        val subtitleView: GoalTextView = itemView.findViewById(R.id.match_teams_stats_subtitle_name)

        override fun bind(item: MatchTeamsStatsSubtitleRow) {
            subtitleView.text = item.subtitle
        }

    }
}
