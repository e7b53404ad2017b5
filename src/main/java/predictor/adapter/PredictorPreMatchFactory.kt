/*
 * Builds the pre-match holder with an optional listener; its type argument is nullable, unlike
 * PredictorPreMatchCardFactory.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard

interface PredictorPreMatchFactory {
    fun createViewHolder(parent: ViewGroup, listener: PredictionListener?): BindableViewHolder<PredictorPreMatchCard?>
}
