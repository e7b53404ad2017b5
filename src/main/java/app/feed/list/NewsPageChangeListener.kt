/*
 * Reacts to page selection by toggling the fragment's left and right arrow images to show which
 * side has more tabs, and logs an analytics event for indexes 0 to 3.
 */
package app.feed.list

import android.view.View
import androidx.viewpager.widget.ViewPager

class NewsPageChangeListener(
    private val adapter: NewsFragment.NewsPagerAdapter,
    private val fragment: NewsFragment
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(p0: Int) {}
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(position: Int) {
        val count = adapter.count
        val isFirstPage = position == 0
        val isLastPage = position == count - 1
        val last = position != 0 && isLastPage
        val first = isFirstPage && position != count - 1
        // With four pages, position 3 shows only the left arrow, 0 only the right, and 1 or 2
        // both; a single page matches neither first nor last, so both arrows show.
        when {
            last -> {
                fragment.tabsLeftFilter.visibility = View.VISIBLE
                fragment.tabsRightFilter.visibility = View.GONE
            }
            first -> {
                fragment.tabsRightFilter.visibility = View.VISIBLE
                fragment.tabsLeftFilter.visibility = View.GONE
            }
            else -> {
                fragment.tabsRightFilter.visibility = View.VISIBLE
                fragment.tabsLeftFilter.visibility = View.VISIBLE
            }
        }
        fragment.viewPager.getChildAt(position)
        when (position) {
            0 -> fragment.editorialAnalyticsLogger.logLatestNews()
            1 -> fragment.editorialAnalyticsLogger.logTransfersNews()
            2 -> fragment.editorialAnalyticsLogger.logPremiumNews()
            3 -> {
                // Index 3 also asks the host to refresh before the event is logged.
                fragment.interactionListener.refresh()
                fragment.editorialAnalyticsLogger.logBettingNews()
            }
        }
    }
}
