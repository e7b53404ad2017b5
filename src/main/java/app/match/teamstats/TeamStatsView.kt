/*
 * Lets the presenter push team-stats rows to the screen and request a redraw.
 */
package app.match.teamstats

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface TeamStatsView : MvpView {
    fun showData(items: List<ViewMarker>)
    fun notifyDataChanged()
}
