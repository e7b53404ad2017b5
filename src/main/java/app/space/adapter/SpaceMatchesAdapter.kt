/*
 * Adapter delegate for spacer rows: it claims positions holding a SpaceMatchesListRow, inflates
 * the spacer card layout and binds nothing. The items must be a List, or the casts throw.
 * SpaceRowHolder is an inner class, so each holder keeps a reference to the delegate that created
 * it.
 */
package app.space.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow

class SpaceMatchesAdapter : AdapterDelegate<Any>() {
    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<Any>)[position] is SpaceMatchesListRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val itemModel = (items as List<Any>)[position] as SpaceMatchesListRow
        (holder as SpaceRowHolder).bind(itemModel)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> =
        SpaceRowHolder(parent)

    inner class SpaceRowHolder(parent: ViewGroup) : BindableViewHolder<SpaceMatchesListRow>(
        parent,
        R.layout.cardview_space_matches_list
    ) {
        override fun bind(emptyRow: SpaceMatchesListRow) {
            // Spacer row: nothing to bind
        }
    }
}
