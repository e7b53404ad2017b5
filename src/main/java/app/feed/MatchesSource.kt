package app.feed

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import io.reactivex.Observable

interface MatchesSource {
    /**
     * Returns a Observable of football matches for one league, round and date.
     */
    fun fetchMatches(leagueId: Int, roundId: Int, date: String, parameter: String): Observable<List<MatchContent>>
}
