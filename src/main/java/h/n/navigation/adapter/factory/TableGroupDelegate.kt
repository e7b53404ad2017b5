/*
 * Adapter delegate for table group rows in a ViewMarker list. isForViewType matches positions
 * holding a TableGroupRow, and createViewHolder defers to the injected factory. bindViewHolder
 * passes the row at that position to the holder's bind.
 */
package h.n.navigation.adapter.factory

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

class TableGroupDelegate(private val tableGroupViewHolderFactory: TableGroupViewHolderFactory) : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        // Indexes items directly, so position must lie within the list.
        return items[position] is TableGroupRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<ViewMarker>).bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return tableGroupViewHolderFactory.createViewHolder(parent)
    }

}
