/*
 * Turns a list of match betting data into the flat row list for a betting screen, for a chosen
 * odds format, market and bookmaker. The list starts with a selector row and the ad rows, followed
 * by the matches. A competition row is inserted each time a match's competition id differs from
 * the previous match's, so input sorted by competition gives one header per competition. Each
 * match gets a match row showing the chosen bookmaker's odds, a partner header, and partner rows
 * built from the configured partner list with the primary partner first. Partner rows after the
 * first can be folded into a see-more row, depending on what the view reports for that match.
 */
package app.betting.list

import app.ads.placement.BannerDisplayVerifier
import app.ads.placement.BannerRowFactory
import app.analytics.fanout.PageListener
import app.api.reactive.ObservablePair
import h.n.i.a2.betting.BettingPartnerSource
import app.config3.ConfigHolder
import app.content.request.MatchBettingContentRequest
import app.datetime.InputUtils
import app.locale.LocaleProvider
import app.setup.ErrorHandler
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingTopSelectorRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.more.row.SeeMoreRow

/**
 * Most dependencies go to BettingListPresenter; only the config holder and the partner source are
 * kept here, for the partner rows.
 */
class BettingRowsFactory(schedulerProvider: ObservablePair, configHelper: ConfigHolder, analyticsLogger: PageListener, fetchFootballBettingUseCase: MatchBettingContentRequest, bettingHelper: BettingPartnerSource, localeHelper: LocaleProvider, adBannerDisplayVerifier: BannerDisplayVerifier, bannerRowFactory: BannerRowFactory, exceptionLogger: ErrorHandler) : BettingListPresenter(schedulerProvider, analyticsLogger, fetchFootballBettingUseCase, localeHelper, adBannerDisplayVerifier, bannerRowFactory, exceptionLogger) {

    private var configHelper: ConfigHolder = configHelper
    private var bettingHelper: BettingPartnerSource = bettingHelper

    /**
     * Rows come out in this order: selector, ads, then for each kept match an optional spacer, an
     * optional competition header, the match row, the partner header and its partner rows.
     */
    override fun buildRows(matches: List<MatchBettingContent>, oddsFormat: Int, oddsMarket: BettingContent.MarketType, bettingPartner: BettingPartner): List<Any> {
        val rows: MutableList<Any> = ArrayList()
        val bookieId = bettingPartner.id
        rows.add(BettingTopSelectorRow(oddsFormat, oddsMarket))
        rows.addAll(createAdRows())

        // Matches without a match, without bettings, or failing hasMarket for the chosen market
        // are dropped and produce no rows.
        val filteredMatches = matches
                .filter { it.match != null && it.bettings != null && hasMarket(it.bettings, oddsMarket) }
        // Starts empty, so the first header is not preceded by an EmptyRow spacer.
        var currentCompetitionId = ""
        var isFirstHeader = true
        for (matchBetting in filteredMatches) {

            //include competition divider only if competition has changed
            if (matchBetting.match.competitionContent.id != currentCompetitionId) {
                if (currentCompetitionId != "")
                //spacing between header
                    rows.add(EmptyRow())

                val comp = matchBetting.match.competitionContent
                val area = AreaContent(
                        if (InputUtils.isNotEmptyString(matchBetting.match.areaId)) matchBetting.match.areaId else "",
                        null,
                        if (InputUtils.isNotEmptyString(matchBetting.match.kickOffTime)) matchBetting.match.kickOffTime else null,
                        false,
                        null,
                        null
                )
                rows.add(FootballCompetitionRow(
                        CompetitionContent(
                                if (InputUtils.isNotEmptyString(comp.uuid)) comp.uuid else "",
                                if (InputUtils.isNotEmptyString(comp.uuid)) comp.uuid else "",
                                if (InputUtils.isNotEmptyString(comp.name)) comp.name else "",
                                "",
                                area,
                                ArrayList(),
                                false,
                                false,
                                false,
                                null
                        )
                ))
                // Resets the flag so that only the first match row under each competition header
                // is built with isFirstHeader true.
                isFirstHeader = true
            }
            currentCompetitionId = matchBetting.match.competitionContent.id

            // Uses the entry for the selected bookmaker and market; with no such entry the match
            // row gets BettingContent.DEFAULT.
            val top = matchBetting.bettings.find { it.id == bookieId && it.marketType == oddsMarket } ?: BettingContent.DEFAULT

            rows.add(
                    BettingMatchRow(isFirstHeader, matchBetting.match, top)
            )
            isFirstHeader = false

            // Added for every kept match, even when no partner rows follow it.
            rows.add(
                    BettingPartnerHeaderRow(oddsMarket, false)
            )

            // A null config list means no partner rows for this match.
            val allBettingPartners = configHelper.config.bettingPartnerList  ?: emptyList()

            val bettings = matchBetting.bettings

            val bettingRows: MutableList<Any> = ArrayList()
            if (!bettings.isNullOrEmpty()) {
                var added = false

                // Works on a copy, so the original bettings list keeps its order.
                var sortedBettings = bettings.takeUnless { it == null }?.let {
                    ArrayList(it)
                }
                // Each entry whose id equals the primary partner's id is moved to index 0. With
                // two such entries A then B, the order ends as B, A, others.
                bettings.forEach {
                    if(it.id == bettingHelper.primaryPartner().id){
                        sortedBettings?.remove(it)
                        sortedBettings?.add(0,it)
                    }
                }

                val collapsedRows = ArrayList<BettingPartnerRow>()
                // A betting only produces rows if its market is the selected one and a configured
                // partner has its id. Each row shows at most the first three odds.
                sortedBettings?.forEach { gridBetting ->
                    val partners = allBettingPartners.filter { gridBetting.marketType == oddsMarket && gridBetting.id == it.id }
                    partners.forEach({
                        // Only the first matched partner is shown directly; every later one goes
                        // into collapsedRows.
                        if (!added) {
                            bettingRows.add(BettingPartnerRow(matchBetting.match, it,
                                    gridBetting.odds.take(3), true))
                            added = true
                        } else {
                            collapsedRows.add(BettingPartnerRow(
                                    matchBetting.match, it, gridBetting.odds.take(3), true))
                        }
                    })
                }

                // With no view attached this is false.
                val isCollapsed = view?.containsMarket(matchBetting.match.matchId) ?: false
                // With, for example, three matched partners, one row is shown and two are wrapped
                // in a SeeMoreRow, unless the view reports this match id. In that case all three
                // are listed inline.
                if (collapsedRows.size > 0 && !isCollapsed) {
                    bettingRows.add(SeeMoreRow(collapsedRows, matchBetting.match.matchId))
                } else {
                    bettingRows.addAll(collapsedRows)
                }

            }

            rows.addAll(bettingRows)
        }

        return rows
    }

}
