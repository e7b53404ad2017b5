/*
 * Contract for building a match's summary pages as fragments and for telling whether a new match
 * status means they should be rebuilt.
 */
package app.match.paper.content

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

interface MatchSummaryPageSource {

    fun isStatusChanged(matchContent: MatchContent): Boolean
    fun buildFragments(paperMatchDto: PaperMatchDto) : List<Fragment>
}
