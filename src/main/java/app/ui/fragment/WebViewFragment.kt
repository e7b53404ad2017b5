/*
 * Shows a web page inside a fragment, taking its URL, title, reactions text and last-page flag
 * from the arguments in onCreate and then wiring the views and a JavaScript-enabled WebView in
 * onViewCreated. Each resume reloads the page with the stored session's fields appended as encoded
 * query parameters. A JavaScript bridge lets the page ask to close, and the request is posted to
 * the UI thread. The login-state subscription opened in onViewCreated is disposed in onDestroyView
 * through the same scheduler bridge.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics.fanout.PageListener
import app.cache.consumer.AutoRefreshFragment
import h.n.navigation.NavigationExtensionsKt.popBackStack
import app.rx.RxSubscriptionBridge
import app.vbz.login.model.VbzLoginState
import app.vbz.navigation.VbzDialogNavigator
import app.vbz.session.VbzSessionStore
import com.nakko.android.voetbalzone.R
import javax.inject.Inject
import io.reactivex.Observable

class WebViewFragment : AutoRefreshFragment() {

    private lateinit var webView: WebView
    private lateinit var cross: TextView
    private lateinit var reactions: TextView
    private lateinit var reactionNumber: TextView
    private lateinit var webviewHeader: RelativeLayout
    private var url: String = ""
    private var title: String = ""
    private var reactionsText: String = ""
    /**
     * Hides the header only when no title is set and the URL lacks "inbeeld", because those
     * branches are checked first.
     */
    @JvmField var lastPageMatch: Boolean = false
    @Inject
    lateinit var navigator: VbzDialogNavigator
    @Inject
    lateinit var voetbalzoneSessionRepository: VbzSessionStore
    @Inject
    lateinit var userObservable: Observable<VbzLoginState>
    @Inject
    lateinit var scheduler: RxSubscriptionBridge
    @Inject
    lateinit var analyticsLogger: PageListener

    /**
     * Reports the bare url field, not the session-extended address built in loadPageWithSession.
     */
    override fun onRefresh() {
        analyticsLogger.onOpenLink("Webview")
        analyticsLogger.onOpenUrl(url)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings or false, and an empty URL makes onViewCreated
        // pop the back stack.
        url = arguments?.getString("URL") ?: ""
        title = arguments?.getString("TITLE") ?: ""
        reactionsText = arguments?.getString("REACTIONS") ?: ""
        lastPageMatch = arguments?.getBoolean("LAST_PAGE_MATCH")?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vbz_news_webview, container, false)
    }

    override fun onDestroyView() {
        // Disposes the subscription keyed on this fragment before the view goes away, matching the
        // subscribe call in onViewCreated.
        scheduler.dispose(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadPageWithSession()
    }

    fun loadPageWithSession() {
        var pageUrl = url
        val session = voetbalzoneSessionRepository.loadSession()
        // Pass the logged-in user's session data to the page as query parameters
        if (session.userId.isNotEmpty()) {
            pageUrl += "&user_uid=${Uri.encode(session.userId)}"
        }
        if (session.userName.isNotEmpty()) {
            pageUrl += "&username=${Uri.encode(session.userName)}"
        }
        if (session.session.isNotEmpty()) {
            pageUrl += "&session=${Uri.encode(session.session)}"
        }
        webView.loadUrl(pageUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.fragment_webview_view)
        cross = view.findViewById(R.id.fragment_webview_close_cross)
        reactions = view.findViewById(R.id.fragment_webview_reactions)
        reactionNumber = view.findViewById(R.id.fragment_webview_reactions_number)
        webviewHeader = view.findViewById(R.id.activity_webview_header)

        cross.setOnClickListener(FragmentClickListener(this))

        when {
            url.isEmpty() -> {
                // Only pops the back stack, and the rest of the setup below still runs in this
                // call.
                popBackStack(requireFragmentManager())
            }
        }

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(JsBridge(), "jsInterface")

        // The first matching branch wins: with an empty title and a URL containing "inbeeld", the
        // galleries label shows and the header stays visible even when lastPageMatch is true.
        when {
            title.isNotEmpty() -> {
                reactions.text = title
                reactionNumber.text = ""
            }
            url.contains("inbeeld") -> {
                reactions.text = getString(com.nornera.dependency.ads.R.string.galleries)
                reactionNumber.text = ""
            }
            lastPageMatch -> {
                webviewHeader.visibility = View.GONE
            }
            reactionsText.isNotEmpty() -> {
                reactions.text = getString(com.nornera.dependency.ads.R.string.reacties)
                reactionNumber.text = "($reactionsText)"
                reactionNumber.text = ""
            }
        }

        // UserChangeHandler receives login-state updates for as long as this view exists.
        scheduler.subscribe(this, userObservable, UserChangeHandler(this))
    }

    /**
     * The page's JavaScript calls these methods by the name "jsInterface". The WebView invokes
     * them off the main thread, so the work is posted with runOnUiThread, and it is skipped when
     * the fragment has no activity or the activity is finishing.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun doCloseLogin() {
            activity?.let {
                if (!it.isFinishing) {
                    it.runOnUiThread(NavigatorRunnable(this@WebViewFragment))
                }
            }
        }

        @JavascriptInterface
        fun doClose() {
            activity?.let {
                if (!it.isFinishing) {
                    it.runOnUiThread(ParentFragmentRunnable(this@WebViewFragment))
                }
            }
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
