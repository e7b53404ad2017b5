/*
 * Builds a PredictorVoteHolder per parent with the shared formatter and progress helper. The
 * supertype carries its package because it shares this class's simple name.
 */
package app.feedback.provider

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard

class PredictorMatchFactory(
        private val textFormatter: TextFormatter,
        private val progressBarHelper: ProgressBarHelper)
    : predictor.adapter.PredictorMatchFactory {

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<PredictorMatchCard> =
            PredictorVoteHolder(parent, textFormatter, progressBarHelper)
}
