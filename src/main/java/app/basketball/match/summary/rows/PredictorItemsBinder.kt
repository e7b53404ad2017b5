/*
 * Applies a prepared row list to a predictor view, calling setItems and then clearItems in that
 * order.
 */
package app.basketball.match.summary.rows

import app.matchdetail.nav.ViewMarker

class PredictorItemsBinder(private val items: List<ViewMarker>) : Function1<PredictorListView,Unit> {

    override fun invoke(view: PredictorListView) {
        view.setItems(items)
        view.clearItems()
    }
}
