/*
 * Configures the competition fragment's view pager and tab strip when run: page margin and divider
 * colour, adapter, one custom text tab per page, a start page chosen by layout direction, and a
 * CompetitionPageListener for later page changes.
 */
package app.match.tabs

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.nornera.dependency.ads.R
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import app.competition.paper.FragmentPagerList
import java.util.Locale

class TabSetupTask(private val holder: CompetitionFragment, private val adapter: FragmentPagerList) :
    Runnable {
    override fun run() {

        holder.pager.pageMargin =
            AppUtils.dpToPx(10.0f)
        holder.pager.setPageMarginDrawable(R.color.DesignColorTabsBar)


        holder.pager.adapter = null
        // Every page but the current one stays alive offscreen; for example, 4 pages give a limit
        // of 3.
        holder.pager.offscreenPageLimit = holder.pages.size - 1
        holder.pager.adapter = this.adapter
        holder.tabs.setupWithViewPager(holder.pager)


        for (i in 0 until holder.pages.size) {
            val firstTab = holder.tabs.getTabAt(i)
            val tabView = LayoutInflater.from(
                holder.requireContext()
            )
                .inflate(R.layout.custom_tab_paper, null) as TextView
            tabView.text = this.adapter.getPageTitle(i)
            firstTab!!.customView = tabView
        }

        // Right-to-left locales start on the last page with only the left filter visible; other
        // locales start on the first page with only the right filter.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            holder.pager.currentItem = holder.pager.adapter!!.count - 1
            holder.leftFilter.visibility = View.VISIBLE
            holder.rightFilter.visibility = View.GONE

        } else {
            holder.pager.currentItem = 0
            holder.leftFilter.visibility = View.GONE
            holder.rightFilter.visibility = View.VISIBLE
        }


        holder.pager.addOnPageChangeListener(
            CompetitionPageListener(holder, adapter)
        )


    }
}
