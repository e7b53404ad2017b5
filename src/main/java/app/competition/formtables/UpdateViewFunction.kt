/*
 * Wraps a row list as a view action that shows the rows, then refreshes the adapter.
 */
package app.competition.formtables

import h.n.i.b2.d.q.d.tables.TableView
import app.matchdetail.nav.ViewMarker

internal class UpdateViewFunction(private val items: List<ViewMarker>) : (TableView) -> Unit {
    override fun invoke(view: TableView) {
        view.showTables(items)
        view.refreshAdapter()
    }
}
