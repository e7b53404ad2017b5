package app.feed

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import k.a.p_2

interface BasketMatchesSource {
    /**
     * Returns a p_2 of basketball matches for one league, round and date.
     */
    fun fetchBasketMatches(leagueId: Int, roundId: Int, date: String, parameter: String): p_2<List<BasketMatchContent>>
}
