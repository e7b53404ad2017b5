/*
 * Provides the delegate for a "see more" row in a betting list. The view holder shows an arrow and
 * a label and remembers the SeeMoreRow it was last bound to. A click expands the row in place: it
 * swaps the row for its hidden items in the fragment adapter's list and records the row's match
 * uuid as selected.
 */
package app.ui.morerow

import android.view.View
import android.view.ViewGroup
import app.betting.list.BettingFragment
import app.betting.list.BettingRowListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.more.row.SeeMoreRow
import perform.goal.android.ui.main.GoalTextView

class SeeMoreDelegate(val listener: BettingRowListener) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean = (items as List<Any>)[position] is SeeMoreRow

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<SeeMoreRow> = SeeMoreViewHolder(parent)

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) = (holder as SeeMoreViewHolder).bind((items as List<Any>)[position] as SeeMoreRow)

    inner class SeeMoreViewHolder(parent: ViewGroup) : BindableViewHolder<SeeMoreRow>(parent, R.layout.see_more_button_row), View.OnClickListener {

        val arrowView: GoalTextView = itemView.findViewById(R.id.see_more_button_row_arrow)
        val moreTextView: GoalTextView = itemView.findViewById(R.id.see_more_button_row_more)
        var seeMoreRow: SeeMoreRow? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: SeeMoreRow) {
            seeMoreRow = item
            arrowView.text = context.getString(com.nornera.dependency.ads.R.string.ico_down_18)
            moreTextView.text = context.getString(com.nornera.dependency.ads.R.string.more)
        }

        /** Replaces the clicked row with the rows it was hiding. */
        override fun onClick(v: View?) {
            // The listener must be a BettingFragment, since its adapter and selectedMarkets are
            // used directly.
            val betListener = listener as BettingFragment
            val listPosition = adapterPosition
            var items = seeMoreRow?.seeMoreItems
            var uuid = seeMoreRow?.matchUuid
            // adapterPosition is -1 when the holder has no current list position, and the click is
            // then ignored.
            if (listPosition != -1) {
                var adapter = betListener.adapter
                (adapter.items as MutableList<Any>).removeAt(listPosition)
                adapter.notifyItemRemoved(listPosition)

                (adapter.items as MutableList<Any>).addAll(listPosition, items!!)
                adapter.notifyItemRangeInserted(listPosition, items.size)
                betListener.selectedMarkets.add(uuid)
            }
        }

    }
}
