/*
 * Orders basketball matches by their date strings, each parsed with HomeMatchesPresenter's shared
 * formatter and compared through MapBuilder.
 */
package app.datepicker

import app.util.MapBuilder
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import java.util.Comparator

class BasketMatchDateComparator<T> : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        // Both arguments must be BasketMatchContent; anything else, null included, throws on these
        // casts.
        val firstMatch = first as BasketMatchContent
        val secondMatch = second as BasketMatchContent
        return MapBuilder.compareDateTimes(HomeMatchesPresenter.dateTimeFormatter.parseDateTime(firstMatch.date),
            HomeMatchesPresenter.dateTimeFormatter.parseDateTime(secondMatch.date))
    }
}
