/*
 * Wraps a non-null list of basketball competition contents in one holder.
 */
package app.content.explore

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent

class BasketballCompetitionList(
        val basketCompetitionContents:List<BasketCompetitionContent>
)
