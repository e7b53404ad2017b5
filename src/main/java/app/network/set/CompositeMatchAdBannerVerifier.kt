/*
 * Combines several match banner verifiers so that a banner shows only when every one of them
 * agrees.
 */
package app.network.set

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import app.core.di.content.match.config.page.PageType
import h.n.k.verify.MatchAdBannerDisplayVerifier

class CompositeMatchAdBannerVerifier(private val matchAdBannerDisplayVerifiers: Set<MatchAdBannerDisplayVerifier>):
    MatchAdBannerDisplayVerifier {
    override fun canShowBanner(matchContent: MatchContent, screen: PageType): Boolean {
        // With an empty set, all returns true, so banners are allowed.
        return matchAdBannerDisplayVerifiers.all { it.canShowBanner(matchContent, screen) }
    }
}
