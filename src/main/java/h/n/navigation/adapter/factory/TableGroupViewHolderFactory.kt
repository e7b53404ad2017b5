/*
 * Creates the view holder for table group rows, taking only the parent because these rows carry no
 * listener.
 */
package h.n.navigation.adapter.factory

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

interface TableGroupViewHolderFactory {
    fun createViewHolder(parent:ViewGroup): BindableViewHolder<TableGroupRow>
}
