/*
 * Wraps a non-null list of football team contents in one holder.
 */
package app.content.explore

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

class TeamList(
        val teamContents:List<TeamContent>
)
