/*
 * Wraps a non-null list of football competition contents in one holder.
 */
package app.content.explore

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent

class CompetitionList(
        val competitionContents:List<CompetitionContent>
)
