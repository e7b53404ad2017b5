/*
 * Bundles an ad type with an optional page name, match and competition, so banner rows can carry
 * that context; each extra defaults to null.
 */
package app.ads.placement

import app.ads.placement2.AdPlacement as AdType
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

data class AdPlacement(
    val adType: AdType,
    val page: String? = null,
    val match: MatchContent? = null,
    val competition: CompetitionContent? = null
)
