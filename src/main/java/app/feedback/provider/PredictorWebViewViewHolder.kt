/*
 * Shows a predictor card as HTML in a WebView. bind asks the script provider for markup matching
 * the row's predictor id and loads it inline, with JavaScript and DOM storage switched on.
 */
package app.feedback.provider

import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.adapter.BindableViewHolder
import betting.script.BettingScriptProvider
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorE2WebViewCard

class PredictorWebViewViewHolder(
        parent: ViewGroup,
        private val bettingScriptProvider: BettingScriptProvider)
    : BindableViewHolder<PredictorE2WebViewCard>(parent, R.layout.cardview_e2_predictor) {

    private var webView: WebView = itemView.findViewById(R.id.webview_e2_predictor)

    override fun bind(row: PredictorE2WebViewCard) {
        // A null predictor id yields no script, and the view then loads an empty page, replacing
        // any earlier content.
        val bettingScript = row.predictorId?.let {
            bettingScriptProvider.createPredictorScript(it)
        }
        val settings = webView.settings

        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true

        // A transparent background lets the card behind the page show through.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.loadDataWithBaseURL(
                /*baseUrl*/ "about:blank",
                /*data*/ bettingScript?.html ?: "",
                /*mimeType*/ "text/html",
                /*encoding*/ "utf-8",
                /*historyUrl*/ null
        )
    }
}
