/*
 * Bundles a player's content and page content into one value. As a data class, it compares equal
 * only when both fields are equal.
 */
package app.player.data

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent

data class PlayerData(
        val playerContent: PlayerContent,
        val playerPageContent: PlayerPageContent,
)
