package app.feed

import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/**
 * Stateless singleton so it can be passed straight to Observable.zip as the combining function.
 */
object HomePageContentCombiner : Function2<List<MatchContent>, List<BasketMatchContent>, HomePageContent> {

    override fun invoke(
        matchContents: List<MatchContent>,
        basketMatches: List<BasketMatchContent>
    ): HomePageContent {
        // Both lists are passed as given, without filtering or copying by this function.
        return HomePageContent(matchContents, basketMatches)
    }

}
