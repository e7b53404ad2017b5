/*
 * Shows betting rows for a match whose contents may come from several bookmakers. The header
 * partner is the primary partner if it has contents, else the configured partner matching the
 * first content. With one distinct content id, rows come from the inherited buildMarketRows. With
 * more, buildPartnerRows adds a marker row per market and then one partner row per content matched
 * to a configured partner, primary partner first. Both paths pass through the ad mapper before
 * reaching the view.
 */
package app.betting.rows

import app.ads.AdRowMapper
import app.ads.PageAdName
import app.analytics.fanout.PageListener
import h.n.i.a2.betting.BettingPartnerSource
import app.matchdetail.nav.ViewMarker
import app.network.factory.MatchTab
import app.network.factory.TabType
import app.config3.ConfigHolder
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent.MarketType
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerMarkerRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import javax.inject.Inject

class PartnerBettingRowsBuilder
@Inject constructor(bettingHelper: BettingPartnerSource,
                    analyticsLogger: PageListener,
                    adsWrapper: AdRowMapper<MatchTab>,
                    private val configHelper: ConfigHolder) : BaseBettingRowsBuilder(bettingHelper, analyticsLogger, adsWrapper) {


    override fun loadBettingRows(pageAdName: PageAdName, matchContent: MatchContent, bettingContents: List<BettingContent>) {
        // Unlike the base class, this checks only for an attached view and not the primary
        // partner's id.
        if (!hasView()) return

        // A null configured list becomes empty, so in the multi-bookmaker case only the three
        // marker rows remain.
        val bettingPartnersList = configHelper.config.bettingPartnerList ?: emptyList<BettingPartner>()
        //distinct partners by id
        val allPartners = bettingContents.distinctBy { it.id }
        //is multi-bet if there is more than one bookie
        val isMultiBet = allPartners.size

        //the current partner if it has contents, else the configured partner of the first content
        val singlePartner = when {
            // Callers must pass a non-empty list: when no content matches the primary partner,
            // first() on an empty list throws NoSuchElementException.
            bettingContents.any { it.id == bettingHelper.primaryPartner().id } -> bettingHelper.primaryPartner()
            else -> {
                // If the first content's id is not configured, the header falls back to
                // NO_BETTING_PARTNER.
                val firstActivePartner = bettingContents.first().id
                (configHelper.config.bettingPartnerList ?: emptyList<BettingPartner>()).firstOrNull { it.id == firstActivePartner }
                        ?: BettingPartner.NO_BETTING_PARTNER
            }
        }


        val finalRows = mutableListOf<ViewMarker>()

        finalRows.add(BettingHeaderRow(singlePartner))


        // The count of distinct ids selects the layout: 1 gives plain market rows with no odds
        // filtering, and more than 1 gives partner rows.
        when {
            isMultiBet == 1 -> {
                finalRows.addAll(buildMarketRows(MarketType.WIN_MARKET, bettingContents, matchContent))
                finalRows.addAll(buildMarketRows(MarketType.HALF_TIME, bettingContents, matchContent))
                finalRows.addAll(buildMarketRows(MarketType.DOUBLE_CHANCE, bettingContents, matchContent))
            }
            isMultiBet > 1 -> {
                // With win-market contents from primary A and partner B, this adds a win marker
                // row, then A's row, then B's.
                finalRows.addAll(buildPartnerRows(bettingContents, matchContent, MarketType.WIN_MARKET, bettingPartnersList))
                finalRows.addAll(buildPartnerRows(bettingContents, matchContent, MarketType.HALF_TIME, bettingPartnersList))
                finalRows.addAll(buildPartnerRows(bettingContents, matchContent, MarketType.DOUBLE_CHANCE, bettingPartnersList))

            }
        }

        val matchTab = MatchTab(matchContent, TabType.OTHER)
        val headRows = adsWrapper.mapAds(pageAdName, matchTab, finalRows)

        view?.showItems(headRows)

    }

    // Returns an empty list for empty input, with no marker row; otherwise it returns the market's
    // marker row followed by its partner rows.
    fun buildPartnerRows(bettingContents: List<BettingContent>, matchContent: MatchContent, market: MarketType, bettingPartners: List<BettingPartner>): ArrayList<ViewMarker> {

        val rows = ArrayList<ViewMarker>()

        if (bettingContents.isEmpty()) return rows


        //current partner's contents go first
        val sortedOddsList = ArrayList<BettingContent>(bettingContents)

        // Each primary content is removed and reinserted at index 0, which reverses their relative
        // order: [B, A1, A2] becomes [A1, B, A2], then [A2, A1, B].
        bettingContents.forEach { item ->
            if (item.id == bettingHelper.primaryPartner().id) {
                sortedOddsList.remove(item)
                sortedOddsList.add(0, item)
            }
        }

        // The marker is added even when no content has this market, leaving a lone marker row.
        rows.add(BettingPartnerMarkerRow(market))

        // This check only chooses between all contents and none; each content is filtered by
        // market inside the loop below.
        val marketTabOddsList = when {
            bettingContents.any { it.marketType == market } -> sortedOddsList
            else -> emptyList()
        }


        marketTabOddsList.forEach { result ->
            val winBettingProviders = bettingPartners.filter {
                // A content yields rows only if it is in this market and its id matches a
                // configured partner.
                result.marketType == market &&
                        result.id == it.id
            }
            // Each configured partner with the matching id adds a row, so duplicate ids in the
            // config produce duplicate rows.
            winBettingProviders.forEach { partner ->
                val partnerOdds = result.odds.take(3)

                rows.add(BettingPartnerRow(matchContent, partner, partnerOdds, false))
            }
        }
        return rows
    }
}
