package app.feed

import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import k.a.p_2

class HomePageZipper(private val manager: MatchFeedPresenter,
                     private val footballSource: p_2<List<MatchContent>>,
                     private val basketSource: p_2<List<BasketMatchContent>>) : (Long) -> p_2<HomePageContent> {
    /**
     * The date argument is unused; the same two sources are zipped on every call.
     */
    override fun invoke(date: Long): p_2<HomePageContent> {
        // Emits one HomePageContent only after both football and basketball sources have produced
        // a value.
        return p_2.w(footballSource, basketSource, HomePageContentCombiner)
    }

}
