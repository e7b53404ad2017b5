/*
 * Shows one section's videos in a paged vertical list with pull-to-refresh, acting as the view the
 * list presenter drives. The section identifier comes from the fragment arguments.
 * onActivityCreated wires the adapter, an endless-scroll listener that advances the presenter's
 * page before each load, and the swipe layout, then requests the first load. The presenter answers
 * through showVideos, notifyDataChanged, hideLoading and showError, and a tapped video is logged
 * and handed to the host activity, which onAttach requires to implement OnVideosListener.
 * onCreateView assigns the views that onActivityCreated then configures.
 */
package app.videos.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.datetime.AppUtils
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.ViewMarker
import app.pages.model.PageId
import app.thumbnail.ReadyListener
import app.core.ui.video.VideoTextUtils
import com.nornera.dependency.ads.R
import app.pagination.EndlessScrollListener
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

class VideosListFragment : BaseAdsFragment<VideosListView, VideoListPresenter>(), VideosListView, VideoClickHandler, ReadyListener {

    interface OnVideosListener {
        fun onVideoClicked(videoContent: VideoContent, origin: EventOrigin)
    }

    /**
     * Section identifier sent with every load; it stays empty when the arguments carry no
     * "video_type" key.
     */
    var videoType: String = ""
    private var adapter: VideoListAdapter? = null
    private var listener: OnVideosListener? = null
    var scrollListener: EndlessScrollListener? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Logs the video-open analytics event, then forwards the video to the host with the video page
     * as origin; a height of 0 is logged as an empty string.
     */
    override fun openVideo(videoContent: VideoContent) {
        presenter.analyticsLogger.onOpenCompetitionMatches(
                VideoTextUtils.typeLabel(videoContent), videoContent.title, "",
                VideoTextUtils.firstTeamName(videoContent),
                VideoTextUtils.secondTeamName(videoContent), "Primary Video",
                false, videoContent.provider == VideoContent.VideoProvider.WSC,
                if (videoContent.height != 0) videoContent.height.toString() else ""
        )

        listener?.onVideoClicked(videoContent, EventOrigin(PageId.VIDEO))
    }

    override fun onLoadStarted() {
        // Scrolls the list back to the top when the parent signals that a load has started.
        recyclerView.scrollToPosition(0)
    }

    /**
     * Reports loaded while the list sits at its top, meaning it cannot scroll further up.
     */
    override val isLoaded: Boolean get() = !recyclerView.canScrollVertically(-1)

    /**
     * Ties presenter resume to page tracking, so the presenter resumes whenever this page is
     * tracked as shown.
     */
    override fun sendPageTracking() {
        super.sendPageTracking()

        presenter.resume()
    }

    /**
     * Pauses the presenter together with the ads.
     */
    override fun pauseAds() {
        super.pauseAds()

        presenter.pause()
    }

    override fun showVideos(data: List<ViewMarker>) {
        adapter?.setDisplayableItems(data)
    }

    /**
     * Re-arms the endless-scroll listener after new data arrives, so the next scroll to the end
     * can trigger another page.
     */
    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
        scrollListener?.canLoadMore = true
    }

    /**
     * Pull-to-refresh stays disabled until the first load finishes and this is called.
     */
    override fun hideLoading() {
        swipeRefresh?.isRefreshing = false
        swipeRefresh?.isEnabled = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.takeIf { it.containsKey("video_type") }?.let {
            videoType = it.getString("video_type").orEmpty()
        }

        // The adapter receives this fragment as its VideoClickHandler, so taps on video rows reach
        // openVideo.
        adapter = VideoListAdapter(this)
        recyclerView?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = linearLayoutManager
            val animator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            it.itemAnimator = animator
            it.adapter = adapter
            scrollListener = EndlessScrollListener({
                // Moves on by one page of 20 before loading, so each scroll fetches the next
                // slice; from 0 the first scroll asks for offset 20.
                presenter.fetchVideosUseCase.page += 1
                presenter.loadVideos(videoType)
            }, linearLayoutManager)
            it.addOnScrollListener(scrollListener as EndlessScrollListener)
        }

        swipeRefresh?.let {
            // Starts disabled so a pull cannot trigger a refresh before the first load has
            // completed.
            it.isEnabled = false
            it.setDistanceToTriggerSync(AppUtils.dpToPx(60f))
            it.setProgressViewOffset(false, AppUtils.dpToPx(90f), AppUtils.dpToPx(130f))
            it.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.DesignColorLive), ContextCompat.getColor(requireContext(), R.color.DesignColorBlack))
            it.setOnRefreshListener(RefreshListener(this))
        }

        // Initial load, using the page number the presenter currently holds.
        presenter.loadVideos(videoType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails fast with a clear message when the host cannot receive video clicks.
            listener = context as OnVideosListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnVideosListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_videos_list, container, false)
        recyclerView = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_videos_list_recyclerview)
        daznBannerContainer = rootView.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_container)
        bottomBannerContainer = rootView.findViewById(R.id.ads_bottom_banner_container)
        adView = rootView.findViewById(R.id.dfp_ads_bottom_view)
        swipeRefresh = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_videos_list_swiperefreshlayout)

        return rootView
    }

    override fun isVisibleToUser(): String = ""

    override fun onRefresh(): String = ""

    override fun showError(throwable: Throwable) {
        errorHandler.onError(throwable)
        // Resets the scroll listener after an error so that scrolling can request pages again.
        scrollListener?.reset()
    }

    override fun showsAdsBanner(): Boolean = false

    override fun isMatchTab(): Boolean = false

    companion object {
        const val INITIAL_PAGE = 0
    }
}
