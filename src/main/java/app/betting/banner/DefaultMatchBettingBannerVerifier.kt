/*
 * Answers the betting-banner question with a constant false for every match and screen, so
 * BettingBannerInserter adds nothing and BettingBannerVisibilityRule always permits ad banners.
 */
package app.betting.banner

import app.config3.ConfigHolder
import app.core.di.content.match.config.page.PageType
import app.explore.detail.di.RegionChecker
import app.time.TimeProvider
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

class DefaultMatchBettingBannerVerifier(
    val geoRestrictedFeaturesManager: RegionChecker,
    val currentTimeProvider: TimeProvider,
    val configHelper: ConfigHolder
) : MatchBettingBannerVerifier {

  override fun shouldShowBanner(matchContent: MatchContent, screen: PageType): Boolean {
    // The betting banner is never shown.
    return false
  }
}
