/*
 * Matches list positions that hold a BettingIddaaHeaderRow and creates an IddaaHeaderHolder,
 * inflated from betting_iddaa_header_row, for them.
 */
package app.betting.paper

import android.view.ViewGroup
import android.widget.TextView
import betting.iddaa.header.BettingIddaaHeaderRow
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R

class IddaaHeaderAdapter : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is BettingIddaaHeaderRow
    }

    override fun bindViewHolder(items: List<Any?>, position: Int, holder: BindableViewHolder<*>) {
        // The item is only read here; the holder is not bound in this method.
        items[position]
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return IddaaHeaderHolder(parent)
    }

    class IddaaHeaderHolder(parent: ViewGroup) : BindableViewHolder<BettingIddaaHeaderRow>(parent, R.layout.betting_iddaa_header_row) {

        private val codeText = itemView.findViewById<TextView>(R.id.betting_iddaa_code)

        /**
         * Shows whatever iddaaCode's toString returns, and replaces the text an earlier bind left
         * in the recycled view.
         */
        override fun bind(item: BettingIddaaHeaderRow) {
            codeText.text = item.iddaaCode.toString()
        }
    }
}
