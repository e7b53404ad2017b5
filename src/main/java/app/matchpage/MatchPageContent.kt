/*
 * Carries IDs, UUIDs and local names for a match, both teams, competition and area, with the
 * sport; all fields default, so MatchPageContent() builds an empty one.
 */
package app.matchpage

import app.pages.model.SportType

data class MatchPageContent(
    var sportType: SportType = SportType.NONE,
    val matchId: String = "",
    val matchUuid: String = "",
    val matchLocalName: String = "",
    val matchStatus: String = "",
    val homeTeamId: String = "",
    val homeTeamUuid: String = "",
    val homeTeamLocalName: String = "",
    val awayTeamId: String = "",
    val awayTeamUuid: String = "",
    val awayTeamLocalName: String = "",
    val competitionId: String = "",
    val competitionUuid: String = "",
    val competitionLocalName: String = "",
    val areaId: String = "",
    val areaUuid: String = "",
    val areaLocalName: String = ""
)
