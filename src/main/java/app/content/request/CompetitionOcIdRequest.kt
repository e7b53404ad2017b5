/*
 * Fetches a competition's ocid through the holder's service in two map steps. The first casts the
 * OcIdMapper result to DataOcId, and the second keeps only its Int ocid.
 */
package app.content.request

import com.evtedor.livescores.data.entities.football.competition.DataOcId
import app.content.mapper2.ExploreRequestHolder
import app.content.mapper2.OcIdMapper
import app.explore.repo.Request
import io.reactivex.Observable

/**
 * Looks up a competition's numeric id by uuid; competitionId (the uuid) must be set before execute.
 */
class CompetitionOcIdRequest(private val competitionFeed: ExploreRequestHolder) : Request<Int> {

    /**
     * This is lateinit, so if execute runs before it is assigned, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var competitionId: String

    override fun execute(): Observable<Int> {
        return with(competitionFeed) {
            // A mapper result that is not a DataOcId fails the cast inside map, and subscribers
            // receive it as onError.
            service.fetchCompetitionOcId(competitionId)
                .map { OcIdMapper.INSTANCE.apply(it) as DataOcId }
                .map(CompetitionOcIdMapper)
        }
    }

    private object CompetitionOcIdMapper : Function1<DataOcId, Int> {
        override fun invoke(data: DataOcId): Int = data.ocid
    }
    
}
