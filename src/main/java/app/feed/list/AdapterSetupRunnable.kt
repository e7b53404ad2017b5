/*
 * Wires a prepared pager adapter into the NewsFragment's ViewPager and TabLayout on the UI thread,
 * and gives each tab a custom text view from the fragment's titles list. In right-to-left locales
 * it opens on the last page and shows the left arrow instead of the right. It then installs a
 * NewsPageChangeListener and stores it on the fragment.
 */
package app.feed.list

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import com.nornera.dependency.ads.R
import java.util.Locale

class AdapterSetupRunnable(
    private val fragment: NewsFragment,
    private val adapter: NewsFragment.NewsPagerAdapter
) : Runnable {
    override fun run() = fragment.run {
        var pageIndex = NewsFragment.DEFAULT_PAGE_INDEX

        viewPager.adapter = adapter
        viewPager.pageMargin = AppUtils.dpToPx(10f)
        viewPager.setPageMarginDrawable(R.color.DesignColorTabsBar)
        viewPager.offscreenPageLimit = fragments.lastIndex
        tabLayout.setupWithViewPager(viewPager)
        titles.forEachIndexed { index, text ->
            val tabView: TextView = LayoutInflater
                .from(context)
                .inflate(R.layout.custom_tab_paper, null) as TextView
            tabView.text = text
            tabLayout.getTabAt(index)?.customView = tabView
        }

        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            // Lists were reversed for RTL in setupTabs, so with three tabs this opens index 2,
            // which holds the latest-news page.
            pageIndex = (viewPager.adapter as NewsFragment.NewsPagerAdapter).count - 1
            tabsLeftFilter.visibility = View.VISIBLE
            tabsRightFilter.visibility = View.GONE
        } else {
            tabsLeftFilter.visibility = View.GONE
            tabsRightFilter.visibility = View.VISIBLE
        }

        viewPager.currentItem = pageIndex
        val pageListener = NewsPageChangeListener(adapter, fragment).also { pageChangeListener = it }
        viewPager.addOnPageChangeListener(pageListener)
    }
}
