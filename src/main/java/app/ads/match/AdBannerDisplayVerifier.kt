/*
 * Contract for deciding whether a match-page banner may show on a given screen.
 */
package app.ads.match

import app.core.di.content.match.config.page.PageType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

interface AdBannerDisplayVerifier {
    fun canShowBanner(matchContent: MatchContent, screen: PageType): Boolean
}
