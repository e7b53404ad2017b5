/*
 * Creates a PredictorPreVoteHolder per parent with the per-call prediction listener, which may be
 * null, and the shared formatter; the holder's declared card type is nullable.
 */
package app.feedback.provider

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard
import predictor.adapter.PredictionListener

class PredictorPreMatchFactory(
        private val textFormatter: TextFormatter)
    : predictor.adapter.PredictorPreMatchFactory {

    override fun createViewHolder(
            parent: ViewGroup,
            predictionListener: PredictionListener?
    ): BindableViewHolder<PredictorPreMatchCard?> = PredictorPreVoteHolder(parent, predictionListener, textFormatter)
}
