/*
 * Shows a paged, pull-to-refresh news list for one competition, team or player, mixed with ads,
 * plus an error card with a retry tap. newInstance packs the entity into arguments, onCreate reads
 * them back, onCreateView binds the views, and onActivityCreated wires the RecyclerView, endless
 * scrolling, header and ad network before the first load. The view callbacks (showItems,
 * showContent, hideProgress, loadAdverts) are the EntityNewsView side of the presenter attached in
 * onViewCreated. Taps on videos, articles and galleries go to the navigator through a
 * FragmentManager chosen by lastPage.
 */
package app.feed.reload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.fanout.PageListener
import app.cache.consumer.AutoRefreshFragment
import app.config3.ConfigHolder
import app.datetime.AdServerType
import app.datetime.AppUtils
import app.feed.list.TopOffsetDecoration
import app.matchdetail.nav.ViewMarker
import app.news.feed.ContentPageLoader
import app.news.entity.EntityType
import app.news.navigation.NewsContentNavigator
import app.pagination.EndlessScrollListener
import app.vbz.navigation.VbzDialogNavigator
import com.beltera.livescores.domain.capabilities.news.vbz.VbzVideoContent
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.presentation.videoPlayer.VideoActivity
import news.model.LinkType
import vbz.seen.SeenContentPreferences
import vbz.seen.SeenContentStore
import dagger.android.support.AndroidSupportInjection

class LatestNewsFragment : AutoRefreshFragment(), EntityNewsView, VbzContentNavigator {

    lateinit var entityId: String
    lateinit var entityName: String
    /**
     * Stays UNKNOWN unless the arguments carry a valid ordinal; UNKNOWN means no analytics call is
     * made in openNews or onRefresh.
     */
    var entityType: LinkType = LinkType.UNKNOWN
    /**
     * Decides whether the header is shown and which FragmentManager openNews and openNewsArticle
     * use.
     */
    lateinit var lastPage: EntityType
    lateinit var header: RelativeLayout
    lateinit var spinner: RelativeLayout
    lateinit var back: TextView
    lateinit var title: TextView
    lateinit var errorCard : RelativeLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var newsRecyclerView: RecyclerView
    /**
     * Calls loadNews with loadMore true near the list end; reloadNews resets it and showContent
     * sets canLoadMore back to true.
     */
    lateinit var endlessRecyclerOnScrollListener: EndlessScrollListener
    /**
     * adapterFactory, configHelper and presenter must be set before onActivityCreated, which reads
     * all three.
     */
    lateinit var adapterFactory: MpuDelegateHolder
    lateinit var configHelper: ConfigHolder

    lateinit var navigator: VbzDialogNavigator
    lateinit var presenter: EntityNewsPresenter
    lateinit var analyticsLogger: PageListener
    lateinit var readArticleHelper: SeenContentStore

    companion object {

        /**
         * Enums travel as ordinals, so reordering LinkType or EntityType constants changes what a
         * saved bundle decodes to.
         */
        fun newInstance(
            entityId: String,
            entityName: String,
            entityType: LinkType,
            lastPage: EntityType
        ): LatestNewsFragment {

            return LatestNewsFragment().also { lanf ->

                val arguments = Bundle().apply {
                    putString("ENTITY_ID", entityId)
                    putString("ENTITY_NAME", entityName)
                    putInt("ENTITY_TYPE", entityType.ordinal)
                    putInt("LAST_PAGE", lastPage.ordinal)
                }

                lanf.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments give empty strings; an empty entityId turns loadNews into a no-op and
        // makes openNews skip the entity-aware navigation.
        entityId = arguments?.getString("ENTITY_ID") ?: ""
        entityName = arguments?.getString("ENTITY_NAME") ?: ""
        // -1 is the "not set" marker and maps to UNKNOWN; any other ordinal outside LinkType's
        // range throws when indexing values().
        val getEntityType = arguments?.getInt("ENTITY_TYPE", -1) ?: -1
        entityType = if (getEntityType == -1) LinkType.UNKNOWN else LinkType.values()[getEntityType]
        // A missing LAST_PAGE key reads as 0, so the first EntityType constant is used.
        lastPage = EntityType.values()[arguments?.getInt("LAST_PAGE") ?: 0]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vbz_latest_news, container, false)
        swipeRefreshLayout =
                view.findViewById(R.id.fragment_latest_news_swiperefresh)
        newsRecyclerView =
                view.findViewById(R.id.fragment_latest_news_recyclerview)
        spinner = view.findViewById(R.id.fragment_latest_news_spinner)
        header = view.findViewById(R.id.fragment_latest_news_header)
        // The error card and its resources come from another module's R class, not this app's.
        errorCard = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error)
        view.findViewById<View>(com.nornera.dependency.ads.R.id.cardview_error_text) as TextView
        back = view.findViewById(R.id.fragment_latest_news_back)
        title = view.findViewById(R.id.fragment_latest_news_title)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Returning here leaves the list, header and title unconfigured and skips the first load.
        if (activity == null) {
            return
        }

        errorCard.visibility = View.GONE

        back.text = requireContext().getString(com.nornera.dependency.ads.R.string.ico_android_back_24)
        back.setOnClickListener(FragmentNavigationClickListener(this))

        val ctx = newsRecyclerView.getContext()
        val layoutManager = LinearLayoutManager(ctx)
        layoutManager.orientation = RecyclerView.VERTICAL
        newsRecyclerView.layoutManager = layoutManager
        newsRecyclerView.addItemDecoration(TopOffsetDecoration(true))
        newsRecyclerView.itemAnimator = DefaultItemAnimator()

        endlessRecyclerOnScrollListener = EndlessScrollListener(
                { loadNews(entityId, entityType, true) },
                newsRecyclerView.layoutManager as LinearLayoutManager
        )

        newsRecyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        // NewsAdsAdapter shares the MPU adapter from adapterFactory; later casts in showContent,
        // showItems and onResume rely on this adapter type.
        newsRecyclerView.adapter = NewsAdsAdapter(this, adapterFactory.mpuAdapter)

        // The header with back button and title is visible only when lastPage is LATEST_NEWS.
        if (lastPage == EntityType.LATEST_NEWS) {
            header.visibility = View.VISIBLE
        } else {
            header.visibility = View.GONE
        }

        val dfpUnitId: String? = configHelper.config.DfpEditorialLatestNewsUnitId

        // A null or empty DFP unit id, such as "", gives NONE; any non-empty id gives DFP. The
        // result is pushed into the presenter implementation.
        val adsNetwork =
                if (dfpUnitId.isNullOrEmpty()) {
                    AdServerType.NONE
                } else {
                    AdServerType.DFP
                }

        (presenter as EntityNewsPresenterImpl).adPosition = adsNetwork

        if (entityName.isNotEmpty()) {
            title.text = entityName
        } else {
            title.text = ""
        }

        // The first page is requested with loadMore false.
        loadNews(entityId, entityType, false)
    }

    /**
     * Resets the scroll listener, requests the first page, then clears the presenter's loaded flag
     * and items and sets the use case's page counter back to 0.
     */
    fun reloadNews(token: String, linkType: LinkType) {
        endlessRecyclerOnScrollListener.reset()
        loadNews(token, linkType, false)

        (presenter as EntityNewsPresenterImpl).let {
            it.loaded = false
            it.items = arrayListOf()
            (it.newsUseCase as ContentPageLoader).page = 0
        }
    }

    /**
     * Does nothing when entityId is empty. Each call disables pull-to-refresh until hideProgress
     * re-enables it, sets a 60dp pull distance and a 90dp to 130dp spinner offset, and binds the
     * refresh listener to this call's token and link type.
     */
    fun loadNews(token: String, linkType: LinkType, loadMore: Boolean) {
        if (entityId.isNotEmpty()) {
            (presenter as EntityNewsPresenterImpl).loadNews(token, linkType, loadMore)

            swipeRefreshLayout.apply {
                isEnabled = false
                setDistanceToTriggerSync(AppUtils.dpToPx(60f))
                setProgressViewOffset(false, AppUtils.dpToPx(90f), AppUtils.dpToPx(130f))
                setColorSchemeColors(
                        ContextCompat.getColor(requireContext(), com.nornera.dependency.ads.R.color.DesignColorLive),
                        ContextCompat.getColor(requireContext(), com.nornera.dependency.ads.R.color.DesignColorBlack)
                )
                setOnRefreshListener(ReloadRefreshListener(this@LatestNewsFragment, token, linkType))
            }
        }
    }

    /**
     * Both videoUrl and uid must be non-empty; the video is marked as seen before VideoActivity
     * starts without a transition animation.
     */
    override fun openVideo(video: VbzVideoContent) {

        if (video.videoUrl.isNotEmpty() && video.uid.isNotEmpty()) {
            (readArticleHelper as SeenContentPreferences).markVideoAsSeen(video.uid)

            val intent = VideoActivity.createIntent(
                    requireContext(),
                    video.uid,
                    video.title,
                    video.videoUrl,
                    null,
                    ""
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

            startActivity(intent)
        }
    }

    override fun openNews(news: VbzNewsContent) {
        // On the LATEST_NEWS page this fragment's own parent manager is used. Elsewhere the parent
        // fragment's manager is used, and a missing parent fragment gives null, so nothing opens.
        val fm = if (lastPage == EntityType.LATEST_NEWS) {
            parentFragmentManager
        } else {
            parentFragment?.parentFragmentManager
        }

        fm?.let {
            if (entityId.isNotEmpty()) {
                NewsContentNavigator.showNewsContent(
                        navigator,
                        news,
                        it,
                        entityType
                )

                // Logs the open with a label matching the entity type; UNKNOWN logs nothing.
                when (entityType) {
                    LinkType.COMPETITION -> {
                        analyticsLogger
                                .onOpenCompetition("Competition", news.uid)
                    }

                    LinkType.TEAM -> {
                        analyticsLogger
                                .onOpenCompetition("Team", news.uid)
                    }

                    LinkType.PLAYER -> {
                        analyticsLogger
                                .onOpenCompetition("Player", news.uid)
                    }
                    else -> {
                    }
                }
            } else {
                // Without an entity id the article opens without an entity type and no analytics
                // is logged.
                NewsContentNavigator.showNewsContent(
                        navigator,
                        news,
                        it
                )
            }
        }
    }

    override fun openNewsArticle(news: VbzNewsContent) {

        // Articles with no competition id open in place through openNews.
        if (news === VbzNewsContent() || news.competitionId.isEmpty()) {
            openNews(news)
        } else {
            // An article from the competition already shown is ignored, so the same page is not
            // opened again.
            if (entityType == LinkType.COMPETITION &&
                    entityId == news.competitionId) {
                return
            }

            when (lastPage) {
                // On a team page, articles from that same team are ignored; others open through
                // the grandparent's FragmentManager.
                EntityType.TEAM -> {
                    if (entityId != news.teamId) {
                        parentFragment?.parentFragmentManager?.let {
                            navigator.showNews(news, it)
                        }
                    }
                }

                else -> {
                    navigator.showNews(news, parentFragmentManager)
                }
            }
        }
    }

    /**
     * Galleries without a uid are ignored; others are marked as seen before being shown.
     */
    override fun openGallery(gallery: VbzGalleryContent) {
        if (gallery.uid.isNotEmpty()) {
            (readArticleHelper as SeenContentPreferences).markGalleryAsSeen(gallery.uid)
            navigator.showGallery(gallery, parentFragmentManager)
        }
    }

    /**
     * Redraws the whole list and lets the endless scroll listener fire again.
     */
    override fun showContent() {
        (newsRecyclerView.adapter as NewsAdsAdapter).notifyDataSetChanged()
        endlessRecyclerOnScrollListener.canLoadMore = true
    }

    override fun hideContent() {
        errorCard.visibility = View.GONE
    }

    /**
     * Shows the error card; tapping it runs ReloadClickListener with the token and link type of
     * the failed request.
     */
    override fun loadAdverts(token: String, linkType: LinkType) {
        errorCard.apply {
            visibility =View.VISIBLE
            setOnClickListener (ReloadClickListener(this@LatestNewsFragment, token, linkType))
        }

    }

    override fun showItems(itemsDisplayable: List<ViewMarker>) {
        (newsRecyclerView.adapter as NewsAdsAdapter).setDisplayableItems(itemsDisplayable)
    }

    /**
     * Also re-enables pull-to-refresh, which loadNews disabled.
     */
    override fun hideProgress() {
        spinner.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    /**
     * Logs a refresh event through analyticsLogger with an entity-specific label and entityId;
     * UNKNOWN logs nothing.
     */
    override fun onRefresh() {
        when (entityType) {
            LinkType.COMPETITION -> {
                analyticsLogger
                        .onOpenTeamMatches("Competition News", entityId)
            }

            LinkType.TEAM -> {
                analyticsLogger
                        .onOpenVideo("Team News", entityId)
            }

            LinkType.PLAYER -> {
                analyticsLogger
                        .onOpenTeam("Player News", entityId)
            }
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any visible spinner or refresh indicator before the presenter is paused.
        hideProgress()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter

        (newsRecyclerView.adapter as NewsAdsAdapter).activateMpu()
        newsRecyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only once the views are bound, so presenter callbacks can touch them.
        presenter.attachView(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies are in place for later lifecycle
        // steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
