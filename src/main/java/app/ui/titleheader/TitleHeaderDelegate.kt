/*
 * Provides the delegate for plain title header rows. It shows each TitleHeaderRow's title in the
 * lineup title layout.
 */
package app.ui.titleheader

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow
import perform.goal.android.ui.main.GoalTextView

class TitleHeaderDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<Any>)[position] is TitleHeaderRow
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<TitleHeaderRow> {
        return TitleHeaderViewHolder(parent)
    }

    /**
     * Writes the text straight to the view instead of calling bind, with the same result. The item
     * at this position must be a non-null TitleHeaderRow, or the !! throws.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val item = (items as List<Any>)[position] as TitleHeaderRow?
        (holder as TitleHeaderViewHolder).titleView.text = item!!.title
    }

    inner class TitleHeaderViewHolder(parent: ViewGroup) : BindableViewHolder<TitleHeaderRow>(parent, R.layout.lineup_row_title) {
        val titleView = itemView.findViewById<GoalTextView>(R.id.lineup_row_title)

        override fun bind(item: TitleHeaderRow) {
            titleView.text = item.title
        }
    }
}
