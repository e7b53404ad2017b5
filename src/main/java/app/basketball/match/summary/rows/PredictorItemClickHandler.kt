/*
 * Success callback for a predictor post that records the match with the advertising state and then
 * shows the mapped item if a view is attached.
 */
package app.basketball.match.summary.rows

import app.matchdetail.nav.ViewMarker

class PredictorItemClickHandler(private val presenter: BasketPredictorPresenter) : Function1<Any?,Unit> {

    override fun invoke(viewMarker: Any?) {
        val predictorItem = viewMarker as ViewMarker?
        presenter.dataManager.addMatchPredictor(presenter.basketMatchContent.id)
        // The not-null assertion throws on a null item.
        presenter.view?.showItem(predictorItem!!)
    }
}
