/*
 * Function object that picks the first entry of the people list from a wrapped competitions
 * response.
 */
package app.content.mapper2

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId
import com.evtedor.livescores.data.entities.football.competition.DataOcId
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

object FirstPersonSelector : (ResponseWrapper<CompetitionsOcId>) -> DataOcId {
    override fun invoke(response: ResponseWrapper<CompetitionsOcId>): DataOcId {
        // An empty people list makes this index access throw IndexOutOfBoundsException.
        return response.data.people[0]
    }
}
