/*
 * Maps a Player that may be null to a PlayerContent, with map as another name for convert.
 */
package app.cache.source

import app.functional.Converter
import com.evtedor.livescores.data.entities.football.player.Player
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

class PlayerMapper : Converter<Player?, PlayerContent> {
    override fun convert(player: Player?): PlayerContent {
        return PlayerContent(
                player?.id.toString(),
                player?.uuid ?: "",
                player?.name ?: ""
        )
    }

    /**
     * Same as convert; the event converter calls it under this name.
     */
    fun map(player: Player?): PlayerContent = convert(player)
}
