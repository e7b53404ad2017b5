/*
 * Renders BettingJerseyBanner rows in a list by loading betting-script HTML into a WebView inside
 * the item's container. Each bind tears down the previous WebView and placeholder, creates a new
 * WebView, adds a placeholder image, then adds the WebView above it. If WebView creation fails
 * with a message mentioning WebView, the error is logged and the row shows only the placeholder;
 * other failures are logged and rethrown.
 */
package app.betting.list.jersey

import android.graphics.Color
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import betting.script.BettingScriptProvider
import app.items.ItemListCache
import app.matchdetail.nav.ViewMarker
import app.setup.ErrorHandler
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingJerseyBanner
import ui.overlay.ScriptWebViewClient

class BettingJerseyBannerAdapter(
    val bettingScriptProvider: BettingScriptProvider,
    val exceptionLogger: ErrorHandler
) : ItemListCache() {

  override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
    return items[position] is BettingJerseyBanner
  }

  /**
   * The casts rely on this delegate binding only positions where isForViewType matched, with
   * holders built by createViewHolder.
   */
  override fun bindViewHolder(
      items: List<ViewMarker>,
      position: Int,
      holder: BindableViewHolder<*>
  ) {
    (holder as JerseyBannerViewHolder).bind(items[position] as BettingJerseyBanner)
  }

  override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
    return JerseyBannerViewHolder(parent)
  }

  inner class JerseyBannerViewHolder(parent: ViewGroup) :
      BindableViewHolder<BettingJerseyBanner>(parent, R.layout.betting_jersey_banner) {

    val container: FrameLayout = itemView.findViewById(R.id.match_page_jersey_betting_widget_container)
    var webView: WebView? = null
    lateinit var placeholder: ImageView

    /**
     * Each bind adds a placeholder and possibly a WebView to the container after removing the
     * ones added by the previous bind.
     */
    override fun bind(item: BettingJerseyBanner) {
      webView?.let {
        container.removeView(it)
        // Destroying the detached WebView releases it instead of leaving it alive alongside the
        // new one.
        it.destroy()
      }
      webView = null
      // The isInitialized check covers the first bind, when no placeholder exists yet.
      if (::placeholder.isInitialized) container.removeView(placeholder)
      try {
        webView = WebView(context)
      } catch (e: Exception) {
        exceptionLogger.onError(e)
        // A null message becomes empty and counts as a non-WebView failure, so that case is
        // rethrown.
        val message = e.message.orEmpty()
        if (message.contains("webview") || message.contains("WebView")) {
          e.printStackTrace()
        } else {
          throw e
        }
      }

      placeholder = ImageView(context).apply {
        val parameters = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setImageDrawable(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.banner_placeholder))
        setBackgroundResource(com.nornera.dependency.ads.R.color.color_background)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Added before the WebView, the placeholder sits beneath it in the FrameLayout.
        container.addView(this, parameters)
      }

      webView?.run {
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled for this WebView instance.
        cookieManager.setAcceptThirdPartyCookies(this, true)

        val scriptContent = bettingScriptProvider.createJerseyScript(item.competitionUuid)

        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        webChromeClient = WebChromeClient()
        webViewClient = ScriptWebViewClient()
        // A transparent background lets the placeholder beneath show until the page draws.
        setBackgroundColor(Color.TRANSPARENT)

        loadDataWithBaseURL(
            "about:blank",
            scriptContent.html,
            "text/html",
            "utf-8",
            null
        )

        container.addView(this,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
      }
    }
  }
}
