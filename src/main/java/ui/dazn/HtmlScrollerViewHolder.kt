/*
 * View holder that inflates card_dazn_scroller and loads each row's url into its WebView.
 */
package ui.dazn

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.launch.UrlWebViewClient
import app.ui.adapter.BindableViewHolder
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.ui.shared.dazn.DaznHtmlScrollerRow

class HtmlScrollerViewHolder(parent: ViewGroup, onUrlClick: (String) -> Unit) : BindableViewHolder<DaznHtmlScrollerRow>(parent, R.layout.card_dazn_scroller) {

    private val webView: WebView = itemView.findViewById(R.id.scroller_container)

    /**
     * The clients and settings are set once per holder, so a rebind only calls loadUrl. JavaScript
     * and DOM storage are on for the loaded page, and UrlWebViewClient sends link navigation to
     * onUrlClick.
     */
    init {
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = UrlWebViewClient(onUrlClick)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    override fun bind(item: DaznHtmlScrollerRow) {
        // Each bind starts a new page load, even when a recycled holder shows the same url again.
        webView.loadUrl(item.url)
    }
}
