/*
 * Callback that hands a chosen basketball team to its implementer.
 */
package app.matchdetail.nav

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent

interface BasketTeamListener {
    fun onTeamSelected(team: BasketTeamContent)
}
