/*
 * Toggles the fragment's left and right tab filter views when a pager page is selected; scroll
 * callbacks do nothing.
 */
package app.basketball.odds

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.competition.paper.TabsPagerAdapter

internal class PageFilterListener(
    private val pagerAdapter: TabsPagerAdapter,
    private val presenterView: BasketMatchFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val lastIndex = pagerAdapter.count - 1

        // With 3 pages lastIndex is 2: position 0 hides the left filter, 2 hides the right, 1
        // shows both. With a single page, position 0 equals lastIndex, so neither of the first two
        // cases matches and both filters show.
        when {
            // last page
            position != 0 && position == lastIndex -> {
                presenterView.tabsLeftFilter.visibility  = View.VISIBLE
                presenterView.tabsRightFilter.visibility = View.GONE
            }

            // first page
            position == 0 && position != lastIndex -> {
                presenterView.tabsRightFilter.visibility = View.VISIBLE
                presenterView.tabsLeftFilter.visibility  = View.GONE
            }

            // middle pages or a single page
            else -> {
                presenterView.tabsRightFilter.visibility = View.VISIBLE
                presenterView.tabsLeftFilter.visibility  = View.VISIBLE
            }
        }
    }
}
