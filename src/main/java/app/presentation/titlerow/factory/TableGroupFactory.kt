/*
 * Creates table group header holders for a TableGroupViewHolderFactory, giving each
 * TableGroupViewHolder the parent view group and the shared TextFormatter used for its competition
 * and group names.
 */
package app.presentation.titlerow.factory

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import h.n.navigation.adapter.factory.TableGroupViewHolderFactory
import app.settings.di.TextFormatter
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

class TableGroupFactory(val textFormatter: TextFormatter) : TableGroupViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): BindableViewHolder<TableGroupRow> {
        return TableGroupViewHolder(viewGroup, textFormatter)
    }
}
