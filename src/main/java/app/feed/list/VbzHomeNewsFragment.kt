/*
 * Hosts one tab of a news list (latest, galleries, premium, transfers or sponsored), chosen by
 * boolean fragment arguments. The flags pick the ad unit, the banner placements and the presenter
 * tab in onActivityCreated. That method also sets up pull-to-refresh, the recycler view, its ads
 * adapter and the endless-scroll listener. The injected presenter is attached in onViewCreated and
 * then drives the view through the NewsPagerView callbacks, such as setItems, showContent and
 * showError. Taps on items come back through the navigator methods, which mark content as seen and
 * open dialogs through the parent fragment's manager or start a video activity.
 */
package app.feed.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.placement2.AdPlacement
import app.ads.view.AdsRenderer
import app.analytics.fanout.PageListener
import app.cache.consumer.AutoRefreshFragment
import app.config3.ConfigHolder
import app.datetime.AdServerType
import app.datetime.AppUtils
import app.feed.reload.MpuDelegateHolder
import app.feed.reload.NewsAdsAdapter
import app.feed.reload.VbzContentNavigator
import app.matchdetail.nav.ViewMarker
import app.pagination.EndlessScrollListener
import app.thumbnail.ReadyListener
import app.vbz.navigation.VbzDialogNavigator
import vbz.seen.SeenContentPreferences
import vbz.seen.SeenContentStore
import com.beltera.livescores.domain.capabilities.news.vbz.VbzVideoContent
import com.nornera.framework.ads.dfp.LivescoresAdView
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.presentation.videoPlayer.VideoActivity
import com.nakko.android.voetbalzone.R
import javax.inject.Inject
import news.model.LinkType
import dagger.android.support.AndroidSupportInjection

/**
 * News pager fragment for displaying news, galleries and videos
 */
class VbzHomeNewsFragment : AutoRefreshFragment(), NewsPagerView,
    VbzContentNavigator, ReadyListener {
    /**
     * Every injected field is filled in onAttach before super.onAttach, so each one is available
     * from onCreate onward.
     */
    @Inject
    lateinit var navigator: VbzDialogNavigator

    @Inject
    lateinit var configHelper: ConfigHolder

    @Inject
    lateinit var analyticsLogger: PageListener

    @Inject
    lateinit var adapterFactory: MpuDelegateHolder

    @Inject
    lateinit var readArticleHelper: SeenContentStore

    @Inject
    lateinit var presenter: NewsPagerPresenter

    @Inject
    lateinit var adViewManager: AdsRenderer

    /**
     * Several checks below test these flags in a fixed order and stop at the first true one, so if
     * more than one is set, the earlier flag in that check wins.
     */
    var isLatestNews: Boolean = false
    var isGalleries: Boolean = false
    var isPremium: Boolean = false
    var isTransfers: Boolean = false
    var isSponsored: Boolean = false

    private lateinit var newsRecyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var endlessRecyclerOnScrollListener: EndlessScrollListener
    lateinit var errorCard: RelativeLayout
    lateinit var spinner: RelativeLayout

    private lateinit var bottomBannerAdView: LivescoresAdView
    private lateinit var topBannerAdView: LivescoresAdView

    private lateinit var bottomBannerContainer: RelativeLayout
    private lateinit var topBannerContainer: RelativeLayout

    /**
     * Reads the tab flags from the arguments; with no arguments bundle, all flags stay false and
     * the fragment behaves as the main latest-news tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            isLatestNews = args.getBoolean("NEWS", false)
            isGalleries = args.getBoolean("GALLERIES", false)
            isPremium = args.getBoolean("PREMIUM", false)
            isTransfers = args.getBoolean("TRANSFERS", false)
            isSponsored = args.getBoolean("SPONSORED", false)
        }
    }

    /**
     * Only finds and stores the views here; their listeners, adapter and ads are set up later in
     * onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_vbz_home_news, container, false
        )
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.fragment_home_news_swiperefresh)
        newsRecyclerView = view.findViewById<RecyclerView>(R.id.fragment_home_news_recyclerview)
        spinner = view.findViewById<RelativeLayout>(R.id.fragment_home_news_spinner)

        errorCard = view.findViewById<RelativeLayout>(com.nornera.dependency.ads.R.id.cardview_error)
        val errorText = view.findViewById<TextView>(com.nornera.dependency.ads.R.id.cardview_error_text)

        bottomBannerContainer =
            view.findViewById<RelativeLayout>(com.nornera.dependency.ads.R.id.ads_bottom_banner_container)
        bottomBannerAdView = view.findViewById<LivescoresAdView>(com.nornera.dependency.ads.R.id.dfp_ads_bottom_view)
        topBannerContainer = view.findViewById<RelativeLayout>(com.nornera.dependency.ads.R.id.ads_top_banner_container)
        topBannerAdView = view.findViewById<LivescoresAdView>(com.nornera.dependency.ads.R.id.dfp_ads_top_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching happens here, before onActivityCreated sets the adapter and the scroll
        // listener; showContent and setItems rely on both, so they can only run once
        // onActivityCreated has finished.
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no host activity, setup stops here, and the adapter, the scroll listener and the
        // presenter tab are left unset.
        if (activity == null) {
            return
        }
        errorCard.visibility = View.GONE
        errorCard.setOnClickListener(app.feed.list.RetryClickListener(this))
        // Pull-to-refresh starts disabled; showLoading is the only place here that turns it on.
        swipeRefreshLayout.isEnabled = false
        // The pull must travel 60dp to trigger, and the progress circle moves from 90dp to 130dp
        // from the top.
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.dpToPx(60f))
        swipeRefreshLayout.setProgressViewOffset(
            false,
            AppUtils.dpToPx(90f),
            AppUtils.dpToPx(130f)
        )
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), com.nornera.dependency.ads.R.color.DesignColorLive), ContextCompat.getColor(requireContext(), com.nornera.dependency.ads.R.color.DesignColorBlack)

        )
        swipeRefreshLayout.setOnRefreshListener(app.feed.list.RefreshListener(this))
        val context: Context = newsRecyclerView.context
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        newsRecyclerView.layoutManager = linearLayoutManager
        val decoration: RecyclerView.ItemDecoration = TopOffsetDecoration(true)
        newsRecyclerView.addItemDecoration(decoration)
        newsRecyclerView.itemAnimator = DefaultItemAnimator()

        // When the user scrolls near the end, this callback moves the presenter's paging offset
        // forward by 15 and loads the next page. For example, the galleries offset goes 0 → 15 →
        // 30 over two triggers. This needs the injected presenter to be a NewsListPresenter; any
        // other NewsPagerPresenter makes the cast throw.
        endlessRecyclerOnScrollListener = EndlessScrollListener(
            {
                // Advance the paging offset of the current list, then load the next page
                val newsPresenter = presenter as NewsListPresenter
                // Ordinals 0, 1 and 4 advance the latest-news fetcher and 2 advances the galleries
                // fetcher. Any other ordinal changes no offset but still calls loadNews(true).
                when (newsPresenter.tab.ordinal) {
                    0, 1 -> newsPresenter.fetchVbzLatestNews.page += 15
                    2 -> newsPresenter.fetchVbzGalleriesNews.page += 15
                    4 -> newsPresenter.fetchVbzLatestNews.page += 15
                }
                newsPresenter.loadNews(true)
            },
            newsRecyclerView.layoutManager as LinearLayoutManager
        )
        newsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)

        val mpuDelegate = adapterFactory.mpuAdapter
        newsRecyclerView.adapter = NewsAdsAdapter(this, mpuDelegate)

        // The sponsored tab and the no-flag case both fall through to the latest-news unit id.
        val unitId: String? = if (isLatestNews) {
            configHelper.config.DfpEditorialLatestNewsUnitId
        } else if (isGalleries) {
            configHelper.config.DfpEditorialGalleriesUnitId
        } else if (isPremium) {
            configHelper.config.DfpEditorialPremiumUnitId
        } else if (isTransfers) {
            configHelper.config.DfpEditorialTransfersUnitId
        } else {
            configHelper.config.DfpEditorialLatestNewsUnitId
        }
        // A null or empty unit id turns ads off. For example, a premium tab whose premium unit id
        // is empty gives AdServerType.NONE.
        val resultType = if (unitId.isNullOrEmpty()) AdServerType.NONE else AdServerType.DFP
        presenter.setAdsNetwork(resultType)

        // The galleries tab gets no bottom placement, so it gets null here.
        val bottomPlacementType: AdPlacement? = if (isLatestNews)
            AdPlacement.NEWS_LATEST_BANNER
        else if (isPremium)
            AdPlacement.NEWS_PREMIUM_BANNER
        else if (isTransfers)
            AdPlacement.NEWS_TRANSFERS_BANNER
        else if (isSponsored)
            AdPlacement.NEWS_SPONSORED_BOTTOM_BANNER
        else null

        // 1. render bottom and top banners
        if (bottomPlacementType != null) {
            adViewManager.renderAd(
                bottomPlacementType,
                bottomBannerContainer,
                bottomBannerAdView,
                VbzHomeNewsFragment::class.java.getSimpleName()
            )
            adViewManager.renderAd(
                AdPlacement.HOME_SPONSORED_TOP_STICKY,
                topBannerContainer,
                topBannerAdView,
                VbzHomeNewsFragment::class.java.getSimpleName()
            )
        }

        // 2. select the pageType
        val selectedTab: NewsListPresenter.Tab = if (isLatestNews) {
            NewsListPresenter.Tab.MAIN
        } else if (isGalleries){
            NewsListPresenter.Tab.GALLERY
        }else if (isPremium){
            NewsListPresenter.Tab.PREMIUM
        }else if (isTransfers){
            NewsListPresenter.Tab.TRANSFERS
        }else if (isSponsored) {
            NewsListPresenter.Tab.SPONSORED
        } else  {
            NewsListPresenter.Tab.MAIN
        }

        // 3. set the pageType
        presenter.setPageType(selectedTab)
    }

    /**
     * Fragment life cycle event: onAttach
     */
    override fun onAttach(context: Context) {
        // Injection has to come before super.onAttach, so the fields exist by the time any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Fragment life cycle event: onResume
     */
    override fun onResume() {
        super.onResume()
        presenter.resume()
        // The cast assumes onActivityCreated already set the NewsAdsAdapter; the full refresh then
        // redraws items after the MPU delegate is reactivated.
        val adapterWrapper: NewsAdsAdapter =
            newsRecyclerView.adapter as NewsAdsAdapter
        adapterWrapper.activateMpu()
        adapterWrapper.notifyDataSetChanged()
    }

    /**
     * Fragment life cycle event: onPause
     */
    override fun onPause() {
        super.onPause()
        // Resets the spinner and the refresh indicator before the presenter pauses, so no loading
        // animation is left running.
        showLoading()
        presenter.pause()
    }

    private class RetryClickListener(private val fragment: VbzHomeNewsFragment) : View.OnClickListener {
        public override fun onClick(v: View?) {
            fragment.presenter.onRetry()
        }
    }

    private class RefreshListener(private val view: NewsPagerView) : SwipeRefreshLayout.OnRefreshListener {
        public override fun onRefresh() {
            view.onRefresh()
        }
    }

    /**
     * This method only reports an analytics label for the current tab. The sponsored tab and the
     * no-flag case report nothing.
     */
    override fun onRefresh() {
        if (isLatestNews) {
            analyticsLogger.onOpenLink("Latest news")
        } else if (isGalleries) {
            analyticsLogger.onOpenLink("Galleries")
        } else if (isPremium) {
            analyticsLogger.onOpenLink("Premium")
        } else if (isTransfers) {
            analyticsLogger.onOpenLink("Transfers news")
        }
    }

    override fun openGallery(vbzGalleryContent: VbzGalleryContent) {
        // A gallery with an empty uid is ignored entirely. Otherwise it is marked as seen before
        // navigation, even if no parent fragment or manager is available to show it. The cast
        // requires the injected store to be a SeenContentPreferences.
        if (vbzGalleryContent.uid.length > 0) {
            (readArticleHelper as SeenContentPreferences).markGalleryAsSeen(vbzGalleryContent.uid)
            val fragment: Fragment? = parentFragment
            if (fragment != null) {
                // The dialog goes through the manager that hosts the parent fragment, not through
                // this fragment's own manager.
                val fragmentManager: FragmentManager? =
                    fragment.getFragmentManager()
                if (fragmentManager != null) {
                    navigator.showGallery(vbzGalleryContent, fragmentManager)
                }
            }
        }
    }

    override fun openVideo(vbzVideoContent: VbzVideoContent) {
        // Both the uid and the video URL must be non-empty. The video is then marked as seen and
        // opened in VideoActivity without a transition animation.
        if (vbzVideoContent.uid.length > 0 && vbzVideoContent.videoUrl.length > 0) {
            (readArticleHelper as SeenContentPreferences).markVideoAsSeen(vbzVideoContent.uid)
            val videoIntent = VideoActivity.createIntent(
                getContext(),
                vbzVideoContent.uid, vbzVideoContent.title,
                vbzVideoContent.videoUrl, null, ""
            )
            videoIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(videoIntent)
        }
    }

    override fun openNewsArticle(vbzNewsContent: VbzNewsContent) {
        val competitionId = vbzNewsContent.competitionId
        // Without a competition the tap falls back to the plain content view.
        if (competitionId.length == 0) {
            openNews(vbzNewsContent)
            return
        }
        val fragment: Fragment? = parentFragment
        if (fragment != null) {
            val fragmentManager: FragmentManager? = fragment.getFragmentManager()
            if (fragmentManager != null) {
                navigator.showNews(vbzNewsContent, fragmentManager)
            }
        }
    }

    /**
     * Opens the article through the parent fragment's manager with LinkType.UNKNOWN, passing
     * isSponsored along. If there is no parent fragment or manager, it does nothing.
     */
    override fun openNews(vbzNewsContent: VbzNewsContent) {
        val fragment: Fragment? = parentFragment
        if (fragment != null) {
            val fragmentManager: FragmentManager? = fragment.getFragmentManager()
            if (fragmentManager != null) {
                navigator.showNewsArticle(vbzNewsContent, fragmentManager, LinkType.UNKNOWN, isSponsored)
            }
        }
    }

    override fun onLoadStarted() {
        // Jumps back to the first row when a load begins, so a refreshed list is shown from the
        // top.
        newsRecyclerView.scrollToPosition(INITIAL_POSITION)
    }

    /**
     * Adapter data from setItems is redrawn here. Re-enabling canLoadMore lets the endless-scroll
     * listener fire again for the next page. This uses the listener created in onActivityCreated,
     * so it must run after that method.
     */
    override fun showContent() {
        val adapter: NewsAdsAdapter =
            newsRecyclerView.adapter as NewsAdsAdapter
        adapter.notifyDataSetChanged()
        endlessRecyclerOnScrollListener.canLoadMore = true
    }

    override fun showEmpty() {
        errorCard.visibility = View.GONE
    }

    override fun showError() {
        errorCard.visibility = View.VISIBLE
    }

    /**
     * Returns true when the list cannot scroll further up, meaning it sits at its top (or all of
     * its content fits on screen).
     */
    override val isLoaded: Boolean get() {
        return !newsRecyclerView.canScrollVertically(-1)
    }

    /**
     * Hides the spinner, stops the refresh animation and enables pull-to-refresh, which stays
     * disabled until this first runs.
     */
    override fun showLoading() {
        spinner.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    /**
     * Only hands the rows to the adapter; in this class, the notifyDataSetChanged that redraws
     * them is done by showContent.
     */
    override fun setItems(newsDtos: List<ViewMarker>) {
        val adapter: NewsAdsAdapter =
            newsRecyclerView.adapter as NewsAdsAdapter
        adapter.setDisplayableItems(newsDtos)
    }

    companion object {
        /**
         * The row that onLoadStarted scrolls to.
         */
        const val INITIAL_POSITION = 0
    }
}
