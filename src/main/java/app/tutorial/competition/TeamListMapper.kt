/*
 * Caches fetched teams in the presenter for later selectTeam rebuilds, then maps them to rows,
 * with crests when competitionId is non-empty.
 */
package app.tutorial.competition

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

class TeamListMapper(val presenter: TeamPresenterImpl, val competitionId: String) : Function1<List<TeamContent>, List<ViewMarker>> {
    override fun invoke(teamContents: List<TeamContent>): List<ViewMarker> {
        presenter.teams = teamContents

        return presenter.createRows(teamContents, competitionId.isNotEmpty())
    }
}
