package app.match.teamstats

import app.core.mvp.BaseView2
import app.matchdetail.nav.ViewMarker

/**
 * The view contract for team stats. showData replaces the items; notifyDataChanged asks for a
 * redraw.
 */
interface TeamStatsView : BaseView2 {
    fun showData(items: List<ViewMarker>)
    fun notifyDataChanged()
}
