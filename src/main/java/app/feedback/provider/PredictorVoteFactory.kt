/*
 * Serves the match-card factory contract with PredictorNoDrawVoteViewHolder, the two-sided vote
 * card. Each new holder gets the same formatter and progress-bar helper this factory was built
 * with.
 */
package app.feedback.provider

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard
import predictor.adapter.PredictorMatchCardFactory

class PredictorVoteFactory(
        private val textFormatter: TextFormatter,
        private val progressBarHelper: ProgressBarHelper)
    : PredictorMatchCardFactory {

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<PredictorMatchCard> =
            PredictorNoDrawVoteViewHolder(parent, textFormatter, progressBarHelper)
}
