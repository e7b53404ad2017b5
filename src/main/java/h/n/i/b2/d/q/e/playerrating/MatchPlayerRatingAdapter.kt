/*
 * Builds the list adapter for the player ratings screen by registering delegates for the two-tab
 * header row, the player rows and title headers, passing the listener to the first two;
 * StringHelpers then adds its own handlers to the same delegate set.
 */
package h.n.i.b2.d.q.e.playerrating

import app.helpers.StringHelpers
import h.n.i.b2.d.q.e.playerrating.row.PlayerRatingHeaderDelegate
import h.n.i.b2.d.q.e.playerrating.row.PlayerRatingRowDelegate
import app.matchdetail.nav.ViewMarker
import app.ui.titleheader.TitleHeaderDelegate
import app.ui.adapter.DiffListAdapter

class MatchPlayerRatingAdapter(listener: MatchPlayerRatingListener) : DiffListAdapter() {

    init {
        delegates.addDelegate(PlayerRatingHeaderDelegate(listener))
        delegates.addDelegate(PlayerRatingRowDelegate(listener))
        delegates.addDelegate(TitleHeaderDelegate())
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
    }
}
