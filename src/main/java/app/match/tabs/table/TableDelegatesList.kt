/*
 * List adapter whose delegates are registered at construction: a divider, a table header, rows
 * that receive the listener, the handlers StringHelpers registers, and finally the given table
 * group delegate.
 */
package app.match.tabs.table

import app.matchdetail.nav.ViewMarker
import app.tables.adapter.BasketTableHeaderAdapter
import app.tables.adapter.BasketTableRowAdapter
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import dividers.row.BlueDividerAdapter
import app.helpers.StringHelpers
import h.n.navigation.adapter.factory.TableGroupDelegate

internal class TableDelegatesList(listener: TablesMarker, tableGroupDelegateAdapter: TableGroupDelegate) : DiffListAdapter() {
    init {
        delegates.addDelegate(BlueDividerAdapter())
        delegates.addDelegate(BasketTableHeaderAdapter())
        delegates.addDelegate(BasketTableRowAdapter(listener))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(tableGroupDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
    }
}
