/*
 * Builds the betting list for one match and pushes it to the attached view. The header row and the
 * odds rows come from the primary partner's contents, grouped by market through buildMarketRows.
 * The assembled list then goes through the ad mapper, which returns the final rows shown.
 * Subclasses override loadBettingRows and reuse buildMarketRows and the shared helper, logger and
 * ad mapper.
 */
package app.betting.rows

import app.ads.AdRowMapper
import app.ads.PageAdName
import app.analytics.fanout.PageListener
import h.n.i.a2.betting.BettingPartnerSource
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.matchdetail.nav.ViewMarker
import app.network.factory.MatchTab
import app.network.factory.TabType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent.MarketType
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddMarketRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddRow

open class BaseBettingRowsBuilder
constructor(protected val bettingHelper: BettingPartnerSource,
            val analyticsLogger: PageListener,
            protected val adsWrapper: AdRowMapper<MatchTab>) : BasePresenter<BettingView>() {


    // Emits two rows for each content of the given market, in input order: a market row with the
    // threshold parsed from the selection, then an odd row. Two matching contents give four rows,
    // and no match gives an empty list.
    fun buildMarketRows(market: MarketType, bettingContents: List<BettingContent>, matchContent: MatchContent): List<ViewMarker> {
        val rows = mutableListOf<ViewMarker>()
        bettingContents
                .filter { it.marketType == market }
                .forEach { offerPartner ->
                    // The over/under line is the content's selection, e.g. "2.5".
                    rows.add(BettingOddMarketRow(offerPartner, when (offerPartner.selection) {
                        "1.5" -> BettingContent.Threshold.ONE_DOT_FIVE
                        "2.5" -> BettingContent.Threshold.TWO_DOT_FIVE
                        "3.5" -> BettingContent.Threshold.THREE_DOT_FIVE
                        else -> BettingContent.Threshold.UNKNOWN
                    }))
                    // take(3) keeps at most the first three odds and yields fewer when the content
                    // has fewer.
                    rows.add(BettingOddRow(3, offerPartner, offerPartner.odds.take(3), matchContent))
                }
        return rows
    }

    open fun loadBettingRows(pageAdName: PageAdName, matchContent: MatchContent, bettingContents: List<BettingContent>) {
        // When the primary partner's id is 0, the method returns without building rows or touching
        // the view.
        if (bettingHelper.primaryPartner().id == 0) return

        val finalRows = mutableListOf<ViewMarker>()
        finalRows.add(BettingHeaderRow(bettingHelper.primaryPartner()))

        // Contents from other partners, and contents whose odds are null or empty, are dropped
        // here.
        val winMarketDataset = bettingContents.filter { it.id == bettingHelper.primaryPartner().id && !it.odds.isNullOrEmpty() }

        val tabType = TabType.OTHER
        val matchTab = MatchTab(matchContent, tabType)

        val marketRows = ArrayList<ViewMarker>()
        // These three calls fix the display order as win, half time, then double chance, and
        // contents of any other market type are never shown.
        marketRows.addAll(buildMarketRows(MarketType.WIN_MARKET, winMarketDataset, matchContent))
        marketRows.addAll(buildMarketRows(MarketType.HALF_TIME, winMarketDataset, matchContent))
        marketRows.addAll(buildMarketRows(MarketType.DOUBLE_CHANCE, winMarketDataset, matchContent))


        finalRows.addAll(marketRows)

        // The ad mapper receives the header and market rows together and returns the list actually
        // displayed.
        val headRows = adsWrapper.mapAds(pageAdName, matchTab, finalRows)

        // If no view is attached, the built rows are discarded.
        view?.showItems(headRows)
    }

    open fun trackBetNowClick(matchContent: MatchContent) {
        // Logs a page view with fixed labels on every call, so repeated taps log repeatedly.
        analyticsLogger.onTrackPageView("Betting", "Bet Now", matchContent.matchId, true)
    }
}
