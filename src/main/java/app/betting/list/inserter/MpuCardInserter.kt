/*
 * Inserts at most one betting MPU card into a match list, only for logged-in users in
 * betting-compatible regions. It walks a copy of the list and adds each row's height to the shared
 * calculator. The card goes at the first index whose preceding rows total more than three screen
 * heights; unless the config sets mpuVisibilityPriority, that row must also be a competition
 * header directly after a football match row.
 */
package app.betting.list.inserter

import app.betting.list.height.BettingCardHeightCalculator
import app.config3.ConfigHolder
import app.di.component.AppSettings
import app.explore.detail.di.RegionChecker
import h.n.i.a2.betting.BettingPartnerSource
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingMpuCard
import home.matchlist.ads.MatchListDecorator

class MpuCardInserter(
    val appConfigProvider: AppSettings,
    val bettingHelper: BettingPartnerSource,
    val configHelper: ConfigHolder,
    val geoRestrictedFeaturesManager: RegionChecker,
    val bettingCardHeightCalculator: BettingCardHeightCalculator
) : MatchListDecorator {

  override fun decorate(items: List<ViewMarker>): List<ViewMarker> {
    // Starting from zero each call stops heights from an earlier decoration counting toward this
    // list.
    bettingCardHeightCalculator.usedHeight = 0

    return mutableListOf(*items.toTypedArray()).apply {
      if (appConfigProvider.isLoggedIn() && geoRestrictedFeaturesManager.isBettingCompatible) {
        forEachIndexed { index, row ->
          if (shouldPlaceBettingCard(items, index)) {
            add(index, BettingMpuCard(bettingHelper.partners))
            // Leaving the apply block right after the insert ends the walk, so the card is added
            // once and the modified list is not iterated further.
            return@apply
          }

          bettingCardHeightCalculator.apply { usedHeight += matchListDisplayableItemHeightRetriever.getHeight(row) }
        }
      }
    }
  }

  private fun shouldPlaceBettingCard(items: List<ViewMarker>, index: Int): Boolean {
    // Positions are read from the original list, which matches the copy until the single insert.
    val item = items.getOrNull(index)
    val previous = items.getOrNull(index - 1)

    // Without priority, the card may only go before a competition header that follows a match.
    if (!configHelper.config.mpuVisibilityPriority
        && !((item is FootballCompetitionRow
            || item is BasketballCompetitionRow
            || item is FootballCompetitionGroupRow)
            && previous is FootballMatchRow)) {
      return false
    }

    // The current row's height is not yet counted: with screenHeight 2000, rows before the index
    // summing 6001 qualify, 6000 do not.
    return bettingCardHeightCalculator.usedHeight > 3 * bettingCardHeightCalculator.screenHeight
  }
}
