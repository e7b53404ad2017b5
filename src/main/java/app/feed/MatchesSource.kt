package app.feed

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import k.a.p_2

interface MatchesSource {
    /**
     * Returns a p_2 of football matches for one league, round and date.
     */
    fun fetchMatches(leagueId: Int, roundId: Int, date: String, parameter: String): p_2<List<MatchContent>>
}
