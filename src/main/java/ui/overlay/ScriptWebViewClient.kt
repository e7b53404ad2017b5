package ui.overlay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the web views that run a partner's betting script: the script's own page stays in
 * the view, while a link the user taps opens in the browser.
 */
class ScriptWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Loads without a user gesture, such as the script's own page, stay in the view.
        if (!request.hasGesture()) return false
        return try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (exception: ActivityNotFoundException) {
            // With no app to open the link, returning false lets the view load it itself.
            false
        }
    }
}
