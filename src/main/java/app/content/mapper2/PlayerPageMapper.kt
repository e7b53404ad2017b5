/*
 * Function object that maps a wrapped player response to page content by delegating to the
 * loader's converter, the same way PlayerPageConverter does.
 */
package app.content.mapper2

import com.evtedor.livescores.data.entities.football.player.DataPlayer
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent

class PlayerPageMapper(private val repository: PlayerPageLoader) : (ResponseWrapper<DataPlayer>) -> PlayerPageContent {

    override fun invoke(content: ResponseWrapper<DataPlayer>): PlayerPageContent {
        return repository.playerPageFactory.convert(content)
    }
}
