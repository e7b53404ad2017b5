/*
 * Maps a predictor response into a PredictorMatchCard by combining the response's id, scores and
 * points with the team names of the match stored on the presenter.
 */
package app.basketball.match.summary.rows

import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard

class PredictorCardMapper(private val presenter: BasketPredictorPresenter) : Function1<Any?,PredictorMatchCard> {

    override fun invoke(content: Any?): PredictorMatchCard {
        // A value that is not PredictorContent throws ClassCastException, which the subscription
        // routes to the error handler.
        val basePredictorContent = content as PredictorContent
        return PredictorMatchCard(
            basePredictorContent.id,
            presenter.basketMatchContent.homeTeam.name,
            presenter.basketMatchContent.awayTeam.name,
            basePredictorContent.homeScore,
            basePredictorContent.awayScore,
            basePredictorContent.points
        )
    }
}
