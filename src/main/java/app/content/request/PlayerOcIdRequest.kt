/*
 * Fetches a player's ocid. The service response goes through FirstPersonSelector, and the
 * resulting DataOcId is reduced to its Int ocid. playerId must be assigned before execute.
 */
package app.content.request

import com.evtedor.livescores.data.entities.football.competition.DataOcId
import app.content.mapper2.FirstPersonSelector
import app.content.mapper2.PlayerPageLoader
import app.explore.repo.Request
import io.reactivex.Observable

class PlayerOcIdRequest(private val playerFeed: PlayerPageLoader) : Request<Int> {

    lateinit var playerId: String

    override fun execute(): Observable<Int> {
        return with(playerFeed) {
            service.fetchPlayerOcId(playerId)
                .map(FirstPersonSelector)
                .map(PlayerOcIdMapper)
        }
    }

    /**
     * Keeps only the ocid field, so the Observable emits a single Int per response.
     */
    private object PlayerOcIdMapper : Function1<DataOcId, Int> {
        override fun invoke(player: DataOcId): Int = player.ocid
    }

}
