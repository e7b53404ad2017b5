/*
 * Contract the presenter uses to push a built row list to the screen.
 */
package h.n.i.b2.d.q.e.playerrating

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface MatchPlayerRatingView : MvpView {
    fun showRatings(data: List<ViewMarker>)
}
