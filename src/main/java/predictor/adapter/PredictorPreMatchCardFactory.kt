/*
 * Builds a PredictorPreMatchCard holder with an optional PredictionListener; a null listener is
 * passed through as is.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard

interface PredictorPreMatchCardFactory {

    fun createViewHolder(parent: ViewGroup, listener: PredictionListener?): BindableViewHolder<PredictorPreMatchCard>
}
