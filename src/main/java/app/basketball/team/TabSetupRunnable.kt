/*
 * When run, wires the host's viewPager and tabLayout to pagerAdapter. It sets the page margin and
 * the adapter, gives each tab type an inflated title view, picks the starting page and the visible
 * edge filter by layout direction, and then attaches the page-change listener.
 */
package app.basketball.team

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import com.nornera.dependency.ads.R
import java.util.Locale

class TabSetupRunnable constructor(val fragmentHost: BasketTeamFragment, val pagerAdapter: BasketTeamPagerAdapter) : Runnable {
    override fun run() {
        val pager = fragmentHost.viewPager
        val tabs = fragmentHost.tabLayout
        val types = fragmentHost.tabTypes
        pager.pageMargin = AppUtils.dpToPx(10f)
        pager.setPageMarginDrawable(R.color.DesignColorTabsBar)
        // Clearing and then reassigning the adapter makes the pager rebuild its pages from
        // pagerAdapter under the new limit. A limit of size - 1 keeps every other page alive, so 5
        // tabs give a limit of 4.
        pager.adapter = null
        pager.offscreenPageLimit = types.size - 1
        pager.adapter = pagerAdapter
        tabs.setupWithViewPager(pager)

        for (i in 0 until types.size) {
            val tab = tabs.getTabAt(i)
            val tabView = LayoutInflater.from(pagerAdapter.context).inflate(R.layout.custom_tab_paper, null) as TextView
            tabView.text = pagerAdapter.getPageTitle(i)
            // tabTypes must not outnumber the adapter's pages, or getTabAt returns null and !!
            // throws.
            tab!!.customView = tabView
        }

        val locale = Locale.getDefault()
        // Right-to-left locales start on the last tab
        if (LocaleUtils.isRightToLeft(locale)) {
            pager.currentItem = pager.adapter!!.count - 1
            fragmentHost.tabsLeftFilter.visibility = View.VISIBLE
            fragmentHost.tabsRightFilter.visibility = View.GONE
        } else {
            pager.currentItem = 0
            fragmentHost.tabsLeftFilter.visibility = View.GONE
            fragmentHost.tabsRightFilter.visibility = View.VISIBLE
        }

        // Added after the starting page is set, so that first selection is not reported to this
        // listener.
        pager.addOnPageChangeListener(PageChangeListener(fragmentHost,pagerAdapter))


    }
}
