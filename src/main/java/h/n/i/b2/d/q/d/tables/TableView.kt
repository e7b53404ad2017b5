/*
 * View contract the presenter drives through ShowTablesAction: show rows, then refresh.
 */
package h.n.i.b2.d.q.d.tables

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface TableView: MvpView {
    fun showTables(tables: List<ViewMarker>)

    fun refreshAdapter()

}
