/*
 * Decides whether a banner may show for a match on a page.
 */
package h.n.k.verify

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import app.core.di.content.match.config.page.PageType

interface MatchAdBannerDisplayVerifier {
    fun canShowBanner(matchContent: MatchContent, screen: PageType): Boolean
}
