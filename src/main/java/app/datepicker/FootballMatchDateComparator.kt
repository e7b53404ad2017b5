/*
 * Orders football matches by parsing each one's venueName with HomeMatchesPresenter's shared
 * formatter and comparing the results through MapBuilder.
 */
package app.datepicker

import app.util.MapBuilder
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import java.util.Comparator

class FootballMatchDateComparator<T> : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        // Non-MatchContent or null arguments throw on these casts.
        val firstMatch = first as MatchContent
        val secondMatch = second as MatchContent
        return MapBuilder.compareDateTimes(HomeMatchesPresenter.dateTimeFormatter.parseDateTime(firstMatch.venueName),
            HomeMatchesPresenter.dateTimeFormatter.parseDateTime(secondMatch.venueName))
    }
}
