/*
 * Builds the PredictorMatchCard holder requested by PredictorMatchDelegate for the given parent.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard

interface PredictorMatchFactory {
    fun createViewHolder(parent: ViewGroup): BindableViewHolder<PredictorMatchCard>
}
