/*
 * Wraps a row list as a function that, when run on a TeamStatsView, calls showData with the rows
 * and then notifyDataChanged.
 */
package app.match.teamstats

import app.matchdetail.nav.ViewMarker

class TeamStatsViewUpdate(
        val items: List<ViewMarker>
) : (TeamStatsView) -> Unit {
    override fun invoke(view: TeamStatsView) {
        view.showData(items)
        view.notifyDataChanged()
    }
}
