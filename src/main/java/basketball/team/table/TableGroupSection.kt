/*
 * Sets up a DiffListAdapter's delegates in order: a blue divider, the basketball table header,
 * table rows bound to listener, the action and default handlers, then the given table group
 * delegate. That delegate is cast to AdapterDelegate<List<ViewMarker>> without a generic check, so
 * it must really handle that item type.
 */
package basketball.team.table

import app.helpers.StringHelpers.registerActionHandler
import app.helpers.StringHelpers.registerDefaultHandler
import app.matchdetail.nav.ViewMarker
import app.tables.adapter.BasketTableHeaderAdapter
import app.tables.adapter.BasketTableRowAdapter
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate
import dividers.row.BlueDividerAdapter

class TableGroupSection(
    listener: TableListener,
    tableGroupDelegateAdapter: TableGroupDelegate
) : DiffListAdapter() {
    init {
        delegates.addDelegate(BlueDividerAdapter())
        delegates.addDelegate(BasketTableHeaderAdapter())
        delegates.addDelegate(BasketTableRowAdapter(listener))

        registerActionHandler(delegates)
        registerDefaultHandler(delegates)
        @Suppress("UNCHECKED_CAST")
        delegates.addDelegate(tableGroupDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
    }
}
