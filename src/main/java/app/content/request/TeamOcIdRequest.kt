/*
 * Fetches a team's ocid from the pair's source. The FirstTeamExtractor result is cast to DataOcId,
 * and only its Int ocid is kept. teamId must be set before execute.
 */
package app.content.request

import com.evtedor.livescores.data.entities.football.competition.DataOcId
import app.content.mapper2.FirstTeamExtractor
import app.content.mapper2.MapperPair
import app.explore.repo.Request
import io.reactivex.Observable

class TeamOcIdRequest(private val teamFeeds: MapperPair) : Request<Int> {

    lateinit var teamId: String

    override fun execute(): Observable<Int> {
        return with(teamFeeds) {
            // A non-DataOcId extractor result fails the cast inside map, and subscribers receive
            // it as onError.
            source.fetchTeamOcId(teamId)
                .map { FirstTeamExtractor.INSTANCE.apply(it) as DataOcId }
                .map(TeamOcIdMapper)
        }
    }

    private object TeamOcIdMapper : Function1<DataOcId, Int> {
        override fun invoke(team: DataOcId): Int = team.ocid
    }
    
}
