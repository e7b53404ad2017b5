/*
 * Carries a link creative, a page location and id and uuid pairs for the competition, both teams
 * and the match.
 */
package h.n.i.r1.match

import app.pages.model.PageId

data class DaznDynamicLinkContent(
    val creativeId: DynamicLinkCreative,
    val location: PageId,
    val competitionId: String,
    val competitionUuid: String,
    val homeTeamId: String,
    val homeTeamUuid: String,
    val awayTeamId: String,
    val awayTeamUuid: String,
    val matchId: String,
    val matchUuid: String
) {
    /**
     * Fills all eight id and uuid fields with empty strings.
     */
    constructor(creativeId: DynamicLinkCreative, location: PageId) : this(
        creativeId, location, "", "", "", "", "", "", "", ""
    )
}
