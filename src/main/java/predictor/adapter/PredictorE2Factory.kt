/*
 * Builds the holder for a PredictorE2WebViewCard inside the ViewGroup passed as predictorE2Ray.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorE2WebViewCard

interface PredictorE2Factory {
    fun createViewHolder(predictorE2Ray: ViewGroup): BindableViewHolder<PredictorE2WebViewCard>
}
