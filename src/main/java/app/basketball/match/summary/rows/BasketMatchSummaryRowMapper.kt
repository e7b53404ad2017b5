/*
 * Turns one basketball match page into the flat list of row models shown on the match summary
 * screen. A single invoke call reads the match status and asks the card-order provider for a card
 * sequence that depends on whether the match is live, pre-match or otherwise. It then walks that
 * sequence and appends each card's rows in turn. Every card builds its rows in a local list from
 * one part of the page content and adds them to the shared result only at the end, so a card with
 * no usable data contributes nothing. All helpers, configuration and platform objects come from
 * the injected presenter, and no state is kept between calls.
 */
package app.basketball.match.summary.rows

import app.ads.placement2.AdUnit
import app.sports.widgets.MatchWidget as SummaryTabContext
import app.datetime.InputUtils
import app.helpers.StringHelpers.addMoreRow
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BasketFormRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BasketHeadToHeadStatsRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BoxScoreHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BoxScoreRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.ScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.ScoreboardRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.StatisticsHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.StatisticsRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingCard
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.alnevel.row.AlneVelCard
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

/**
 * Implements Function1, so an instance can be passed wherever a (BasketMatchPageContent) ->
 * List<Any> is expected and can be called as mapper(page). The returned list mixes title, header,
 * data, ad, more and card rows, so consumers must dispatch on each element's class.
 */
class BasketMatchSummaryRowMapper : Function1<BasketMatchPageContent, List<Any>> {
    /**
     * The only source of every collaborator the mapper uses; invoke copies them into locals once
     * per call.
     */
    private val dependencies: BasketPredictorPresenter

    /**
     * Only stores the presenter; none of its members are read until invoke runs.
     */
    constructor(dependencies: BasketPredictorPresenter) {
        this.dependencies = dependencies
    }

    /**
     * Builds the rows in a new ArrayList on each call. The cards appear in exactly the order the
     * provider returns, and a card type listed twice is built twice.
     */
    override fun invoke(basketMatchPage: BasketMatchPageContent): List<Any> {
        val list = ArrayList<Any>()

        // Each dependency is read into a local once, so every card branch in this call uses the
        // same objects the presenter held when the call started.
        val dataManager = dependencies.dataManager
        val configHelper = dependencies.configHelper
        val bettingHelper = dependencies.bettingHelper
        val appConfigProvider = dependencies.appConfigProvider
        val basketMatchSummaryCardOrderProvider = dependencies.basketMatchSummaryCardOrderProvider
        val resources = dependencies.resources
        val screenUtils = dependencies.screenUtils
        val context = dependencies.context
        val adsNetworkProvider = dependencies.adsNetworkProvider

        // A missing status ends the let block at once, so no card is built and the empty list is
        // returned.
        basketMatchPage.basketMatchContent.let { match ->
            val status = match.status ?: return@let

            // Live is tested before pre-match, so a status that reports both gets the live order.
            // Finished and every other status fall through to the extended order.
            val order = when {
                status.isLive -> basketMatchSummaryCardOrderProvider.getMatchTabs()
                status.isPreMatch -> basketMatchSummaryCardOrderProvider.getCompactTabs()
                else -> basketMatchSummaryCardOrderProvider.getExtendedTabs()
            }

            // Each card appends straight to list, so where a card's rows land depends only on its
            // position in order and on how many rows the earlier cards produced.
            order.forEach { cardType ->
                when (cardType) {
                    SummaryTabContext.SCOREBOARD -> {
                        // Used only by the single fallback row further down, when no quarter or
                        // overtime row was produced.
                        val header = ScoreboardRow.Period.FULL_TIME

                        val scoreboardRows = ArrayList<Any>()
                        // Set by any quarter or overtime row. It stays false when all four
                        // quarters equal Score.EMPTY and hasOvertime is false.
                        var isQuarterScoreAvailable = false

                        // Scoreboard
                        val score = match.score
                        // The whole scoreboard, title and header included, is built only when
                        // hasPenalties returns true. A null score or a false result adds no
                        // scoreboard rows, but the MPU block below still runs.
                        if (score?.hasPenalties() == true) {
                            scoreboardRows.add(TitleRow(R.string.scoreboard))
                            scoreboardRows.add(ScoreboardHeaderRow(match.homeTeam.tlaName, match.awayTeam.tlaName, onlyShortNames = true))

                            // Each quarter row carries that quarter's points, then the running
                            // total up to it. For the first quarter both pairs are the same
                            // values.
                            if (score.quarter1 != Score.EMPTY) {
                                isQuarterScoreAvailable = true
                                val row = ScoreboardRow(
                                    ScoreboardRow.Period.FIRST_QUARTER,
                                    score.quarter1.home,
                                    score.quarter1.away,
                                    score.quarter1.home,
                                    score.quarter1.away,
                                    true)
                                scoreboardRows.add(row)
                            }
                            if (score.quarter2 != Score.EMPTY) {
                                isQuarterScoreAvailable = true
                                // The running total adds quarters one and two. Example: quarter1
                                // 20-18 and quarter2 25-22 give a row of 25-22 with a total of
                                // 45-40. The sums read quarter1 whether or not its own row was
                                // added.
                                val row = ScoreboardRow(
                                    ScoreboardRow.Period.SECOND_QUARTER,
                                    score.quarter2.home,
                                    score.quarter2.away,
                                    score.quarter1.home + score.quarter2.home,
                                    score.quarter1.away + score.quarter2.away,
                                    true)
                                scoreboardRows.add(row)
                            }
                            if (score.quarter3 != Score.EMPTY) {
                                isQuarterScoreAvailable = true
                                // Total through three quarters. With quarter3 at 30-27 after the
                                // example above, the row shows 30-27 with 75-67.
                                val row = ScoreboardRow(
                                    ScoreboardRow.Period.THIRD_QUARTER,
                                    score.quarter3.home,
                                    score.quarter3.away,
                                    score.quarter1.home + score.quarter2.home + score.quarter3.home,
                                    score.quarter1.away + score.quarter2.away + score.quarter3.away,
                                    true)
                                scoreboardRows.add(row)
                            }
                            if (score.quarter4 != Score.EMPTY) {
                                isQuarterScoreAvailable = true
                                // The period label depends on status: FOURTH_QUARTER while live,
                                // FULL_TIME once finished, and null for any other status. The
                                // total covers all four quarters.
                                val row = ScoreboardRow(
                                    when {
                                        status.isLive -> ScoreboardRow.Period.FOURTH_QUARTER
                                        status.isFinished -> ScoreboardRow.Period.FULL_TIME
                                        else -> null
                                    },
                                    score.quarter4.home,
                                    score.quarter4.away,
                                    score.quarter1.home + score.quarter2.home + score.quarter3.home + score.quarter4.home,
                                    score.quarter1.away + score.quarter2.away + score.quarter3.away + score.quarter4.away,
                                    true)
                                scoreboardRows.add(row)
                            }

                            if (score.hasOvertime()) {
                                isQuarterScoreAvailable = true
                                // Overtime is tested with hasOvertime rather than against
                                // Score.EMPTY. Its total adds all four quarters plus overtime, so
                                // a 100-100 regulation total and overtime of 12-9 give 112-109.
                                val row = ScoreboardRow(
                                    ScoreboardRow.Period.OVERTIME_SCORE,
                                    score.overtime.home,
                                    score.overtime.away,
                                    score.quarter1.home + score.quarter2.home + score.quarter3.home + score.quarter4.home + score.overtime.home,
                                    score.quarter1.away + score.quarter2.away + score.quarter3.away + score.quarter4.away + score.overtime.away,
                                    true)
                                scoreboardRows.add(row)
                            }

                            if (!isQuarterScoreAvailable) {
                                // Fallback when no period row exists: a single FULL_TIME row whose
                                // values and totals are both taken from the penalties score.
                                val row = ScoreboardRow(
                                    header,
                                    score.penalties.home,
                                    score.penalties.away,
                                    score.penalties.home,
                                    score.penalties.away,
                                    true)
                                scoreboardRows.add(row)
                            }
                        }

                        // Runs even when the scoreboard was skipped, in which case it adds
                        // nothing.
                        list.addAll(scoreboardRows)

                        // Ads Mpu
                        if (!status.isPreMatch) {
                            // This MPU block runs only when the match is not pre-match. The
                            // PREDICTOR card holds the same block for pre-match, so only one of
                            // the two can add rows for a given status.
                            val adItems = ArrayList<Any>()
                            // The unit id and content domain are read from configHelper.config on
                            // every call.
                            val mpuUnitId = configHelper.config.DfpMatchMpuUnitId
                            val mpuDomain = configHelper.config.contentUrl

                            // The configured unit id is wrapped in an AdUnit, the provider picks
                            // the ad network for it, and the final unit id is resolved for that
                            // network. Both results go into the row.
                            val adUnit = AdUnit(mpuUnitId)
                            val adServer = adsNetworkProvider.resolveNetwork(adUnit)
                            val adUnitId = adsNetworkProvider.resolveAdUnitId(adServer, adUnit)

                            // Ad rows are added only when isTrackingAllowed is false; otherwise
                            // adItems stays empty. When they are added, an EmptyRow always comes
                            // before the AdsMpuRow.
                            if (!dataManager.isTrackingAllowed) {
                                val emptyRow = EmptyRow()
                                adItems.add(emptyRow)

                                // Positional arguments are the network, a fixed placement name,
                                // the match and competition ids, the resolved unit id, the content
                                // domain and the primary betting partner id. The remaining slots
                                // are filled with fixed values.
                                val adsMpuRow = AdsMpuRow(
                                    adServer,
                                    "livescores_paper_summary",
                                    match.id,
                                    match.competition.id,
                                    adUnitId,
                                    mpuDomain,
                                    bettingHelper.primaryPartner().id,
                                    null,
                                    null,
                                    null,
                                    "")
                                adItems.add(adsMpuRow)
                            }

                            // Keeps this card's ad rows directly after its scoreboard rows.
                            list.addAll(adItems)
                        }
                    }
                    SummaryTabContext.ALNEVEL -> {
                        // Rows for this card come only from basketCsb. A null video, or a url that
                        // InputUtils.isNotEmptyString rejects, adds nothing.
                        val video = basketMatchPage.basketCsb

                        val csbRows = ArrayList<AlneVelCard>()

                        // Csb video
                        video?.let {
                            if (InputUtils.isNotEmptyString(video.url)) {
                                // Two query parameters are appended with &. The first is width:
                                // the screen width minus twice the recyclerview_margin dimension,
                                // passed through convertDpToPx. The margin is truncated by toInt
                                // before doubling, so a screen width of 360 and a margin of 16.5
                                // give 360 - 32 = 328 before conversion. The second is
                                // application, the package name. The card gets no match, and ad
                                // personalisation follows dataManager.
                                val csbVideo = AlneVelCard(
                                    ratio = video.ratio,
                                    url = video.url +
                                            "&width=" + screenUtils.convertDpToPx((screenUtils.getScreenWidth() - resources.getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin).toInt() * 2).toFloat()) +
                                            "&application=${context.packageName}",
                                    unitId = configHelper.config.DfpCsbVideoUnitId,
                                    match = null,
                                    personalizedAdsAllowed = dataManager.isPersonalizedAdsAllowed
                                )
                                csbRows.add(csbVideo)
                            }
                        }

                        // Adds at most one card, since csbRows receives a single element or none.
                        list.addAll(csbRows)
                    }
                    SummaryTabContext.BOXSCORE -> {
                        val matchPlayers = basketMatchPage.basketStatPlayerTeamsContent
                        // Box score rows are built only when the player content exists and at
                        // least one team has a non-empty list. A null list on either side counts
                        // as empty.
                        val playerRows = ArrayList<Any>()

                        // Box score
                        if (matchPlayers != null && (matchPlayers.firstTeamPlayers?.isNotEmpty() == true || matchPlayers.secondTeamPlayers?.isNotEmpty() == true)) {
                            playerRows.add(TitleRow(R.string.boxscore_lower))
                            playerRows.add(BoxScoreHeaderRow(true))

                            // Both teams' players are merged into one list, so the comparator
                            // ranks them together rather than per team.
                            val boxScores = mutableListOf<BasketStatPlayerContent>()
                            matchPlayers.firstTeamPlayers?.let { boxScores.addAll(it) }
                            matchPlayers.secondTeamPlayers?.let { boxScores.addAll(it) }

                            // sortedWith returns a new sorted list. Only indices 0 to 2 produce
                            // rows, so with 24 players the first three by
                            // BasketStatPlayerComparator are shown and the other 21 are skipped.
                            boxScores.sortedWith(BasketStatPlayerComparator.INSTANCE)
                                .forEachIndexed { index, value ->
                                    if (index < 3) {
                                        val row = BoxScoreRow(
                                            value.playerContent.name, value.playerContent.id,
                                            value.starter, value.pointScored, value.totalRebounds,
                                            value.assists, value.fouls,
                                            value.twoPointsSuccessful, value.twoPointsAttempts,
                                            value.threePointsSuccessful, value.threePointsAttempts,
                                            value.freeThrowsSuccessful, value.freeThrowsAttempts,
                                            showMoreRow = true)
                                        playerRows.add(row)
                                    }
                                }

                            // Called after the player rows, so anything it appends follows them.
                            addMoreRow(playerRows)
                        }

                        list.addAll(playerRows)
                    }
                    SummaryTabContext.TABLES -> {
                        val rawTable = basketMatchPage.basketTableContents
                        // Only highlighted entries become table rows. The sections are scanned
                        // once for LEAGUE sections and a second time only if none is found.
                        val tableRows = ArrayList<Any>()

                        // Table
                        rawTable?.let { table ->
                            if (table.isNotEmpty()) {
                                // The title and header are added before any highlighted row is
                                // found. A non-empty table with nothing highlighted still
                                // contributes them, plus whatever addMoreRow appends.
                                tableRows.add(TitleRow(R.string.table_lower))
                                tableRows.add(BasketTableHeaderRow(true))

                                // Records that at least one LEAGUE section exists. Highlighted
                                // rows from every LEAGUE section are added, not only from the
                                // first one.
                                var leagueFound = false
                                table.forEach {
                                    if (it.type == BasketTableContent.TableType.LEAGUE) {
                                        it.tableRows.forEach { row ->
                                            if (row.highlighted)
                                                tableRows.add(BasketTableRow(row, true))
                                        }
                                        leagueFound = true
                                    }
                                }

                                // Fallback when no LEAGUE section exists: highlighted rows from
                                // all sections are added in section order.
                                if (!leagueFound) {
                                    table.forEach { tableSection ->
                                        tableSection.tableRows.forEach { tableContent ->
                                            if (tableContent.highlighted)
                                                tableRows.add(BasketTableRow(tableContent, true))
                                        }
                                    }
                                }

                                // Appended after the table rows, as in the box score card.
                                addMoreRow(tableRows)
                            }
                        }

                        list.addAll(tableRows)
                    }
                    SummaryTabContext.STATS -> {
                        val statistics = basketMatchPage.basketStatsContents
                        val statsRows = ArrayList<Any>()

                        // Statistics
                        statistics?.let { stats ->
                            if (stats.isNotEmpty()) {
                                // The twelve counters start at zero, so a stat type missing from
                                // the list reads as zero and can leave the matching row out below.
                                var pointsHome2 = 0
                                var pointsAway2 = 0

                                var shotsHome2 = 0
                                var shotsAway2 = 0

                                var pointsHome3 = 0
                                var pointsAway3 = 0

                                var shotsHome3 = 0
                                var shotsAway3 = 0

                                var pointsHomeFt = 0
                                var pointsAwayFt = 0

                                var shotsHomeFt = 0
                                var shotsAwayFt = 0

                                // Each stat type fills two of the local counters from its home and
                                // away values, in the order the rows below read them: 2-point made
                                // and attempted, 2-point accuracy, 3-point made and attempted,
                                // 3-point accuracy. A type seen more than once keeps the last value,
                                // and unlisted types are ignored.
                                stats.forEach {
                                    when (it.type) {
                                        BasketStatTeamContent.Type.TWO_POINTS_SUCCESSFUL -> {
                                            pointsHome2 = it.homeValue
                                            pointsAway2 = it.awayValue
                                        }
                                        BasketStatTeamContent.Type.TWO_POINTS_ATTEMPTS -> {
                                            shotsHome2 = it.homeValue
                                            shotsAway2 = it.awayValue
                                        }
                                        BasketStatTeamContent.Type.TWO_POINTS_ACCURACY -> {
                                            pointsHome3 = it.homeValue
                                            pointsAway3 = it.awayValue
                                        }
                                        BasketStatTeamContent.Type.THREE_POINTS_SUCCESSFUL -> {
                                            shotsHome3 = it.homeValue
                                            shotsAway3 = it.awayValue
                                        }
                                        BasketStatTeamContent.Type.THREE_POINTS_ATTEMPTS -> {
                                            shotsHomeFt = it.homeValue
                                            shotsAwayFt = it.awayValue
                                        }
                                        BasketStatTeamContent.Type.THREE_POINTS_ACCURACY -> {
                                            pointsHomeFt = it.homeValue
                                            pointsAwayFt = it.awayValue
                                        }
                                        else -> {}
                                    }
                                }

                                // 2 points
                                if (pointsHome2 != 0 || shotsHome2 != 0 || pointsAway2 != 0 || shotsAway2 != 0) {
                                    // Shown when any of the four counters is non-zero. Per the
                                    // assignments above, scoresHome and scoresAway receive the
                                    // home 2-point made and attempted values, and totalHome and
                                    // totalAway the away made and attempted values.
                                    val row = StatisticsRow(
                                        type = StatisticsRow.Type.TWO_POINTS,
                                        scoresHome = pointsHome2,
                                        scoresAway = shotsHome2,
                                        totalHome = pointsAway2,
                                        totalAway = shotsAway2,
                                        showStatIcon = true)
                                    statsRows.add(row)
                                }

                                if (pointsHome3 != 0 || pointsAway3 != 0) {
                                    // Accuracy row, added only when either side is non-zero.
                                    // scoresHome gets the home value and totalHome the away value;
                                    // the other parameters keep their defaults.
                                    val row = StatisticsRow(
                                        type = StatisticsRow.Type.TWO_POINTS_ACCURACY,
                                        scoresHome = pointsHome3,
                                        totalHome = pointsAway3,
                                        showStatIcon = true)
                                    statsRows.add(row)
                                }

                                // 3 points
                                if (shotsHome3 != 0 || shotsHomeFt != 0 || shotsAway3 != 0 || shotsAwayFt != 0) {
                                    // Same layout as the 2-point row: the home 3-point made and
                                    // attempted values fill the scores pair, and the away made and
                                    // attempted values fill the totals pair.
                                    val row = StatisticsRow(
                                        type = StatisticsRow.Type.THREE_POINTS,
                                        scoresHome = shotsHome3,
                                        scoresAway = shotsHomeFt,
                                        totalHome = shotsAway3,
                                        totalAway = shotsAwayFt,
                                        showStatIcon = true)
                                    statsRows.add(row)
                                }

                                if (pointsHomeFt != 0 || pointsAwayFt != 0) {
                                    // Home and away 3-point accuracy go into scoresHome and
                                    // totalHome, as in the 2-point accuracy row.
                                    val row = StatisticsRow(
                                        type = StatisticsRow.Type.THREE_POINTS_ACCURACY,
                                        scoresHome = pointsHomeFt,
                                        totalHome = pointsAwayFt,
                                        showStatIcon = true)
                                    statsRows.add(row)
                                }
                            }

                            // The title, header and MoreRow are added only around at least one
                            // stat row, so a stats list whose values are all zero yields nothing.
                            // Both inserts use index 0, so the title inserted second ends up
                            // first, followed by the header, the stat rows and the trailing
                            // MoreRow.
                            if (statsRows.size > 0) {
                                statsRows.add(0, StatisticsHeaderRow(match.homeTeam.id, match.awayTeam.id, true))
                                statsRows.add(0, TitleRow(R.string.statistics_lower))

                                val moreRow = MoreRow()
                                statsRows.add(moreRow)
                            }
                        }

                        list.addAll(statsRows)
                    }
                    SummaryTabContext.BETTING -> {
                        // Picks the first betting entry whose id equals the primary partner id and
                        // whose market is WIN_MARKET or OVER_UNDER; list order decides between
                        // several matches. primaryPartner() is called for each candidate tested
                        // and again inside let.
                        val betting = basketMatchPage.bettingContents.firstOrNull { it.id == bettingHelper.primaryPartner().id && (it.marketType == BettingContent.MarketType.WIN_MARKET || it.marketType == BettingContent.MarketType.OVER_UNDER) }?.let { bettingContent ->
                            val partner = bettingHelper.primaryPartner()
                            // When an entry is found, the card is a title, a BettingCard with at
                            // most the first three odds, and a MoreRow.
                            listOf(
                                TitleRow(R.string.iddaa),
                                BettingCard(bettingContent, match, partner, bettingContent.odds.take(3)),
                                MoreRow()
                            )
                        }

                        // When no entry matched, the elvis adds an empty list and the card
                        // contributes nothing.
                        list.addAll(betting ?: listOf())
                    }
                    SummaryTabContext.PREDICTOR -> {
                        val basketMatchPredictor = basketMatchPage.predictorContent
                        val predictionRows = ArrayList<Any>()

                        // Predictor
                        if (status.isPreMatch) {
                            // Pre-match, with predictor content present: a full PredictorMatchCard
                            // with scores and points is shown when dataManager reports a
                            // prediction for this match id. Otherwise the entry card shows only
                            // the id and team names.
                            basketMatchPredictor?.let { predictor ->
                                if (dataManager.hasMatchPredictor(match.id)) {
                                    val row = PredictorMatchCard(
                                        id = predictor.id,
                                        homeTname = match.homeTeam.name,
                                        awayTname = match.awayTeam.name,
                                        homeScore = predictor.homeScore,
                                        awayScore = predictor.awayScore,
                                        points = predictor.points)
                                    predictionRows.add(row)
                                } else {
                                    val row = PredictorPreMatchCard(
                                        id = predictor.id,
                                        homeTname = match.homeTeam.name,
                                        awayTname = match.awayTeam.name)
                                    predictionRows.add(row)
                                }
                            }
                        } else {
                            // For any status other than pre-match, only a predictor with a
                            // positive id produces a card, and the pre-match entry card is never
                            // shown. An id of zero or below adds nothing.
                            basketMatchPredictor?.let { predictor ->
                                if (predictor.id > 0) {
                                    val prediction = PredictorMatchCard(
                                        id = predictor.id,
                                        homeTname = match.homeTeam.name,
                                        awayTname = match.awayTeam.name,
                                        homeScore = predictor.homeScore,
                                        awayScore = predictor.awayScore,
                                        points = predictor.points)
                                    predictionRows.add(prediction)
                                }
                            }
                        }

                        // Predictor rows go in before the pre-match MPU rows that follow.
                        list.addAll(predictionRows)

                        // Ads Mpu
                        if (status.isPreMatch) {
                            // Pre-match counterpart of the MPU block in the SCOREBOARD card, with
                            // the same tracking condition and the same EmptyRow and AdsMpuRow
                            // pair.
                            val adItems = ArrayList<Any>()
                            val mpuUnitId = configHelper.config.DfpMatchMpuUnitId
                            val mpuDomain = configHelper.config.contentUrl

                            val adUnit = AdUnit(mpuUnitId)
                            val adServer = adsNetworkProvider.resolveNetwork(adUnit)
                            val adUnitId = adsNetworkProvider.resolveAdUnitId(adServer, adUnit)

                            if (!dataManager.isTrackingAllowed) {
                                val emptyRow = EmptyRow()
                                adItems.add(emptyRow)

                                val adsMpuRow = AdsMpuRow(
                                    adServer,
                                    "livescores_paper_summary",
                                    match.id,
                                    match.competition.id,
                                    adUnitId,
                                    mpuDomain,
                                    bettingHelper.primaryPartner().id,
                                    null,
                                    null,
                                    null,
                                    "")
                                adItems.add(adsMpuRow)
                            }

                            list.addAll(adItems)
                        }

                    }
                    SummaryTabContext.FORM -> {
                        val basketForm = basketMatchPage.basketMatchFormContent
                        // The form card needs content other than EMPTY and a formFirst on both
                        // sides. If either side is missing the whole card is skipped rather than
                        // showing one team.
                        val formRows = ArrayList<Any>()

                        // Form
                        basketForm?.let { matchForm ->
                            if (matchForm != BasketMatchFormContent.EMPTY && matchForm.homeForm?.formFirst != null && matchForm.awayForm?.formFirst != null) {
                                formRows.add(TitleRow(R.string.form_lower))
                                // Only formFirst.form of each side is passed. The safe calls
                                // repeat null checks already made in the condition above.
                                val row = BasketFormRow(
                                    homeTitle = matchForm.homeTeamName,
                                    awayTitle = matchForm.awayTeamName,
                                    homeForm = matchForm.homeForm?.formFirst?.form,
                                    awayForm = matchForm.awayForm?.formFirst?.form)
                                formRows.add(row)

                                val moreRow = MoreRow()
                                formRows.add(moreRow)
                            }
                        }

                        list.addAll(formRows)
                    }
                    SummaryTabContext.HEAD_TO_HEAD -> {
                        // Any head-to-head content other than the EMPTY instance produces exactly
                        // three rows: a title with the last-match text, the win-count row and a
                        // MoreRow.
                        val headToHead = basketMatchPage.basketMatchHeadToHeadContent
                        val headToHeadRows = ArrayList<Any>()

                        // Head to head
                        headToHead?.let { h2h ->
                            if (h2h != BasketMatchHeadToHeadContent.EMPTY) {
                                val header = TitleRow(titleId = R.string.head_to_head_lower, textRes = R.string.last_match)
                                headToHeadRows.add(header)

                                val row = BasketHeadToHeadStatsRow(
                                    homeTname = h2h.homeTeamName, awayTname = h2h.awayTeamName,
                                    homeWin = h2h.homeWins, awayWin = h2h.awayWins,
                                    showStatIcon = true)
                                headToHeadRows.add(row)

                                val moreRow = MoreRow()
                                headToHeadRows.add(moreRow)
                            }
                        }

                        list.addAll(headToHeadRows)
                    }
                    // Remaining card types add no rows here
                    else -> {}
                }
            }

        }

        // Holds the rows of all cards in provider order. It is empty when the status is null or
        // when no card had data.
        return list
    }
}
