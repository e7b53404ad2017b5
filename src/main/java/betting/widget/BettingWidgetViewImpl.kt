/*
 * Android view side of the betting widget on the match page. attachView builds a placeholder image
 * and, when one can be created, a JavaScript-enabled WebView inside the container. It then hands
 * itself to the presenter, which may set height and visibility straight away. The match page feeds
 * matches through showMatch, which stores the match on the presenter and loads its script only
 * when the ids change and the banner check passes. Refresh and detach are forwarded to the
 * presenter, which is cast to its concrete class to reach its state.
 */
package betting.widget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.di.content.match.config.page.PageType
import app.match.paper.content.MatchFragment
import app.betting.script.BettingScriptContent
import app.setup.ErrorHandler
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import h.n.k.matchpage.MatchPageListener
import h.n.k.matchpage.MatchPageMarker
import h.n.k.matchpage.MatchPageView
import ui.overlay.DimensionConverter
import ui.overlay.FragmentDisplay
import ui.overlay.ScriptWebViewClient

class BettingWidgetViewImpl(
    private val presenter: BettingWidgetPresenter,
    private val converter: DimensionConverter,
    private val exceptionLogger: ErrorHandler
) : MatchPageView, BettingWidgetView, MatchPageListener {
    private var parent: FragmentDisplay? = null
    private lateinit var view: View
    private lateinit var widgetContainer: FrameLayout
    private lateinit var placeholder: ImageView
    /**
     * Null when WebView creation failed with a tolerated error; every use goes through ?. calls,
     * so the widget then shows only the placeholder.
     */
    private var webView: WebView? = null

    /**
     * The script is loaded as inline HTML with about:blank as base, so the page's external script
     * has to fetch the actual content.
     */
    override fun showScript(content: BettingScriptContent) {
        webView?.loadDataWithBaseURL("about:blank", content.html, "text/html", "utf-8", null)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun attachView(view: View) {
        this.view = view
        widgetContainer = view.findViewById(R.id.match_betting_widget_container)

        // Only WebView-related failures are tolerated; anything else is rethrown
        try {
            webView = WebView(this.view.context)
        } catch (e: Exception) {
            // Every failure is reported to the handler first; a tolerated one leaves webView null.
            // The message check is case sensitive, which is why both spellings are tested.
            exceptionLogger.onError(e)
            when {
                (e.message?.contains("webview") == true) -> e.printStackTrace()
                (e.message?.contains("WebView") == true) -> e.printStackTrace()
                else -> throw e
            }
        }

        // The placeholder is added before the WebView, so in the frame the transparent WebView is
        // drawn over it. It stays visible until a reload calls hidePlaceholder.
        placeholder = ImageView(this.view.context)
        val imageLayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val drawable = ContextCompat.getDrawable(this.view.context,
            com.nornera.dependency.ads.R.drawable.banner_placeholder)
        placeholder.setImageDrawable(drawable)
        placeholder.scaleType = ImageView.ScaleType.CENTER_INSIDE
        widgetContainer.addView(placeholder, imageLayoutParams)

        webView?.run {
            val webViewLayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // JavaScript and DOM storage are enabled because the loaded page depends on an
            // external script to render.
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = ScriptWebViewClient()
            setBackgroundColor(Color.TRANSPARENT)
            widgetContainer.addView(this, webViewLayoutParams)
        }

        // Called last, because the presenter may call setHeight and showWidget at once, and both
        // need widgetContainer to be initialised.
        presenter.attachView(this)
    }

    override fun onData(parent: FragmentDisplay) {
        this.parent = parent
    }

    /**
     * Runs the stored reload closure, which does nothing unless the reload type is ON_VIEW.
     */
    override fun onRefresh() {
        (presenter as BettingWidgetPresenterImpl).reloadAction()
    }

    override fun setHeight(height: Int) {
        // The config value goes through converter.toPixels as a float, and the result becomes the
        // container's exact height while its width matches the parent.
        val heightPx = converter.toPixels(height.toFloat())
        val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, heightPx)
        widgetContainer.layoutParams = layoutParams
    }

    override fun hidePlaceholder() {
        placeholder.visibility = View.GONE
    }

    override fun showMatch(content: MatchContent) {
        val presenterImpl = presenter as BettingWidgetPresenterImpl

        // Reload only when the match or its competition changed
        val shouldLoadScript = !((content.matchUuid == presenterImpl.match?.matchUuid) &&
                (content.competition.uuid == presenterImpl.match?.competition?.uuid))
        // A repeat call with the same match and competition ids does nothing. The first call
        // compares against a null match, so a non-null id counts as changed and the script loads.
        if (shouldLoadScript) {
            // A rejected match is not stored, so the next call with the same match runs the banner
            // check again.
            if (presenterImpl.matchBettingBannerDisplayVerifier.shouldShowBanner(content, PageType.MATCH_PAGE)) {
                presenterImpl.match = content
                // An earlier failed check hid the container; show it again where betting is allowed.
                if (presenterImpl.geoRestrictedFeaturesManager.isBettingCompatible) {
                    presenterImpl.view?.showWidget()
                }
                // This load leaves the placeholder in place; only the reload paths hide it.
                presenterImpl.loadBettingScript(content)
            } else {
                // Hiding goes through the presenter's view reference, which is null after detach,
                // so the call is then skipped.
                presenterImpl.view?.hideWidget()
            }
        }
    }

    override fun detachView() {
        (presenter as BettingWidgetPresenterImpl).detachView()
    }

    /**
     * Registers this view as the fragment's videoListener, which requires the marker to be a
     * MatchFragment.
     */
    override fun setPageListener(tabSelectedEventEmitter: MatchPageMarker) {
        (tabSelectedEventEmitter as MatchFragment).videoListener = this
    }

    override fun showWidget() {
        widgetContainer.visibility = View.VISIBLE
    }

    override fun hideWidget() {
        // GONE takes the container out of layout, so it uses no space, unlike INVISIBLE.
        widgetContainer.visibility = View.GONE
    }
}
