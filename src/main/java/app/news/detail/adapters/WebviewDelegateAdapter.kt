/*
 * Supplies the list row that shows an embedded article page in a WebView and keeps that WebView's
 * activity in step with attachment. isForViewType records the position of the webview row it
 * recognises. onAttached and onDetached later use that position to find the holder and resume or
 * pause it when the adapter joins or leaves a RecyclerView, while onViewAttached and
 * onViewDetached do the same per holder as it scrolls on or off screen. The holder loads the embed
 * URL once and sends every link the page opens to an external activity.
 */
package app.news.detail.adapters

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailWebviewRow
import com.nakko.android.voetbalzone.R

class WebviewDelegateAdapter : AdapterDelegate<Any>() {

    /**
     * Starts at 0 and holds the last position at which isForViewType saw a webview row; with more
     * than one such row, only the latest one checked is kept.
     */
    private var webviewPosition = 0

    override fun isForViewType(items: Any, position: Int): Boolean {
        val webview = (items as List<Any>)[position] is VbzNewsDetailWebviewRow
        if (webview) webviewPosition = position
        return webview
    }

    override fun onAttached(recyclerView: RecyclerView) {
        val position = webviewPosition
        if (position != -1) {
            // Finds nothing if that row is not currently laid out, and the type check below then
            // skips it.
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is WebviewViewHolder) {
                holder.webView.onResume()
                holder.webView.resumeTimers()
            }
        }
    }

    override fun bindViewHolder(items: Any, position: Int, viewHolder: BindableViewHolder<*>) {
        val vh = viewHolder as WebviewViewHolder
        val item = (items as List<Any>)[position] as VbzNewsDetailWebviewRow
        vh.bind(item)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return WebviewViewHolder(parent)
    }

    override fun onDetached(recyclerView: RecyclerView) {
        val position = webviewPosition
        if (position != -1) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is WebviewViewHolder) {
                // pauseTimers acts on all WebViews in the process, not only this one, so pausing
                // here stops JavaScript timers app-wide until resumeTimers runs again.
                holder.webView.pauseTimers()
                holder.webView.onPause()
            }
        }
    }

    override fun onViewAttached(holder: BindableViewHolder<*>) {
        if (holder is WebviewViewHolder) {
            holder.webView.onResume()
            holder.webView.resumeTimers()
        }
    }

    override fun onViewDetached(holder: BindableViewHolder<*>?) {
        val viewHolder = holder!!
        if (viewHolder is WebviewViewHolder) {
            viewHolder.webView.pauseTimers()
            viewHolder.webView.onPause()
        }
    }

    class WebviewViewHolder(parent: ViewGroup) : BindableViewHolder<VbzNewsDetailWebviewRow>(parent, R.layout.cardview_vbz_news_detail_webview) {

        val webView: WebView
        val spinner: RelativeLayout
        /**
         * Belongs to the holder rather than the item, so once a page has finished in this holder,
         * every later bind skips loading and only hides the spinner.
         */
        var pageFinished = false

        init {
            val layout = itemView.findViewById<RelativeLayout>(R.id.cardview_news_detail_webview_container)
            spinner = itemView.findViewById<RelativeLayout>(R.id.cardview_news_detail_spinner)
            webView = itemView.findViewById<WebView>(R.id.cardview_news_detail_webview)
        }

        @SuppressLint("JavascriptInterface")
        override fun bind(item: VbzNewsDetailWebviewRow) {
            val detailView = item.detailContent
            if (detailView != null && detailView.embed && detailView.uid != null && !pageFinished) {
                // For example, uid "42" loads baseUrl() followed by html/embed/?uid=42.
                webView.loadUrl(app.network.util.ApiConstants.baseUrl() + "html/embed/?uid=" + item.detailContent.uid)
            } else {
                spinner.visibility = View.GONE
            }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {

                // Both overloads route to openExternalUrl: this one is used from API level N, and
                // the String one on older versions.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return openExternalUrl(request.url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return openExternalUrl(Uri.parse(url))
                }

                private fun openExternalUrl(uri: Uri): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                    // Nothing opens if no activity can handle the URL.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Returning true for every URL keeps the WebView itself from navigating away
                    // from the embed page.
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    pageFinished = true
                    spinner.visibility = View.GONE
                    super.onPageFinished(view, url)
                }
            }
        }
    }

}
