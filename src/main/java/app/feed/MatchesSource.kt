package app.feed

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import io.reactivex.Observable

interface MatchesSource {
    /**
     * Returns a Observable of football matches from day offset startDay to endDay; playing is "1" for
     * today, order is the date filter (null for none).
     */
    fun fetchMatches(startDay: Int, endDay: Int, playing: String, order: String?): Observable<List<MatchContent>>
}
