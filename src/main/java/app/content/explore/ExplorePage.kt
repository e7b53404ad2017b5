/*
 * Bundles four optional lists of football and basketball team and competition contents into one
 * value; as a data class it gets equality, hashing, copy and toString over all four.
 */
package app.content.explore

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

data class ExplorePage(
        val teamContents: List<TeamContent>?,
        val competitionContents: List<CompetitionContent>?,
        val basketTeamContents: List<BasketTeamContent>?,
        val basketCompetitionContents: List<BasketCompetitionContent>?
) {
    /**
     * Builds a page whose four lists are all null rather than empty.
     */
    constructor():this(null, null, null, null)
}
