package h.n.i.b2.d.q.d.tables

import app.core.mvp.BaseView2
import app.matchdetail.nav.ViewMarker

interface TableView: BaseView2 {
    /**
     * Receives the complete row list; refreshAdapter is called afterwards to redraw.
     */
    fun showTables(tables: List<ViewMarker>)

    fun refreshAdapter()

}
