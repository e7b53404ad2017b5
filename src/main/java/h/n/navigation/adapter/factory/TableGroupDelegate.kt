package h.n.navigation.adapter.factory

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.Row
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

/**
 * Claims TableGroupRow rows and delegates holder creation to the factory.
 */
class TableGroupDelegate(private val tableGroupViewHolderFactory: TableGroupViewHolderFactory) : AdapterDelegate<List<Row>>() {

    override fun isForViewType(items: List<Row>, position: Int): Boolean {
        return items[position] is TableGroupRow
    }

    /**
     * The cast is unchecked; it relies on isForViewType picking this delegate for the row.
     */
    override fun onBindViewHolder(items: List<Row>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<Row>).bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return tableGroupViewHolderFactory.createViewHolder(parent)
    }

}
