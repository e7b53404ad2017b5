/*
 * Provides the delegate for title header rows in matches lists. Its layout and text view are its
 * own, but it otherwise works like the plain title header delegate.
 */
package app.ui.titleheader

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import perform.goal.android.ui.main.GoalTextView

class TitleHeaderMatchesListDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean = (items as List<Any>)[position] is TitleHeaderMatchesListRow

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> = TitleHeaderMatchesListViewHolder(parent)

    /**
     * Sets the title directly rather than through bind. The item at this position must be a
     * non-null TitleHeaderMatchesListRow, or the !! throws.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val item = (items as List<Any>)[position] as TitleHeaderMatchesListRow?
        (holder as TitleHeaderMatchesListViewHolder).titleView.text = item!!.title
    }

    inner class TitleHeaderMatchesListViewHolder(parent: ViewGroup)
        : BindableViewHolder<TitleHeaderMatchesListRow>(parent, R.layout.lineup_row_title_matches_list) {
        val titleView = itemView.findViewById<GoalTextView>(R.id.lineup_row_title_matches_list)

        override fun bind(item: TitleHeaderMatchesListRow) {
            titleView.text = item.title
        }
    }
}
