/*
 * Adapts a betting-banner verifier to both ad-banner verifier interfaces by inverting its answer,
 * so an ad banner is allowed exactly when the betting banner is not shown for that match and page.
 */
package app.betting.banner.filter

import app.ads.match.AdBannerDisplayVerifier
import h.n.k.verify.MatchAdBannerDisplayVerifier
import app.betting.banner.MatchBettingBannerVerifier
import app.core.di.content.match.config.page.PageType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

class BettingBannerVisibilityRule(
    val matchBettingBannerDisplayVerifier: MatchBettingBannerVerifier
) : AdBannerDisplayVerifier, MatchAdBannerDisplayVerifier {

  override fun canShowBanner(matchContent: MatchContent, screen: PageType): Boolean {
    return !matchBettingBannerDisplayVerifier.shouldShowBanner(matchContent, screen)
  }
}
