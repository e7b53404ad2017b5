/*
 * Builds one home-page load by zipping the football and basketball sources into a HomePageContent
 * for each pair of emissions.
 */
package app.feed

import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import io.reactivex.Observable

class HomePageZipper(private val manager: MatchFeedPresenter,
                     private val footballSource: Observable<List<MatchContent>>,
                     private val basketSource: Observable<List<BasketMatchContent>>) : (Long) -> Observable<HomePageContent> {
    /**
     * zip waits for a list from each source; when either source completes, the zipped result
     * completes too.
     */
    override fun invoke(date: Long): Observable<HomePageContent> {
        return Observable.zip(footballSource, basketSource, HomePageContentCombiner)
    }

}
