/*
 * Callbacks for header tab clicks and player row clicks, implemented by the fragment.
 */
package h.n.i.b2.d.q.e.playerrating

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

interface MatchPlayerRatingListener {
    fun onHomeTabSelected()
    fun onAwayTabSelected()
    fun onPlayerSelected(player: PlayerContent)
}
