/*
 * Describes one call-to-action: its kind, the page it sits on, and the match, teams and
 * competition it refers to.
 */
package app.beltera.content

import app.pages.model.PageId

/**
 * Each reference is an id and uuid pair, and every field defaults to NONE or an empty string, so
 * callers set only what they know.
 */
data class CtaContent(
    val ctaType : CtaType = CtaType.NONE,
    val location : PageId = PageId.NONE,
    val matchId: String = "",
    val matchUuid: String = "",
    val homeTeamId: String = "",
    val homeTeamUuid: String = "",
    val awayTeamId: String = "",
    val awayTeamUuid: String = "",
    val competitionId: String = "",
    val competitionUuid: String = ""
) {
    // The string form is labelled "CTAContent" rather than the class name.
    override fun toString(): String =
        "CTAContent(ctaType=$ctaType, location=$location, matchId=$matchId, matchUuid=$matchUuid, " +
            "homeTeamId=$homeTeamId, homeTeamUuid=$homeTeamUuid, awayTeamId=$awayTeamId, " +
            "awayTeamUuid=$awayTeamUuid, competitionId=$competitionId, competitionUuid=$competitionUuid)"
}
