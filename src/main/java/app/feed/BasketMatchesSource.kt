package app.feed

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import io.reactivex.Observable

interface BasketMatchesSource {
    /**
     * Returns a Observable of basketball matches from day offset startDay to endDay; playing is "1" for
     * today, order is the date filter (null for none).
     */
    fun fetchBasketMatches(startDay: Int, endDay: Int, playing: String, order: String?): Observable<List<BasketMatchContent>>
}
