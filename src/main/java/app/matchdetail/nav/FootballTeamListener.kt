/*
 * Callback that hands a chosen football team to its implementer.
 */
package app.matchdetail.nav

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

interface FootballTeamListener {
    fun onTeamSelected(team: TeamContent)
}
