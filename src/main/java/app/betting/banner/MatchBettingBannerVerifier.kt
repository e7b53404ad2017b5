/*
 * Decides whether the betting banner should appear for a given match on a given page type.
 */
package app.betting.banner

import app.core.di.content.match.config.page.PageType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

interface MatchBettingBannerVerifier {
  fun shouldShowBanner(matchContent: MatchContent, screen: PageType): Boolean
}
