/*
 * Hosts a fixed twenty-page swipe pager of article detail fragments for one news entry, reading
 * the news content, entry and sponsored flag from the arguments in onCreate. onViewCreated looks
 * up the pager view, and onActivityCreated, which runs after it, attaches the adapter and a page
 * listener, so viewPager must be set before then. When a page is selected, the listener resumes
 * that page's fragment, pauses its neighbours, stores the position and recomputes from pageLoaded
 * which swipe directions the pager allows.
 */
package app.news.detail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.datetime.AppUtils
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.presentation.views.widget.SwipableViewPager
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference

class NewsPagerFragment : Fragment() {

    internal lateinit var pagerAdapter: ArticlePagerAdapter
    internal var newsContent: VbzNewsContent = VbzNewsContent()
    internal var entry: String = ""
    internal var sponsored = false
    internal lateinit var viewPager: SwipableViewPager
    internal var currentPosition: Int = 0
    /**
     * One slot per page, matching the adapter's count of 20; "0" marks a slot as not loaded, and
     * here only slot 0 is ever overwritten, with the content uid.
     */
    internal val pageLoaded: Array<String> = Array(20, { i -> "0" })

    /**
     * Every page is a NewsDetailFragment built with its position plus the shared entry and
     * sponsored flag, and fragmentRefs tracks live pages so the host can reach them by position.
     */
    class ArticlePagerAdapter (fm: FragmentManager, internal val entry: String, internal val sponsored: Boolean) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // Weak references keep the map from holding a page alive after the pager drops it; entries
        // are added in instantiateItem and removed in destroyItem.
        internal val fragmentRefs = SparseArray<WeakReference<Fragment>>()

        fun getFragmentAt(position: Int): Fragment? = fragmentRefs.get(position)?.get()

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            fragmentRefs.remove(position)
            super.destroyItem(container, position, `object`)

        }

        override fun getItem(position: Int): Fragment {
            val fragment = NewsDetailFragment()
            val bundle = Bundle()
            bundle.putInt("ARTICLE_POSITION", position)
            bundle.putString("ARTICLE_ENTRY", entry)
            bundle.putBoolean("sponsored", sponsored)
            fragment.arguments = bundle
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentRefs.put(position, WeakReference(fragment))
            return fragment
        }

        override fun getCount(): Int = 20

        // POSITION_NONE makes the pager destroy and recreate every page whenever the adapter is
        // notified of a change.
        override fun getItemPosition(`object`: Any): Int = FragmentStatePagerAdapter.POSITION_NONE

        // Returning null saves no page state, so after recreation the pages are built fresh from
        // getItem.
        override fun saveState(): Parcelable? = null

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Allows swiping only toward neighbouring pages that are not marked "0" in pageLoaded.
    fun updateSwipeDirection() {
        val swipeLeft = SwipableViewPager.SwipeDirection.left
        val swipeRight = SwipableViewPager.SwipeDirection.right
        // Worked case: at position 5, with slot 6 at "0" and slot 4 holding a uid, the second
        // branch sets left, and that branch also wins when both neighbours are "0". At position 19
        // no branch matches, so the earlier setting stays.
        if (currentPosition < pageLoaded.size - 1 && currentPosition > 0) {
            if (pageLoaded[currentPosition + 1] != "0" && pageLoaded[currentPosition - 1] != "0") {
                viewPager.allowedSwipeDirection = SwipableViewPager.SwipeDirection.all
            } else if (pageLoaded[currentPosition + 1] == "0") {
                viewPager.allowedSwipeDirection = swipeLeft
            } else if (pageLoaded[currentPosition - 1] == "0") {
                viewPager.allowedSwipeDirection = swipeRight
            }
        } else if (currentPosition >= pageLoaded.size) {
            viewPager.allowedSwipeDirection = swipeLeft
        } else if (currentPosition <= 0) {
            if (pageLoaded[currentPosition + 1] == "0") {
                viewPager.allowedSwipeDirection = SwipableViewPager.SwipeDirection.none
            } else {
                viewPager.allowedSwipeDirection = swipeRight
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!newsContent.uid.isNullOrEmpty()) {
            pageLoaded[0] = newsContent.uid ?: ""
        }
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        pagerAdapter = ArticlePagerAdapter(childFragmentManager, entry, sponsored)
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = 0
        viewPager.offscreenPageLimit = 1
        viewPager.pageMargin = AppUtils.dpToPx(10f)
        viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Covers the selected page and both neighbours; getFragmentAt returns null for -1
                // or for pages with no live reference, and the ?. call skips them.
                for (i in position - 1..position + 1) {
                    if (i == position) {
                        pagerAdapter.getFragmentAt(i)?.onResume()
                    } else {
                        pagerAdapter.getFragmentAt(i)?.onPause()
                    }

                }
                currentPosition = position
                updateSwipeDirection()

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsContent = arguments?.getParcelable<VbzNewsContent>("newsContent") ?: VbzNewsContent()
        entry = arguments?.getString("entry") ?: ""
        sponsored = arguments?.getBoolean("sponsored") ?: false

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.swipe_pager, container, false)
    }

    override fun onViewCreated(pager: View, savedInstanceState: Bundle?) {
        viewPager = pager.findViewById(R.id.pager)
    }


}
