/*
 * List adapter for basketball table screens that is assembled entirely from delegates at
 * construction time. The delegates are registered in a fixed order: divider, table header, table
 * row, then the helper-registered action and default handlers, and finally the injected table
 * group delegate.
 */
package app.basket.tables

import app.helpers.StringHelpers.registerActionHandler
import app.helpers.StringHelpers.registerDefaultHandler
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate
import app.matchdetail.nav.ViewMarker
import dividers.row.BlueDividerAdapter
import app.tables.adapter.BasketTableHeaderAdapter
import app.tables.adapter.BasketTableRowAdapter

class BasketMatchSummaryAdapter(listener: PaperTablesMarker, tableGroupDelegateAdapter: TableGroupDelegate) : DiffListAdapter() {

    init {
        this.delegates.addDelegate(BlueDividerAdapter())
        this.delegates.addDelegate(BasketTableHeaderAdapter())
        // The listener is handed only to the row delegate, so row interactions are its only route
        // back to the caller.
        this.delegates.addDelegate(BasketTableRowAdapter(listener))
        registerActionHandler(delegates)
        registerDefaultHandler(delegates)
        // The injected delegate is cast to a delegate over a List of ViewMarker before it is
        // registered.
        this.delegates.addDelegate(tableGroupDelegateAdapter as AdapterDelegate<List<ViewMarker>>)

    }
}
