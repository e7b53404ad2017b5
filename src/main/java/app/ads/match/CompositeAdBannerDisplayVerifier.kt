/*
 * Combines several banner verifiers into one that allows a banner only when every member allows
 * it; an empty set allows it, since all() is true on no elements.
 */
package app.ads.match

import app.core.di.content.match.config.page.PageType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

class CompositeAdBannerDisplayVerifier(private val matchAdBannerDisplayVerifiers: Set<AdBannerDisplayVerifier>) : AdBannerDisplayVerifier {
    override fun canShowBanner(matchContent: MatchContent, screen: PageType): Boolean =
        matchAdBannerDisplayVerifiers.all { it.canShowBanner(matchContent, screen) }
}
