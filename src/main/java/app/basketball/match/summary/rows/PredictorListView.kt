/*
 * Declares the MVP view contract for showing a single row, replacing all rows, or clearing them.
 */
package app.basketball.match.summary.rows

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface PredictorListView: MvpView {

    fun showItem(item: ViewMarker)

    fun setItems(items: List<ViewMarker>)

    fun clearItems()

}
