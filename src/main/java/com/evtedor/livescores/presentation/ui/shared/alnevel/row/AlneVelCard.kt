package com.evtedor.livescores.presentation.ui.shared.alnevel.row

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/**
 * The CSB video card of a match summary: the page shown in the card's web view with its aspect
 * ratio, the video ad tag (the CSB video ad unit) and the match whose ids target the ad. staging
 * sends the ad request to the staging environment.
 */
class AlneVelCard(
    ratio: Float,
    val url: String?,
    unitId: String?,
    match: MatchContent?,
    personalizedAdsAllowed: Boolean
) : ViewMarker {
    /**
     * ratio, unitId and match are plain constructor parameters, not properties; they are readable
     * only through these renamed vals.
     */
    val aspectRatio: Float = ratio
    val adTag: String? = unitId
    val matchContent: MatchContent? = match
    val staging: Boolean = personalizedAdsAllowed
}
