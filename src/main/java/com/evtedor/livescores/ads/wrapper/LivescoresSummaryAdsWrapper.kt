/*
 * Builds the summary tab's display rows with ads added. The incoming rows first pass through the
 * shared ad row mapper. One MPU block is then spliced in after the second "more" row, and a blank
 * row closes the list. The ad network and unit id are resolved from config before the loop. The
 * MPU row also carries the primary betting partner id and the favourite team and competition ids.
 */
package com.evtedor.livescores.ads.wrapper

import app.ads.AdNetworkResolver
import app.ads.AdRowMapper
import app.ads.PageAdName
import app.ads.interstitial.ad.AdItemWrapper
import app.ads.placement.MpuDisplayVerifier
import app.ads.placement2.AdPlacement
import app.ads.placement2.AdUnit
import h.n.i.a2.betting.BettingPartnerSource
import app.config3.ConfigHolder
import app.favorite.team.CompositeFavoriteStore
import app.matchdetail.nav.ViewMarker
import app.network.factory.MatchTab
import app.network.factory.TabType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow

class LivescoresSummaryAdsWrapper(private val configHelper: ConfigHolder,
                                  private val bettingHelper: BettingPartnerSource,
                                  private val footballFavoriteManagerHelper: CompositeFavoriteStore,
                                  private val adsNetworkProvider: AdNetworkResolver,
                                  private val adMpuDisplayVerifier: MpuDisplayVerifier,
                                  private val adsWrapper: AdRowMapper<MatchTab>)
    : AdItemWrapper {


    /**
     * With fewer than two MoreRows, the result is the mapped rows plus the trailing EmptyRow and
     * no MPU.
     */
    override fun wrap(displayableItems: List<ViewMarker>, matchContent: MatchContent): List<ViewMarker> {
        val pageAdName = PageAdName(PAGE_NAME)
        val match: MatchTab = MatchTab(matchContent, TabType.SUMMARY)
        // MoreRows are counted in this mapped list, not in displayableItems.
        val adPayload = adsWrapper.mapAds(pageAdName, match, displayableItems)
        val config = configHelper.config
        val mpuUnitId = config.DfpMatchMpuUnitId
        val contentUrl = config.contentUrl
        val slotUuid = config.apsMatchMpuSlotUuid
        val adUnit = AdUnit(mpuUnitId, slotUuid)
        // These are resolved once per call, even when no MPU ends up being added.
        val adNetwork = adsNetworkProvider.resolveNetwork(adUnit)
        val adUnitId = adsNetworkProvider.resolveAdUnitId(adNetwork, adUnit)

        var adCount = 0
        val wrappedList: MutableList<ViewMarker> = mutableListOf()

        adPayload.forEach {
            wrappedList.add(it)

            if (it is MoreRow) {
                adCount++
            }

            // The MPU goes in right after the second "more" row
            if (adCount == 2 && adMpuDisplayVerifier.canDisplayMpu(AdPlacement.MATCH)) {
                // Example: the rows [A, More, B, More, C] become A, More, B, More, EmptyRow,
                // AdsMpuRow, C, EmptyRow.
                wrappedList.add(EmptyRow())
                wrappedList.add(AdsMpuRow(adNetwork,
                        PAGE_NAME,
                        matchContent.sourceId,
                        matchContent.competition.id,
                        adUnitId,
                        contentUrl,
                        bettingHelper.primaryPartner().id,
                        matchContent,
                        footballFavoriteManagerHelper.getTeamFavoritesIds(),
                        footballFavoriteManagerHelper.getCompetitionFavoritesIds(),
                        adUnit.apsSlotUuid))
                // Moving to 3 stops any further insertion. If the verifier refuses, adCount stays
                // 2 and the check repeats after each later row until another MoreRow arrives.
                adCount++
            }
        }


        wrappedList.add(EmptyRow())
        return wrappedList
    }

    companion object {
        private const val PAGE_NAME = "livescores_paper_summary"
    }
}
