/*
 * Hosts a tab strip over a ViewPager of video sections and relays load signals between its parent
 * and the selected section page. onAttach keeps the context and onCreateView finds the views.
 * onActivityCreated then builds the pager adapter from the injected factory's config and
 * converter, links the tabs to the pager and gives each tab a custom text view titled by the
 * adapter. Load callbacks and isLoaded are forwarded to whichever page getFragment returns for the
 * selected tab, and a missing or non-listening page counts as loaded.
 */
package app.videos.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.core.mvp.MvpView
import app.core.mvp.Presenter
import app.datetime.AppUtils
import app.di.bindings.d.VideoLogger
import app.home.main.BaseAdFragment
import app.thumbnail.LoadCompleteListener
import app.thumbnail.ReadyListener
import com.nornera.dependency.ads.R
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

open class VideosTabsFragment : BaseAdFragment<MvpView, Presenter<MvpView>>(), ReadyListener, LoadCompleteListener {

    @Inject lateinit var factory: VideosTabsFactory
    @Inject lateinit var adsManager: VideoLogger

    /**
     * Set in onAttach and used in onActivityCreated to build the adapter and read strings, so it
     * is available only after attachment.
     */
    private lateinit var context: Context
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: VideoSectionPagerAdapter
    lateinit var errorCardView: RelativeLayout
    private lateinit var daznBanner: ConstraintLayout
    private lateinit var daznBannerText: GoalTextView

    /**
     * Jumps back to the first tab and tells that page to scroll to its top; if the page is not
     * instantiated, only the tab changes.
     */
    override fun onLoadComplete() {
        tabLayout.getTabAt(0)?.select()
        val fragment = pagerAdapter.getFragment(0)

        if (fragment is ReadyListener) fragment.onLoadStarted()
    }

    /**
     * Forwards the load start to the page of the selected tab, if it exists and listens.
     */
    override fun onLoadStarted() {
        val position = tabLayout.selectedTabPosition
        val fragment = pagerAdapter.getFragment(position)

        if (fragment is ReadyListener) fragment.onLoadStarted()
    }

    /**
     * A null page fails the type check, so an absent page reports true rather than blocking the
     * caller.
     */
    override val isLoaded: Boolean get() {
        val fragment = pagerAdapter.getFragment(tabLayout.selectedTabPosition)

        return if (fragment is ReadyListener) {
            fragment.isLoaded
        } else true
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        presenter.resume()
    }

    override fun pauseAds() {
        super.pauseAds()

        presenter.pause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Builds the pager only while an activity is attached; otherwise the lateinit adapter
        // stays unset and later getFragment calls would throw.
        activity?.let {
            val configHelper = factory.configHelper.get()
            pagerAdapter = VideoSectionPagerAdapter(context, configHelper, factory.videoSectionsConverter, childFragmentManager)
            viewPager.pageMargin = AppUtils.dpToPx(10f)
            viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar)
            // Keeps every section page alive, e.g. three sections give a limit of 2; with a single
            // section the limit is 0, which ViewPager raises to its minimum of 1.
            viewPager.offscreenPageLimit = pagerAdapter.count - 1
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)

            (0 until pagerAdapter.count).forEach { position ->
                val tab = tabLayout.getTabAt(position)
                if (tab != null) {
                    val list = LayoutInflater.from(pagerAdapter.context).inflate(R.layout.custom_tab_paper, null) as TextView
                    list.text = pagerAdapter.getPageTitle(position)
                    tab.customView = list
                }
            }

            // The error card starts hidden; its click handler is given this fragment.
            errorCardView.visibility = View.GONE
            errorCardView.setOnClickListener(HideViewClickListener(this))
            daznBannerText.text = context.getString(R.string.watch_on_dazn)
            daznBanner.setOnClickListener(RetryClickListener(this))
        }
    }

    /**
     * Logs a home video event through the injected logger whenever the data is refreshed.
     */
    override fun onDataRefresh() {
        adsManager.logHomeVideo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_videos, container, false)
        errorCardView = rootView.findViewById(R.id.cardview_error)
        daznBanner = rootView.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_container)
        daznBannerText = rootView.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_main_text)
        val daznBannerSubText: GoalTextView = rootView.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_sub_text)
        tabLayout = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_videos_tabs)
        viewPager = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_videos_viewpager)

        return rootView
    }
}
