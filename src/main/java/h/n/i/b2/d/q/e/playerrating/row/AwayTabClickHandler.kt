/*
 * Click callback for the header's end tab; it forwards to the listener held by the header view
 * holder.
 */
package h.n.i.b2.d.q.e.playerrating.row

import android.view.View

internal class AwayTabClickHandler(private val viewHolder: PlayerRatingHeaderDelegate.PlayerRatingHeaderViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.listener.onAwayTabSelected()
    }
}
