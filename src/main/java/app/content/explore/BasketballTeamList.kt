/*
 * Wraps a non-null list of basketball team contents in one holder.
 */
package app.content.explore

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent

class BasketballTeamList(
        val basketTeamContents:List<BasketTeamContent>
)
