/*
 * Hosts a tabbed news pager whose tabs are rebuilt by setupTabs. That method clears and refills
 * the shared fragments and titles lists, reverses them for right-to-left locales, and posts an
 * AdapterSetupRunnable to attach the adapter. Views must be bound in onCreateView before
 * onActivityCreated calls setupTabs. On resume and on playback reset, the fragment compares
 * MediaController.isBuffering with pelneFenPassed and rebuilds only when the value flips, because
 * that value gates the sponsored tab.
 */
package app.feed.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.news.CompositeNewsLogger
import app.cache.consumer.AutoRefreshFragment
import app.config3.ConfigHolder
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import app.locale.LocaleProvider
import app.media.control.MediaController
import app.favourite.attributes.Refreshable
import app.thumbnail.LoadCompleteListener
import app.thumbnail.LoadStartedListener
import app.thumbnail.PlaybackListener
import app.thumbnail.ReadyListener
import com.nornera.dependency.ads.R
import com.google.android.material.tabs.TabLayout
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale
import dagger.android.support.AndroidSupportInjection

class NewsFragment : AutoRefreshFragment(), ReadyListener, LoadCompleteListener, PlaybackListener {

    /**
     * Set in onAttach from the host context; the page listener calls refresh on it when index 3 is
     * selected.
     */
    lateinit var interactionListener: Refreshable
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var tabsLeftFilter: ImageView
    lateinit var tabsRightFilter: ImageView
    lateinit var errorCard: RelativeLayout
    lateinit var configHelper: ConfigHolder
    lateinit var localeHelper: LocaleProvider
    lateinit var pelneFenStorage: MediaController
    lateinit var editorialAnalyticsLogger: CompositeNewsLogger
    /**
     * Assigned by AdapterSetupRunnable and null until the first setup has run, so onResume skips
     * it before then.
     */
    var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Last isBuffering value seen by onPelneFenChanged; the setupTabs call from onActivityCreated
     * does not update it.
     */
    var pelneFenPassed = false
    /**
     * These same list instances are reused across rebuilds and read by the adapter and
     * AdapterSetupRunnable, so titles[i] must label fragments[i].
     */
    val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()

    override fun onLoadComplete() {
        tabLayout.getTabAt(0)?.select()
        onLoadStarted()
    }

    override fun onLoadStarted() {
        // Only children that implement LoadStartedListener are notified; the safe cast skips all
        // others.
        childFragmentManager.fragments.forEach {
            (it as? LoadStartedListener)?.onLoadStarted()
        }
    }

    private fun onPelneFenChanged() {
        // Rebuilds only on a change; for example, false to true re-adds the sponsored tab if the
        // config allows it.
        if (pelneFenPassed != pelneFenStorage.isBuffering()) {
            pelneFenPassed = pelneFenStorage.isBuffering()
            setupTabs()
        }
    }

    private fun setupTabs() {
        val currentFragments = fragments
        val currentTitles = titles
        currentFragments.clear()
        currentTitles.clear()
        currentFragments.add(VbzHomeNewsFragment().apply {
            arguments = Bundle().apply { putBoolean("NEWS", true) }
        })
        currentTitles.add(requireContext().resources.getString(R.string.latest_news_min))
        currentFragments.add(VbzHomeNewsFragment().apply {
            arguments = Bundle().apply { putBoolean("TRANSFERS", true) }
        })
        currentTitles.add(requireContext().resources.getString(R.string.gn_transfers))
        currentFragments.add(VbzHomeNewsFragment().apply {
            arguments = Bundle().apply { putBoolean("PREMIUM", true) }
        })
        currentTitles.add(requireContext().resources.getString(R.string.premium))
        val sponsoredNewsConfig = configHelper.config.sponsoredNews

        // The sponsored tab needs all of these: the config exists, isBuffering is true, the
        // feature is enabled, the real country is in the comma-separated countries list, and the
        // lane title is non-empty.
        if (sponsoredNewsConfig != null
            && pelneFenStorage.isBuffering()
            && sponsoredNewsConfig.enabled
        ) {
            val listEnabledCountries = AppUtils.splitToList(sponsoredNewsConfig.countries, ",")
            if (listEnabledCountries.contains(localeHelper.getRealCountry())
                && !sponsoredNewsConfig.newsLane?.title.isNullOrEmpty()
            ) {
                currentFragments.add(VbzHomeNewsFragment().apply {
                    arguments = Bundle().apply { putBoolean("SPONSORED", true) }
                })
                currentTitles.add(sponsoredNewsConfig.newsLane?.title ?: "")
            }
        }
        // The adapter holds this same list object, so it also sees the reversal below.
        val adapter = NewsPagerAdapter(childFragmentManager, currentFragments)
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            currentFragments.reverse()
            currentTitles.reverse()
        }
        // Setup is skipped when there is no activity or it is finishing; otherwise it runs on the
        // UI thread.
        activity?.run {
            if (!isFinishing) {
                runOnUiThread(AdapterSetupRunnable(this@NewsFragment, adapter))
            }
        }
    }

    override val isLoaded: Boolean get() {
        viewPager.currentItem
        return true
    }

    override fun onPlaybackReset() {
        onPelneFenChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity == null) {
            return
        }
        errorCard.visibility = View.GONE
        setupTabs()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host must implement Refreshable; any other context fails the attach with
        // ClassCastException.
        if (context is Refreshable) {
            interactionListener = context
        } else {
            throw ClassCastException("$context must implement VbzNewsPagerInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_vbz_news, container, false)
        viewPager = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_news_viewpager)
        tabLayout = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_news_tabs)
        tabsLeftFilter = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_news_tabs_left_filter)
        tabsRightFilter = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_news_tabs_right_filter)
        errorCard = root.findViewById(R.id.cardview_error)
        root.findViewById<GoalTextView>(R.id.cardview_error_text)

        return root
    }

    override fun onResume() {
        super.onResume()
        // Replays selection of the current page, so its arrow visibility and analytics event run
        // again on return.
        pageChangeListener?.onPageSelected(viewPager.currentItem)
        onPelneFenChanged()
    }

    /**
     * Pages are the given fragment instances; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * page on screen reaches the resumed state.
     */
    inner class NewsPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}
