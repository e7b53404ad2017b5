package app.feed

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import io.reactivex.Observable

interface BasketMatchesSource {
    /**
     * Returns a Observable of basketball matches for one league, round and date.
     */
    fun fetchBasketMatches(leagueId: Int, roundId: Int, date: String, parameter: String): Observable<List<BasketMatchContent>>
}
