/*
 * Reports home content as empty when its football match list is null or has no items; basketball
 * matches are ignored.
 */
package app.datepicker

import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

object EmptyMatchesPredicate : (HomePageContent) -> Boolean {

    override fun invoke(content: HomePageContent): Boolean {
        val matches: List<MatchContent>? = content.matchContents
        return matches == null || matches.isEmpty()
    }
}
