/*
 * Implemented by the tables fragment; the presenter calls showTables, then refresh.
 */
package team.tables

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface TeamTablesView : MvpView {

  fun showTables(tables: List<ViewMarker>)
  fun refresh()
}
