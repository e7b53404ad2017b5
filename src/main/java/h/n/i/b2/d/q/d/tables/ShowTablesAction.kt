/*
 * Callable that hands a row list to a TableView, then refreshes its adapter.
 */
package h.n.i.b2.d.q.d.tables

import app.matchdetail.nav.ViewMarker

class ShowTablesAction constructor(val tables: List<ViewMarker>) : (TableView) -> Unit {

    override fun invoke(view: TableView) {
        view.showTables(tables)
        view.refreshAdapter()
    }
}
