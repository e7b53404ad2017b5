/*
 * Declares the callbacks a search autocomplete list uses to report which result was tapped, one
 * per sport and result kind: competitions, teams and matches for football and basketball.
 */
package app.explore.autocomplete

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

/**
 * Implementations receive the clicked result's content object; the delegates pass an
 * implementation into the click listeners they attach to each row.
 */
interface AutoCompleteListener {
    fun onFootballCompetitionClick(competitionContent: CompetitionContent)
    fun onBasketTeamClick(basketTeamContent: BasketTeamContent)
    fun onFootballTeamClick(teamContent: TeamContent)
    fun onBasketCompetitionClick(basketCompetitionContent: BasketCompetitionContent)
    fun onBasketMatchClick(basketMatchContent: BasketMatchContent)
    fun onFootballMatchClick(matchContent: MatchContent)
}
