/*
 * Hands a link the WebView is about to follow to a callback, and returns true so the WebView does
 * not load it itself.
 */
package app.launch

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlWebViewClient(private val urlClickListener: (String) -> Unit) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        urlClickListener(url)
        return true
    }
}
