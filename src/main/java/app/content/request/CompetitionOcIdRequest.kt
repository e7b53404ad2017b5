package app.content.request

import com.evtedor.livescores.data.entities.football.competition.DataOcId
import app.content.mapper2.ExploreRequestHolder
import app.content.mapper2.OcIdMapper
import app.explore.repo.Request
import io.reactivex.Observable

/**
 * Looks up a competition's numeric id by uuid; uuid must be set before execute.
 */
class CompetitionOcIdRequest(private val competitionFeed: ExploreRequestHolder) : Request<Int> {

    lateinit var uuid: String

    override fun execute(): Observable<Int> {
        return with(competitionFeed) {
            service.fetchCompetitionOcId(uuid)
                .map { OcIdMapper.INSTANCE.apply(it) as DataOcId }
                .map(CompetitionOcIdMapper)
        }
    }

    private object CompetitionOcIdMapper : Function1<DataOcId, Int> {
        override fun invoke(data: DataOcId): Int = data.ocid
    }
    
}
