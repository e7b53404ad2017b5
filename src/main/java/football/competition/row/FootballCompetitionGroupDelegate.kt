/*
 * Adapter delegate that claims list positions holding a FootballCompetitionGroupRow and inflates
 * football_competition_group_row for them. It writes the row's title into the group-name text
 * view. Items arrive as Any and are cast to List on each call, so callers must pass a list and an
 * in-range position.
 */
package football.competition.row

import android.view.View
import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import perform.goal.android.ui.main.GoalTextView

class FootballCompetitionGroupDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is FootballCompetitionGroupRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        (holder as CompetitionGroupViewHolder).bind((items as List<*>)[position] as FootballCompetitionGroupRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> = CompetitionGroupViewHolder(parent)

    /**
     * Inner class, so each holder keeps a reference to its delegate; the title view is looked up
     * once, when the holder is built.
     */
    inner class CompetitionGroupViewHolder(parent: ViewGroup)
        : BindableViewHolder<Any>(parent, R.layout.football_competition_group_row) {

        val titleView: GoalTextView = itemView.findViewById<View>(R.id.football_competition_group_name) as GoalTextView

        override fun bind(viewModel: Any) {
            val row = viewModel as FootballCompetitionGroupRow
            // When the title is null, setText is skipped and the view keeps whatever text it
            // already had.
            if (row.title != null) titleView.setText(row.title)

        }
    }

}
