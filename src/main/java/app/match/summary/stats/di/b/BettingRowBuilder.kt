/*
 * Turns a match's betting contents into summary rows, using the configured partner list and the
 * primary partner. The number of distinct content ids decides the layout. Exactly one id gives a
 * titled card per matching content, each followed by a more row. Several ids give one title, one
 * header, a partner row per content and matching partner, and a single more row at the end. No
 * content yields no rows, and only WIN_MARKET content whose id matches a configured partner
 * produces card or partner rows.
 */
package app.match.summary.stats.di.b

import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingCard
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.ui.adapter.ItemMapper
import app.matchdetail.nav.ViewMarker
import app.helpers.StringHelpers
import app.config3.ConfigHolder
import h.n.i.a2.betting.BettingPartnerSource

class BettingRowBuilder(
    private val bettingHelper: BettingPartnerSource,
    private val configHelper: ConfigHolder
) : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val bettingMarket = BettingContent.MarketType.WIN_MARKET
        val bettingPartnerList: List<BettingPartner> =
            configHelper.config.bettingPartnerList ?: emptyList()
        val rows: MutableList<ViewMarker> = ArrayList()
        val bettingList: List<BettingContent> = model.bettings ?: emptyList()
        val matchContent = model.matchContent
        // Deduplicates by id, keeping the first content per id; e.g. ids 5, 5, 7 give two distinct
        // entries and so the multi-partner branch. Only the count is used below; both branches
        // iterate the full bettingList.
        val distinctPartnerIds: MutableSet<Int?> = HashSet()
        val distinctBettingList: MutableList<BettingContent?> = ArrayList()
        for (item in bettingList) {
            if (distinctPartnerIds.add(item.id)) {
                distinctBettingList.add(item)
            }
        }
        if (distinctBettingList.size == 1) {
            val bettingRows: MutableList<ViewMarker> = ArrayList()
            if (bettingList.isNotEmpty()) {
                val filteredBettingList: MutableList<BettingContent> = ArrayList()
                for (betContent in bettingList) {
                    // findBettingPartner returns the configured partner with this id, so the id
                    // check passes for it; an id with no configured partner is compared against
                    // NO_BETTING_PARTNER instead.
                    val correspondingBettingPartner: BettingPartner = findBettingPartner(
                        betContent.id,
                        bettingPartnerList
                    )
                    if (betContent.marketType === bettingMarket && betContent.id == correspondingBettingPartner.id) {
                        filteredBettingList.add(betContent)
                    }
                }
                for (betContent in filteredBettingList) {
                    // Title, card and more row are added per filtered content, so several contents
                    // with the same id each get their own block.
                    bettingRows.add(TitleRow(R.string.betting_title))
                    val correspondingBettingPartner: BettingPartner = findBettingPartner(
                        betContent.id,
                        bettingPartnerList
                    )
                    // take(3) keeps at most the first three odds and returns fewer when fewer
                    // exist.
                    val odds: List<BettingOdd> = betContent.odds.take(3)
                    bettingRows.add(BettingCard(betContent, matchContent, correspondingBettingPartner, odds))
                    bettingRows.add(MoreRow())
                }
            }
            rows.addAll(bettingRows)
        } else if (distinctBettingList.size > 1) {
            val bettingRows = ArrayList<ViewMarker>()
            if (bettingList.isNotEmpty()) {
                // Copy so the loop can reorder without changing the list it iterates. Each
                // primary-partner match is moved to the front in turn, so ids 3, 9, 9 with primary
                // 9 become the second 9, the first 9, then 3.
                val reorderBettingList: MutableList<BettingContent> = ArrayList(bettingList)
                // The primary partner's content goes to the top
                for (betContent in bettingList) {
                    if (betContent.id == bettingHelper.primaryPartner().id) {
                        reorderBettingList.remove(betContent)
                        reorderBettingList.add(0, betContent)
                    }
                }
                bettingRows.add(TitleRow(R.string.betting_title))
                bettingRows.add(BettingPartnerHeaderRow(bettingMarket, true))
                for (betContent in reorderBettingList) {
                    val filteredBettingPartners: MutableList<BettingPartner> = ArrayList<BettingPartner>()
                    // A content yields one row per configured partner with its id, and none if its
                    // market is not WIN_MARKET or its id is not configured.
                    for (betPartner in bettingPartnerList) {
                        if (betContent.marketType === bettingMarket && betContent.id == betPartner.id) {
                            filteredBettingPartners.add(betPartner)
                        }
                    }
                    for (betPartner in filteredBettingPartners) {
                        val odds: List<BettingOdd> = betContent.odds.take(3)
                        bettingRows.add(BettingPartnerRow(matchContent, betPartner, odds, true))
                    }
                }
                StringHelpers.addMoreRow(bettingRows)
            }
            rows.addAll(bettingRows)
        }
        return rows
    }

    /**
     * Linear search where the first partner with the id wins; NO_BETTING_PARTNER is returned in
     * place of null, so callers need no null check.
     */
    private fun findBettingPartner(id: Int, bettingPartnerList: List<BettingPartner>): BettingPartner =
        bettingPartnerList.firstOrNull { partner ->
            partner.id == id
        } ?: BettingPartner.NO_BETTING_PARTNER
}
