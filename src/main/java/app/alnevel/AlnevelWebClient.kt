/*
 * Sets the holder's pageLoaded flag once the WebView finishes loading a page.
 */
package app.alnevel

import android.webkit.WebView
import android.webkit.WebViewClient

class AlnevelWebClient(val holder: AlnevelHolder): WebViewClient() {

  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    holder.pageLoaded = true
  }
}
