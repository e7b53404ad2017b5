/*
 * Fetches basketball matches for a day range. Both day values go through the date formatter, and
 * language and country come from the locale provider. BasketMatchesMapper maps the response into a
 * list of match content.
 */
package app.explore.repo.basket

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import app.feed.BasketMatchesSource
import app.basketball.content.mapper.BasketMatchesMapper
import app.basketball.content.mapper.TeamDataHolder
import app.date.DateFormatter
import app.locale.LocaleProvider
import io.reactivex.Observable

class BasketMatchesRepository(
    matchesFeed: TeamDataHolder,
    localeHelper: LocaleProvider,
    matchesDateFormatter: DateFormatter
) : BasketMatchesSource {

    private val matchesFeed = matchesFeed
    private val localeHelper = localeHelper
    private val matchesDateFormatter = matchesDateFormatter

    /**
     * Locale is read on each call rather than at construction. playing and a possibly null order
     * are passed through unchanged.
     */
    override fun fetchBasketMatches(startDay: Int, endDay: Int, playing: String, order: String?): Observable<List<BasketMatchContent>> {
        return matchesFeed.detailsModel.fetchMatches(localeHelper.getLanguage(), localeHelper.getCountry2(), matchesDateFormatter.format(startDay), matchesDateFormatter.format(endDay), playing, order)
            .map(BasketMatchesMapper.instance)
    }
}
