package h.n.i.b2.d.q.e.playerrating

import app.core.mvp.BaseView2
import app.matchdetail.nav.ViewMarker

/**
 * View contract for the player-rating tab.
 */
interface MatchPlayerRatingView : BaseView2 {
    /**
     * Receives the full row list, headers included.
     */
    fun showRatings(data: List<ViewMarker>)
}
