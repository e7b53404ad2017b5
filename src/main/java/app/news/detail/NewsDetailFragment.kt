/*
 * Shows one news article page inside a parent NewsPagerFragment. It reads its position, entry and
 * sponsored flag from the arguments, wires up its views, list adapter and bottom banner ad, then
 * attaches itself to the injected presenter and subscribes. The presenter calls back through the
 * NewsDetailView methods to set rows, toggle the error card and hand over article content, and
 * showNewsContent writes neighbouring uids into the parent's pageLoaded list. On resume the
 * fragment looks up its own uid in that list and records it as seen; onPause and onDestroy pause
 * and destroy the presenter.
 */
package app.news.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.placement2.AdPlacement
import app.ads.view.AdsRenderer
import app.analytics.fanout.PageListener
import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.nonEmptyParams
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.config3.ConfigHolder
import app.datetime.AdServerType
import app.datetime.AppUtils
import app.matchdetail.nav.ViewMarker
import app.media.control.MediaController
import app.news.navigation.NewsContentNavigator
import h.n.navigation.NavigationExtensionsKt.popBackStack
import app.vbz.navigation.VbzDialogNavigator
import ads.mpu.adapter.AdsMpuDelegate
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentRow
import com.nornera.framework.ads.dfp.LivescoresAdView
import com.nakko.android.voetbalzone.R
import com.nornera.dependency.ads.R as AdsR
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vbz.seen.SeenContentPreferences
import vbz.seen.SeenContentStore

class NewsDetailFragment : Fragment(), NewsDetailView, NewsDetailListener {

    /**
     * Index into the parent's pageLoaded list that onResume uses to find this page's uid; it is 0
     * when the "ARTICLE_POSITION" argument is missing.
     */
    var articlePosition = DEFAULT_ARTICLE_POSITION
    var sponsored = false

    @Inject
    lateinit var presenter: NewsDetailContract

    @Inject
    lateinit var adViewManager: AdsRenderer

    @Inject
    lateinit var pelneFenStorage: MediaController

    lateinit var titleView: TextView
    lateinit var closeCross: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var newsDetailRecyclerView: RecyclerView
    lateinit var spinner: RelativeLayout
    lateinit var errorCard: RelativeLayout
    lateinit var errorText: TextView
    lateinit var shareIcon: View

    lateinit var adView: LivescoresAdView
    lateinit var adsLayout: RelativeLayout

    lateinit var newsDetailAdapter: NewsDetailAdapterItems
    /**
     * Gates the notifyDataSetChanged call in onResume; showLoading sets it to true.
     */
    var adapterNotified = false
    var newsDetailContent: VbzNewsDetailContent? = null

    @Inject
    lateinit var navigator: VbzDialogNavigator

    @Inject
    lateinit var adapterFactory: ReloadFeedAdapter

    @Inject
    lateinit var readArticleHelper: SeenContentStore

    @Inject
    lateinit var configHelper: ConfigHolder

    @Inject
    lateinit var analyticsLogger: PageListener

    @Inject
    lateinit var analyticsLoggerFire: AnalyticsLogger

    var entry = ""

    /**
     * "0" means no uid is known for this page, and onResume then skips seen-marking, analytics and
     * the presenter resume.
     */
    var newsUid = "0"
    /**
     * Kept across showNewsContent calls and sent with currentUid in the "swipe" event; it keeps
     * its old value when new content carries no previousUid.
     */
    var previousUid = ""
    var currentUid = ""

    companion object {
        const val DEFAULT_ARTICLE_POSITION = 0
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is set before onCreate and
        // the later callbacks read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments are read once here; onViewCreated later uses sponsored to pick the banner
        // placement.
        articlePosition = arguments?.getInt("ARTICLE_POSITION") ?: DEFAULT_ARTICLE_POSITION
        entry = arguments?.getString("ARTICLE_ENTRY") ?: ""
        sponsored = arguments?.getBoolean("sponsored") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_vbz_news_detail, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.fragment_news_detail_title)
        closeCross = view.findViewById(R.id.fragment_news_detail_back)
        swipeRefreshLayout = view.findViewById(R.id.fragment_news_detail_swiperefresh)
        newsDetailRecyclerView = view.findViewById(R.id.fragment_news_detail_recyclerview)
        spinner = view.findViewById(R.id.fragment_news_detail_spinner)
        errorCard = view.findViewById(AdsR.id.cardview_error)
        errorText = view.findViewById(AdsR.id.cardview_error_text)
        shareIcon = view.findViewById(R.id.share_icon)
        adsLayout = view.findViewById(AdsR.id.ads_bottom_banner_container)
        adView = view.findViewById(AdsR.id.dfp_ads_bottom_view)

        context?.let {
            errorText.setTypeface(AppUtils.getTypeface(it, getString(AdsR.string.font_regular)))
        }

        errorCard.visibility = View.GONE
        // A tap on the error card is handed to RetryClickListener with this fragment.
        errorCard.setOnClickListener(RetryClickListener(this))

        val context = context

        // Pull-to-refresh starts disabled and only onBackPressed enables it. A pull of 60dp
        // triggers it, and the indicator moves from a 90dp start to a 130dp end offset.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.dpToPx(60f))
        swipeRefreshLayout.setProgressViewOffset(false, AppUtils.dpToPx(90f), AppUtils.dpToPx(130f))

        context?.let {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, AdsR.color.DesignColorLive),
                    ContextCompat.getColor(it, AdsR.color.DesignColorBlack))
        }
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))


        closeCross.setOnClickListener(BackClickListener(this))

        // The adapter gets this fragment as its row listener plus the MPU and banner delegates
        // from adapterFactory.
        newsDetailAdapter = NewsDetailAdapterItems(this, adapterFactory.mpuDelegateAdapter, adapterFactory.adsBannerRowDelegateProvider)

        newsDetailRecyclerView.layoutManager = LinearLayoutManager(newsDetailRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        newsDetailRecyclerView.itemAnimator = DefaultItemAnimator()
        newsDetailRecyclerView.adapter = newsDetailAdapter

        shareIcon.setOnClickListener(ShareClickListener(this))

        // A null or empty DfpOtherMpuUnitId in the config turns ads off (NONE); any other value
        // selects DFP.
        val adType =  if (configHelper.config.DfpOtherMpuUnitId.isNullOrEmpty()) AdServerType.NONE else AdServerType.DFP

        with(presenter) {
            adsNetworkType = adType
        }

        // Sponsored articles use their own bottom banner placement; the fragment's class name is
        // passed as the tag.
        val placement = if (sponsored) AdPlacement.NEWS_SPONSORED_BOTTOM_BANNER else AdPlacement.NEWS_BOTTOM_BANNER
        adViewManager.renderAd(placement, adsLayout, adView, NewsDetailFragment::class.java.simpleName)

        // attachView comes before subscribe so the presenter already has a view to call when
        // results arrive.
        presenter.attachView(this)
        presenter.subscribe()
    }

    override fun onResume() {
        super.onResume()

        // The nullable cast makes a page with no parent fall back to "0". For example, with
        // articlePosition 2 and pageLoaded holding "a", "b", "c", newsUid becomes "c".
        val detailFragment = parentFragment as NewsPagerFragment?
        newsUid = detailFragment?.pageLoaded?.get(articlePosition) ?: "0"

        if (newsUid != "0") {
            (readArticleHelper as SeenContentPreferences).addNewsArticleUid(newsUid)
            // The open is only logged as "News" for a non-empty uid.
            if (newsUid.isNotEmpty()) {
                analyticsLogger.onOpenSearch("News", newsUid)
            }

            // Ad params are set before resume so the resumed presenter uses this article's uid and
            // entry.
            presenter.setAdParams(newsUid, entry)
            presenter.resume()

            if (adapterNotified) {
                newsDetailAdapter.notifyDataSetChanged()
                adapterNotified = true
            }

            // Pairs with onDetachedFromRecyclerView in onPause.
            newsDetailAdapter.onAttachedToRecyclerView(newsDetailRecyclerView)
            // Only the first MPU row is flagged.
            newsDetailAdapter.items?.let { items ->
                for ((index, viewMarker) in items.withIndex()) {
                    if (viewMarker is AdsMpuRow) {
                        // The row's view type at this index resolves the delegate that binds it,
                        // and only an AdsMpuDelegate gets firstBindPending set.
                        val adapter = newsDetailAdapter.delegates.getDelegateForViewType(newsDetailAdapter.delegates.getItemViewType(newsDetailAdapter.items, index))
                        if (adapter != null && adapter is AdsMpuDelegate) {
                            adapter.firstBindPending = true
                        }
                        break
                    }
                }
            }
        }

        // When pelneFenStorage reports that it is not buffering and the presenter marks the
        // content as sponsored, the parent's fragment manager pops its back stack and leaves this
        // page.
        if (!pelneFenStorage.isBuffering() && presenter.sponsoredContent) {
            parentFragment?.run { parentFragmentManager }?.let { popBackStack(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause pauses the presenter, resets the spinner and refresh state through
        // onBackPressed, then detaches the adapter.
        presenter.pause()
        onBackPressed()
        newsDetailAdapter.onDetachedFromRecyclerView(newsDetailRecyclerView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }


    override fun showNewsDetail(vbzNewsDetailContent: VbzNewsDetailContent) {
        (context as Activity?)?.runOnUiThread(ScreenViewTracker(vbzNewsDetailContent, this))
    }

    override fun openNewsArticle(vbzNewsContent: VbzNewsContent) {
        // Without a parent fragment there is no manager, and nothing opens.
        parentFragment?.run { parentFragmentManager }?.let { manager ->
            NewsContentNavigator.showNewsContent(navigator, vbzNewsContent, manager)
        }
    }

    override fun showNewsContent(vbzNewsDetailContent: VbzNewsDetailContent) {

        val detailFragment = parentFragment as NewsPagerFragment?


        if (detailFragment != null && vbzNewsDetailContent !== VbzNewsDetailContent()) {

            // The !! throws if the content has no uid.
            currentUid = vbzNewsDetailContent.uid!!
            vbzNewsDetailContent.previousUid?.let {
                previousUid = it
                // previousUid fills the slot after the current position and nextUid fills the slot
                // before it. For example, with currentPosition 1 and a size of 3, previousUid "p"
                // goes to index 2 and nextUid "n" to index 0. Empty uids and edge positions leave
                // the slots as they are.
                if (detailFragment.currentPosition < detailFragment.pageLoaded.size - 1 && it.isNotEmpty()) {
                    detailFragment.pageLoaded[detailFragment.currentPosition + 1] = it
                }
            }
            vbzNewsDetailContent.nextUid?.let {
                if (detailFragment.currentPosition > 0 && it.isNotEmpty()) {
                    detailFragment.pageLoaded[detailFragment.currentPosition - 1] = it
                }
            }

            // The event is sent on every accepted call, even if previousUid was never set and is
            // still empty.
            analyticsLoggerFire.trackEvent("swipe",
                mapOf(
                    "previous_articleid" to previousUid,
                    "current_articleid" to currentUid
                )
            )

            // Runs after pageLoaded is updated, so the parent sees the new neighbour uids.
            detailFragment.updateSwipeDirection()
        }
    }

    override fun showNewsArticle(vbzNewsDetailContent: VbzNewsDetailContent) {
        if (vbzNewsDetailContent !== VbzNewsDetailContent()) {
            // The stored content supplies the article fields later read by trackScreenView and
            // trackStripClick.
            newsDetailContent = vbzNewsDetailContent
        }
    }

    override fun scrollToFirstComment() {
        val adapter: NewsDetailAdapterItems = newsDetailRecyclerView.adapter as NewsDetailAdapterItems
        // Counts the rows before the first comment row. For example, rows header, text, comment
        // give 2; with no comment row it ends equal to the item count.
        var position = 0
        for (marker in adapter.items) {
            if (marker is VbzNewsDetailCommentRow) {
                break
            }
            position++
        }
        newsDetailRecyclerView.smoothScrollToPosition(position)
    }

    override fun setItems(data: List<ViewMarker>) {
        // Rows from the presenter go straight to the adapter, which handles display.
        newsDetailAdapter.setDisplayableItems(data)
    }

    override fun showLoading() {
        // Loading only refreshes the adapter and marks it notified for onResume.
        newsDetailAdapter.notifyDataSetChanged()
        adapterNotified = true
    }

    override fun hideLoading() {
        // hideLoading and showError only toggle the error card; the spinner is hidden in
        // onBackPressed.
        errorCard.visibility = View.GONE
    }

    override fun showError() {
        errorCard.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Also called from onPause, so the spinner and refresh indicator are cleared whenever the
        // page pauses.
        spinner.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    override fun trackScreenView() {
        // Shows the link for newsUid, then sends "screen_view". Fields of content not yet stored
        // become empty strings, and a null datePublished is sent as the text "null".
        parentFragment?.run { parentFragmentManager }?.let { manager ->
            navigator.showLink(newsUid, manager, "")

            val newsArticle = this.newsDetailContent

            val params = nonEmptyParams(
                screenPair("MediaArticleComments"),
                "article_id" to (newsArticle?.uid ?: ""),
                "article_uuid" to (newsArticle?.uid ?: ""),
                "headline" to (newsArticle?.title ?: ""),
                "author_name" to (newsArticle?.author ?: ""),

                "language" to "nl",
                "last_publish_time" to newsArticle?.datePublished.toString())
            analyticsLoggerFire.trackEvent("screen_view", params)
        }
    }

    override fun showSharePrompt() {
        // The share dialog needs the parent's fragment manager; without a parent nothing is shown.
        parentFragment?.run { parentFragmentManager }?.let { manager -> navigator.showDialog(manager) }
    }

    override fun trackStripClick(stripPlacementType: NewsBannerType, redirectUrl: String, copy: String, event: String) {
        // articleId is empty when showNewsArticle has not stored content yet.
        val articleId = this.newsDetailContent?.uid ?: ""

        analyticsLoggerFire.trackEvent(event,
            mapOf(    "Placement_type" to stripPlacementType.label,
                "URL" to redirectUrl,
                "Placement_text" to copy,
                "article_id" to articleId))
    }
}
