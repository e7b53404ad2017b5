/*
 * Creates a PredictorWebViewViewHolder for every parent, each sharing the single
 * BettingScriptProvider this factory holds, so all web cards get their predictor scripts from one
 * source.
 */
package app.feedback.provider

import android.view.ViewGroup
import betting.script.BettingScriptProvider
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorE2WebViewCard
import predictor.adapter.PredictorE2Factory

class PredictorWebViewFactory(
        private val bettingScriptProvider: BettingScriptProvider)
    : PredictorE2Factory {

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<PredictorE2WebViewCard> =
            PredictorWebViewViewHolder(parent, bettingScriptProvider)
}
