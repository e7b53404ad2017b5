/*
 * Converts link content into CTA content by mapping the creative to a CTA type and copying the
 * location and ids across.
 */
package h.n.i.r1.match

import app.beltera.content.CtaContent
import app.beltera.content.CtaType
import app.functional.Converter

class DynamicLinkMapper : Converter<DaznDynamicLinkContent, CtaContent> {
    override fun convert(input: DaznDynamicLinkContent): CtaContent {
        // Both banner creatives map to BANNER; as an expression this when must cover every
        // creative.
        val ctaType: CtaType = when (input.creativeId) {
            DynamicLinkCreative.BANNER_VIDEO_OVERLAY -> CtaType.OVERLAY
            DynamicLinkCreative.BANNER_VIDEO_TAB -> CtaType.BANNER
            DynamicLinkCreative.BANNER_MATCH_PAGE -> CtaType.BANNER
            DynamicLinkCreative.CARD_MATCH_PAGE -> CtaType.CARD
        }
        // Ids pass in match, home, away, competition order, not the input's order.
        return CtaContent(
            ctaType,
            input.location,
            input.matchId,
            input.matchUuid,
            input.homeTeamId,
            input.homeTeamUuid,
            input.awayTeamId,
            input.awayTeamUuid,
            input.competitionId,
            input.competitionUuid
        )
    }
}
