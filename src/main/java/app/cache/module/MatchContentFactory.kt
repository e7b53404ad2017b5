/*
 * Declares how a MatchContent is built from a match and its area, competition, round, group and
 * source id, any of which may be null, while the result is never null.
 */
package app.cache.module

import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.Group
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.table.Round
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

interface MatchContentFactory {
    fun create(game: Match?, area: Area?, league: Competition?, round: Round?, group: Group?, sourcId: String?): MatchContent
}
