/*
 * Creates a PredictorPreMatchHolder for each parent. It forwards the optional prediction listener
 * given per call and the formatter held by this factory; a null listener is passed through
 * unchanged.
 */
package app.feedback.provider

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard
import predictor.adapter.PredictionListener
import predictor.adapter.PredictorPreMatchCardFactory

class PredictorPreMatchAltFactory(
        private val textFormatter: TextFormatter)
    : PredictorPreMatchCardFactory {

    override fun createViewHolder(
            parent: ViewGroup,
            predictionListener: PredictionListener?
    ): BindableViewHolder<PredictorPreMatchCard> = PredictorPreMatchHolder(parent, predictionListener, textFormatter)
}
