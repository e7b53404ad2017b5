/*
 * Receives taps from lineup rows: a chosen player and the home and away team toggles.
 */
package app.lineup.presentation

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

interface MatchLineupsListener {

    fun onPlayerSelected(it: PlayerContent)

    fun showHomeLineups()

    fun showAwayLineups()
}
