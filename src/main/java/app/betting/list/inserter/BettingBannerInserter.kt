/*
 * Prepends a jersey betting banner and a spacer row to a match list when the verifier approves the
 * first football match row for the matches-list page. It works on a copy of the incoming list, so
 * the caller's list stays unchanged, and a list without a football match row comes back as an
 * unaltered copy.
 */
package app.betting.list.inserter

import app.betting.banner.MatchBettingBannerVerifier
import app.betting.list.height.BettingCardHeightCalculator
import app.core.di.content.match.config.page.PageType
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingJerseyBanner
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow
import home.matchlist.ads.MatchListDecorator

class BettingBannerInserter(
    val bettingCardHeightCalculator: BettingCardHeightCalculator,
    val matchBettingBannerDisplayVerifier: MatchBettingBannerVerifier
) : MatchListDecorator {

  override fun decorate(items: List<ViewMarker>): List<ViewMarker> {
    bettingCardHeightCalculator.usedHeight = 0

    return mutableListOf(*items.toTypedArray()).apply {
      val matchRow = filterIsInstance(FootballMatchRow::class.java).firstOrNull()
      val content = matchRow?.matchContent
      // Only the first football match row decides; its competition uuid, match uuid and date feed
      // the banner.
      if (content != null && matchBettingBannerDisplayVerifier.shouldShowBanner(content, PageType.MATCHES_LIST)) {
        // Index 0 puts the banner first and the spacer second, ahead of every existing row.
        addAll(0, listOf(
            BettingJerseyBanner(
                content.competitionContent.uuid,
                content.matchUuid,
                content.matchDate
            ),
            SpaceMatchesListRow()
        ))
      }
    }
  }
}
