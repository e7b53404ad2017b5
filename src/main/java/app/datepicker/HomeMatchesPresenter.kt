/*
 * Builds the rows of the home matches list from each homepage content event and delivers them to
 * the attached view. resume subscribes to the homepage observable, samples it every 300 ms and
 * hands each sample to HomeContentHandler, while loadHomeContent turns one content into rows. It
 * filters football and basketball matches by sport type, favorites flag, low-coverage rule and
 * selected area, then stacks a followed-matches block, favorite-competition blocks,
 * per-competition rows and an optional low-coverage row. The wrapping coordinator adds the top
 * selectors row, each registered extension adds its items, and the result reaches the view as a
 * ShowItemsAction or ShowErrorAction. The public flags are shared state read during every rebuild,
 * and pause drops all subscriptions.
 */
package app.datepicker

import android.content.Context
import app.feed.DateFilter
import app.feature.matches.MatchesListItemsExtension
import app.feed.HomePagePresenter as MatchesSocketFetcher
import home.matchlist.ads.MatchListWrappers as MatchesListWrappingCoordinator
import app.setup.ErrorHandler as IExceptionLogger
import app.di.component.AppSettings
import app.ads2.AdvertisingState as FootballFavouriteStore
import h.n.i.a2.favorites.api.CompetitionFavoriteStore as BasketCompetitionFollowStore
import h.n.i.a2.favorites.api.MatchFavoriteStore
import app.favorite.team.CompositeFavoriteStore
import app.content.mapper.ContentMapper.invokeIfPresent
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.main.scores.presentation.home.MatchesListRow
import app.inject.RetainedSportFilter as SportFilterProvider
import app.sports.SportType
import app.api.reactive.ObservablePair as IScheduler
import app.datetime.AppUtils
import app.datetime.InputUtils as StringUtils
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.presentation.ui.home.row.LowCoverageGamesRow
import com.evtedor.livescores.presentation.ui.home.row.MyGoalRow
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Rebuilds the whole row list from scratch on every content event; between rebuilds it keeps only
 * the public flags, the filter mode and the two cached match lists.
 */
class HomeMatchesPresenter(
    private val appConfigProvider: AppSettings,
    val dataManager: FootballFavouriteStore,
    val basketMatchFavoriteHandler: MatchFavoriteStore,
    private val basketCompetitionFavoriteHandler: BasketCompetitionFollowStore,
    private val footballFavoriteManagerHelper: CompositeFavoriteStore,
    private val matchesSocketFetcher: MatchesSocketFetcher,
    private val context: Context,
    val sportFilterProvider: SportFilterProvider,
    private val exceptionLogger: IExceptionLogger,
    private val homepageEventObservable: Observable<HomePageContent>,
    private val schedulerProvider: IScheduler,
    private val matchesListItemsExtensions: Set<@JvmSuppressWildcards MatchesListItemsExtension>,
    private val matchesListWrappingCoordinator: MatchesListWrappingCoordinator
) : BasePresenter<FavoriteListener>() {

    /**
     * Read on each rebuild to choose the layout: DEFAULT adds favorite-competition blocks before
     * the per-competition rows, DATE replaces the per-competition rows with a date title and flat
     * rows, and any other value gives per-competition rows without the blocks.
     */
    private var filterMode: DateFilter = DateFilter.DEFAULT

    // latest lists received from the home page content
    private lateinit var basketMatches: List<BasketMatchContent>
    private lateinit var footballMatches: List<MatchContent>
    /**
     * When true, the filters keep only in-progress football and live basketball matches and skip
     * the low-coverage rule, and the low-coverage row is never added.
     */
    @JvmField var favoritesOnly = false
    /**
     * Set by updateMatchCount from the fetcher's caches; here it is only passed into the top
     * selectors row.
     */
    @JvmField var matchCount: Int = 0
    /**
     * Passed unchanged into the top selectors row; no filtering in this presenter reads it.
     */
    @JvmField var dayOffset: Int = 0
    /**
     * Set by applyFilters at each resume; it decides which sport lists feed the followed block and
     * which row builders run.
     */
    @JvmField var sportType: SportType = SportType.FOOTBALL
    /**
     * Together with the app's low-coverage setting it turns the low-coverage rule on in
     * isFootballMatchDisplayed and isBasketMatchDisplayed; loadHomeContent switches it back on
     * after a date change.
     */
    @JvmField var coverageFilterEnabled: Boolean = true
    /**
     * Set when the shown day changed; the next content is then a new day's list, shown with the
     * low-coverage filter on again.
     */
    @JvmField var dateChanged: Boolean = false

    /**
     * Holds the sampled homepage subscription and one subscription per rebuild; pause clears them
     * all.
     */
    private val disposables = CompositeDisposable()

    /**
     * Does nothing while no view is attached. Row building runs in map on the first scheduler and
     * delivery on the second, and every call adds another subscription to disposables until the
     * next pause.
     */
    fun loadHomeContent(homePageContent: HomePageContent) {
        if (hasView()) {
            // The reset happens before the map runs, so the filters of this same rebuild already
            // apply the low-coverage rule to the new day's list.
            if (dateChanged) {
                dateChanged = false
                coverageFilterEnabled = true
            }
            // keep a copy of the latest lists; either of them may be missing
            homePageContent.matchContents?.let { footballMatches = it }
            homePageContent.basketMatchContents?.let { basketMatches = it }

            // Observable.just captures only this content; the lambda reads presenter fields such
            // as sportType, favoritesOnly and filterMode when it runs on the first scheduler, not
            // when just is called.
            val observable = Observable.just(homePageContent)
                .map { homePageContent1: HomePageContent ->
                    val areaContent = matchesSocketFetcher.getAreaContent()
                    val matchContents = homePageContent1.matchContents
                    val basketMatchContents = homePageContent1.basketMatchContents
                    val mergedMatchList = ArrayList<MatchesListRow>()
                    // A sport outside the current type is fed an empty list, so its matches cannot
                    // enter the followed block. These filtered lists feed only the followed block;
                    // the other builders filter the raw lists again themselves.
                    val filteredFootballMatches = filterFootballMatches(
                        if (sportType.isFootball || sportType.isFootballAndBasketball)
                            matchContents
                        else emptyList(), favoritesOnly
                    )

                    // Read once per rebuild, so every builder in this pass sees the same favorite
                    // match, team and competition ids.
                    val favoriteMatchIds = footballFavoriteManagerHelper.matchFavoritesIds
                    val favoriteTeamIds = footballFavoriteManagerHelper.teamFavoritesIds
                    val favoriteCompetitionIds = footballFavoriteManagerHelper.competitionFavoritesIds

                    val filteredBasketMatches = filterBasketMatches(
                        if (sportType.isBasketball || sportType.isFootballAndBasketball)
                            basketMatchContents
                        else emptyList(), favoritesOnly
                    )

                    // A football match counts as followed when the match itself or its home or
                    // away team is a favorite; a favorite competition alone does not put it here.
                    val followedMatch = filteredFootballMatches.filter { favoriteMatchIds.contains(it.matchUuid) || favoriteTeamIds.contains(it.homeId) || favoriteTeamIds.contains(it.awayId) }
                    val basketMatchesFollowedIds = basketMatchFavoriteHandler.matchIds

                    // Basketball matches are followed only by match id, with no team check.
                    val followedBasketMatches = filteredBasketMatches.filter { basketMatchesFollowedIds.contains(it.matchUuid) }

                    val myGoalRows = ArrayList<MatchesListRow>()

                    // Builds the followed block: one MyGoalRow heading, then the followed matches
                    // sorted by matchDate, with the last flag only on the final row of the block.
                    // With no followed match the block, heading included, is left out.
                    when (sportType) {
                        SportType.FOOTBALL -> {
                            if (followedMatch.isNotEmpty()) {
                                val myGoalMatches = followedMatch.sortedBy { it.matchDate }
                                myGoalRows.add(MyGoalRow())
                                // Example: with 3 followed matches mybelowPosition is 3, so only
                                // the row at index 2 gets the last flag.
                                val mybelowPosition = myGoalMatches.size
                                myGoalMatches.forEachIndexed { index, match ->
                                    myGoalRows.add(FootballMatchRow(match, favoriteMatchIds.contains(match.matchUuid), neitherIsFavorite(favoriteTeamIds, match.homeId, match.awayId), index == mybelowPosition - 1))
                                }
                            }
                        }
                        SportType.BASKETBALL -> {
                            if (followedBasketMatches.isNotEmpty()) {
                                val myGoalBasketMatches = followedBasketMatches.sortedBy { it.matchDate }
                                myGoalRows.add(MyGoalRow())
                                myGoalBasketMatches.forEachIndexed { index, match ->
                                    val basketFavoriteMatch = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isMatchFavorite(match.matchUuid)
                                    myGoalRows.add(BasketballMatchRow(match, basketFavoriteMatch, index == myGoalBasketMatches.size - 1))
                                }
                            }
                        }
                        SportType.FOOTBALL_AND_BASKETBALL -> {
                            if (followedMatch.isNotEmpty() || followedBasketMatches.isNotEmpty()) {
                                myGoalRows.add(MyGoalRow())
                                val myGoalMatches = followedMatch.sortedBy { it.matchDate }
                                val myGoalBasketMatches = followedBasketMatches.sortedBy { it.matchDate }
                                // Example: with 2 football and 3 basket matches myBelowPosition is
                                // 5; no football index reaches 4, so the flag lands on basket
                                // index 2, since 2 + 2 == 4. With no basket matches the last
                                // football row gets it.
                                val myBelowPosition = myGoalMatches.size + myGoalBasketMatches.size
                                myGoalMatches.forEachIndexed { index, match ->
                                    myGoalRows.add(FootballMatchRow(match, favoriteMatchIds.contains(match.matchUuid), neitherIsFavorite(favoriteTeamIds, match.homeId, match.awayId), index == myBelowPosition - 1))
                                }
                                // basket rows follow the football rows, so their position is offset by them
                                myGoalBasketMatches.forEachIndexed { index, match ->
                                    val basketFavoriteMatch = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isMatchFavorite(match.matchUuid)
                                    myGoalRows.add(BasketballMatchRow(match, basketFavoriteMatch, myGoalMatches.size + index == myBelowPosition - 1))
                                }
                            }
                        }
                        else -> Unit
                    }
                    mergedMatchList.addAll(myGoalRows)

                    // Favorite-competition blocks follow the followed block only in DEFAULT mode;
                    // a followed match of a favorite competition appears in both places.
                    if (sportType.isFootball) {
                        if (filterMode == DateFilter.DEFAULT) {
                            mergedMatchList.addAll(showCompetitionHeaderOnly(favoriteMatchIds, favoriteTeamIds, favoriteCompetitionIds, matchContents, areaContent, favoritesOnly))
                        }
                    }

                    if (sportType.isBasketball && filterMode == DateFilter.DEFAULT) {
                        mergedMatchList.addAll(showCompetitionHeaderOnly(basketMatchContents, areaContent, favoritesOnly))
                    }

                    // buildFootballRows leaves out matches of favorite competitions, which DEFAULT
                    // mode has already listed in the blocks above.
                    if (sportType.isFootball) {
                        if (filterMode == DateFilter.DATE) {
                            mergedMatchList.addAll(showFootballMatchesByDate(favoriteMatchIds, favoriteTeamIds, matchContents, areaContent, favoritesOnly))
                        } else {
                            mergedMatchList.addAll(buildFootballRows(matchContents, favoriteMatchIds, favoriteTeamIds, favoriteCompetitionIds, areaContent, favoritesOnly))
                        }
                    }

                    if (sportType.isBasketball) {
                        if (filterMode == DateFilter.DATE) {
                            mergedMatchList.addAll(showBasketMatchesByDate(basketMatchContents, areaContent, favoritesOnly))
                        } else {
                            mergedMatchList.addAll(buildBasketRows(basketMatchContents, areaContent, favoritesOnly))
                        }
                    }

                    // The combined sport type uses its own date view; in other modes it lists the
                    // favorite competitions blocks and then the football then basket rows.
                    if (sportType.isFootballAndBasketball) {
                        if (filterMode == DateFilter.DATE) {
                            mergedMatchList.addAll(showBasketballAndFootballOverAllCompetitionHeader(matchContents, basketMatchContents))
                        } else {
                            if (filterMode == DateFilter.DEFAULT) {
                                mergedMatchList.addAll(showCompetitionHeaderOnly(favoriteMatchIds, favoriteTeamIds, favoriteCompetitionIds, matchContents, areaContent, favoritesOnly))
                                mergedMatchList.addAll(showCompetitionHeaderOnly(basketMatchContents, areaContent, favoritesOnly))
                            }
                            mergedMatchList.addAll(buildFootballRows(matchContents, favoriteMatchIds, favoriteTeamIds, favoriteCompetitionIds, areaContent, favoritesOnly))
                            mergedMatchList.addAll(buildBasketRows(basketMatchContents, areaContent, favoritesOnly))
                        }
                    }

                    // the number of matches excluded by (not) displaying low coverage
                    val footballMatchNumberWithLowCoverage = if (matchContents.isNotEmpty()) matchContents.filterNot { match -> isFootballMatchDisplayed(match) }.count() else 0
                    val basketballMatchNumberWithLowCoverage = if (basketMatchContents.isNotEmpty()) basketMatchContents.filterNot { matchBasketball -> isBasketMatchDisplayed(matchBasketball) }.count() else 0
                    // Both counts use the raw lists of both sports whatever the sport type,
                    // ignoring favoritesOnly and the selected area. When the setting or
                    // coverageFilterEnabled is off, the display checks keep every match, so the
                    // count is 0. Example: 4 hidden football and 1 hidden basket match give a row
                    // showing 5.
                    val matchNumberWithLowCoverage = footballMatchNumberWithLowCoverage + basketballMatchNumberWithLowCoverage
                    val shouldDisplayLowCoverageRow = appConfigProvider.isLowCoverageEnabled && coverageFilterEnabled && matchNumberWithLowCoverage != 0 && !favoritesOnly

                    if (shouldDisplayLowCoverageRow) {
                        mergedMatchList.add(LowCoverageGamesRow(matchNumberWithLowCoverage))
                    }

                    // Only the first football row reporting isLastOfDay without isLast gets the
                    // bottom divider; the loop stops there, so later rows keep their default.
                    for (row in mergedMatchList) {
                        if (row is FootballMatchRow) {
                            if (!row.isLast && row.isLastOfDay) {
                                row.shouldDisplayBottomDivider = true
                                break
                            }
                        }
                    }

                    // view is read at build time, off the delivery scheduler, and when no view is
                    // attached the selector flag passed is false.
                    val top = TopSelectorsRow(
                        matchCount,
                        favoritesOnly,
                        dayOffset,
                        view?.isTopSelectorEnabled() ?: false
                    )
                    // The coordinator combines the rows with the top row into the final list, and
                    // each extension is then given that returned list, in the set's iteration
                    // order.
                    return@map matchesListWrappingCoordinator.buildMergedMatchList(mergedMatchList, top).also {
                        matchesListItemsExtensions.forEach { extension ->
                            extension.addItems(it)
                        }
                    }
                }

            // Same scheduler pair as resume: the first scheduler for the build, the second for
            // delivery.
            val disposable = observable.subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable())
                .subscribe(
                    {
                        invokeIfPresent(this, ShowItemsAction(it))
                    }, {
                        // An exception thrown while building rows ends only this one-shot stream;
                        // the sampled homepage subscription from resume keeps running.
                        invokeIfPresent(this, ShowErrorAction(it))
                    }
                )
            disposables.add(disposable)
        }
    }

    /**
     * home page filter mode: DATE, football and basketball matches grouped by day
     */
    private fun showBasketballAndFootballOverAllCompetitionHeader(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>): List<MatchesListRow> {
        // Matches are keyed by kickoff parsed with DATE_TIME_FORMATTER, so a matchDate in any
        // other shape makes parseDateTime throw and the rebuild ends in ShowErrorAction. No
        // favorites-only, coverage or area filter applies in this layout, and football rows never
        // get the last flag.
        val footballMap: Map<DateTime, List<MatchesListRow>> = matchContents.groupBy { DATE_TIME_FORMATTER.parseDateTime(it.matchDate) }
            .mapValues { (_, matches) ->
                matches.map { match ->
                    FootballMatchRow(
                        match,
                        footballFavoriteManagerHelper.isMatchFavorite(match.matchUuid),
                        neitherIsFavorite(footballFavoriteManagerHelper.teamFavoritesIds, match.homeId, match.awayId),
                        false
                    )
                }
            }.toMap()

        // A basket row gets the last flag from its neighbour within the same kickoff group,
        // compared by competition uuid.
        val basketballMap: Map<DateTime, List<MatchesListRow>> = basketMatchContents.groupBy { DATE_TIME_FORMATTER.parseDateTime(it.matchDate) }
            .mapValues { (_, matches) -> matches.mapIndexed { index, basketballMatch -> BasketballMatchRow(
                basketballMatch,
                basketMatchFavoriteHandler.isMatchFavorite(basketballMatch.matchUuid),
                isLastOfBasketCompetition(matches, index)
            )}
            }.toMap()

        // The title takes its date from the first football match as given, or from the first
        // basketball match when there is no football match, before any filtering, so the combined
        // list has a single heading even when the matches span several times.
        val firstMatchDate = matchContents.firstOrNull()?.matchDate ?: basketMatchContents.firstOrNull()?.matchDate ?: return emptyList()
        val title = TitleHeaderMatchesListRow(formatDate(firstMatchDate))

        // Entries of both maps are merged and sorted by kickoff; sortedBy is stable and football
        // entries come first, so at equal kickoffs football rows precede basket rows. Example:
        // football at 18:00 and 20:00 with basket at 18:00 gives football 18:00, basket 18:00,
        // football 20:00. distinct drops only identical key and list pairs.
        val combined: List<MatchesListRow> = (footballMap.asSequence() + basketballMap.asSequence())
            .distinct()
            .sortedBy { it.key }
            .groupBy({ it.key }, { it.value })
            .flatMap { it.value }
            .toList()
            .flatten()

        return listOf<MatchesListRow>(title) + combined
    }

    /**
     * home page filter mode: DATE, football matches under a single date title
     */
    private fun showFootballMatchesByDate(favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, matchContents: List<MatchContent>, areaContent: AreaContent, favoritesOnly: Boolean): List<MatchesListRow> {
        // The title uses the first kept match's date only, matches of other days share it, and no
        // football row gets the last flag.
        val rows = ArrayList<MatchesListRow>()
        val matches = filterFootballMatchesByArea(matchContents, areaContent, favoritesOnly)
        matches.firstOrNull()?.let { rows.add(TitleHeaderMatchesListRow(formatDate(it.matchDate))) }
        matches.forEach { match ->
            val isFavorite = favoriteMatchIds.contains(match.matchUuid)
            rows.add(FootballMatchRow(match, isFavorite, neitherIsFavorite(favoriteTeamIds, match.homeId, match.awayId), false))
        }
        return rows
    }

    /**
     * home page filter mode: DATE, basketball matches under a single date title
     */
    private fun showBasketMatchesByDate(basketMatchContents: List<BasketMatchContent>, areaContent: AreaContent, favoritesOnly: Boolean): List<MatchesListRow> {
        val rows = ArrayList<MatchesListRow>()
        // Unlike the football version, a row gets the last flag when the next kept match belongs
        // to another competition or it is the final match.
        val matches = filterBasketMatchesByArea(basketMatchContents, areaContent, favoritesOnly)
        matches.firstOrNull()?.let { rows.add(TitleHeaderMatchesListRow(formatDate(it.matchDate))) }
        matches.forEachIndexed { index, match ->
            val isBasketMatchFollowed = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isMatchFavorite(match.matchUuid)
            rows.add(BasketballMatchRow(match, isBasketMatchFollowed, isLastOfBasketCompetition(matches, index)))
        }
        return rows
    }

    /**
     * Football matches of the favorite competitions, in the order of [competitionFavouritesId].
     */
    private fun showCompetitionHeaderOnly(favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, competitionFavouritesId: List<String>, matchContents: List<MatchContent>, areaContent: AreaContent, favoritesOnly: Boolean): MutableList<MatchesListRow> {
        // Favorite ids form the outer loop and matches the inner one, so blocks follow favorite
        // order and, inside a block, match order. Example: favorites [A, B] with matches A1, B1,
        // A2 give header A, A1, A2, header B, B1. Ids are matched ignoring case, but the header
        // check compares them exactly.
        val headerRows: MutableList<MatchesListRow> = mutableListOf()
        val matches = filterFootballMatchesByArea(matchContents, areaContent, favoritesOnly)
        var competitionNameHeaderTemp = ""
        competitionFavouritesId
            .forEach { competitionId ->
                matches.forEachIndexed { position, matchContent ->
                    if (matchContent.competitionContent.id.equals(competitionId, ignoreCase = true)) {
                        if (matchContent.competitionContent.id != competitionNameHeaderTemp) {
                            val competition = matchContent.competitionContent
                            // The header gets a rebuilt CompetitionContent: the competition uuid
                            // fills both leading fields, values failing isNotEmptyString become
                            // empty strings or null, and the area id and name come from the match,
                            // not the competition.
                            headerRows.add(FootballCompetitionRow(CompetitionContent(
                                if (StringUtils.isNotEmptyString(competition.uuid)) competition.uuid else "",
                                if (StringUtils.isNotEmptyString(competition.uuid)) competition.uuid else "",
                                if (StringUtils.isNotEmptyString(competition.name)) competition.name else "",
                                "",
                                AreaContent(
                                    if (StringUtils.isNotEmptyString(matchContent.areaId)) matchContent.areaId else "",
                                    null,
                                    if (StringUtils.isNotEmptyString(matchContent.areaName)) matchContent.areaName else null,
                                    false,
                                    null,
                                    null
                                ),
                                ArrayList(),
                                false,
                                false,
                                false,
                                null
                            )))
                        }
                        // Recorded after each matched row so the next match of the same
                        // competition gets no second header.
                        competitionNameHeaderTemp = matchContent.competitionContent.id
                        val isFavoriteMatch = favoriteMatchIds.contains(matchContent.matchUuid)
                        // The last flag looks at the next match in the full filtered list, not at
                        // the next row of this block.
                        headerRows.add(FootballMatchRow(matchContent, isFavoriteMatch,
                            neitherIsFavorite(favoriteTeamIds, matchContent.homeId, matchContent.awayId), isLastOfFootballCompetition(matches, position)))
                    }
                }
            }
        return headerRows
    }

    /**
     * Basketball matches of the followed competitions, in the order of the followed competitions.
     */
    private fun showCompetitionHeaderOnly(basketMatchContents: List<BasketMatchContent>, areaContent: AreaContent, favoritesOnly: Boolean): MutableList<MatchesListRow> {
        // Uses the followed basketball competitions in the store's order, with the same header and
        // last-flag rules as the football version, keyed by competition uuid.
        val headerRows: MutableList<MatchesListRow> = mutableListOf()
        val basketBallCompetitionFavouritesId = basketCompetitionFavoriteHandler.competitions.map { it.competitionId }
        val matches = filterBasketMatchesByArea(basketMatchContents, areaContent, favoritesOnly)
        var competitionNameHeaderTemp = ""
        basketBallCompetitionFavouritesId.forEach { competitionId ->

            matches.forEachIndexed { position, matchBasket ->
                if (matchBasket.basketCompetitionContent.uuid.equals(competitionId, ignoreCase = true)) {
                    if (matchBasket.basketCompetitionContent.uuid != competitionNameHeaderTemp) {
                        val competition = matchBasket.basketCompetitionContent
                        headerRows.add(BasketballCompetitionRow(BasketCompetitionContent(
                            if (StringUtils.isNotEmptyString(competition.uuid)) competition.uuid else "",
                            if (StringUtils.isNotEmptyString(competition.code)) competition.code else "",
                            "",
                            AreaContent(
                                "",
                                if (StringUtils.isNotEmptyString(matchBasket.areaUuid)) matchBasket.areaUuid else null,
                                if (StringUtils.isNotEmptyString(matchBasket.areaName)) matchBasket.areaName else null,
                                false,
                                null,
                                null
                            ),
                            ArrayList(),
                            false,
                            null
                        )))
                    }
                    competitionNameHeaderTemp = matchBasket.basketCompetitionContent.uuid
                    val isBasketMatchIsBookmarked = matchBasket.matchUuid.isNotEmpty() &&
                        basketMatchFavoriteHandler.isMatchFavorite(matchBasket.matchUuid)
                    headerRows.add(BasketballMatchRow(matchBasket, isBasketMatchIsBookmarked, isLastOfBasketCompetition(matches, position)))
                }
            }
        }
        return headerRows
    }

    /**
     * Filter matches by area.
     */
    private fun filterFootballMatchesByArea(matches: List<MatchContent>, selectedArea: AreaContent, favoritesOnly: Boolean): List<MatchContent> {
        // With a selected area a match is kept only when both uuids are non-empty and equal
        // ignoring case, so a selected area with an empty uuid hides every match. Without a
        // selection only the favorites and coverage filter applies.
        return if (selectedArea.isSelected) {
            filterFootballMatches(matches, favoritesOnly)
                .filter { selectedArea.uuid.isNotEmpty() && it.areaUuid.isNotEmpty() && selectedArea.uuid.equals(it.areaUuid, ignoreCase = true) }
        } else {
            filterFootballMatches(matches, favoritesOnly)
        }
    }

    /**
     * Same area rule as the football version, applied after the basketball favorites and coverage
     * filter.
     */
    private fun filterBasketMatchesByArea(matches: List<BasketMatchContent>, selectedArea: AreaContent, favoritesOnly: Boolean): List<BasketMatchContent> {
        return if (selectedArea.isSelected) {
            filterBasketMatches(matches, favoritesOnly)
                .filter { selectedArea.uuid.isNotEmpty() && it.areaUuid.isNotEmpty() && selectedArea.uuid.equals(it.areaUuid, ignoreCase = true) }
        } else {
            filterBasketMatches(matches, favoritesOnly)
        }
    }

    /**
     * Filter matches by [favoritesOnly] flag and configuration for low coverage leagues.
     */
    private fun filterFootballMatches(matches: List<MatchContent>, favoritesOnly: Boolean): List<MatchContent> {
        // The two branches are exclusive: with favoritesOnly, in-progress matches are kept
        // whatever their coverage; otherwise the low-coverage rule decides. Input order is kept,
        // which the last-flag checks rely on.
        val displayedFootballMatches = mutableListOf<MatchContent>()
        if (!favoritesOnly) {
            matches.forEach {
                if (isFootballMatchDisplayed(it)) {
                    displayedFootballMatches.add(it)
                }
            }
        } else {
            matches.forEach {
                if (it.status.isInProgress) {
                    displayedFootballMatches.add(it)
                }
            }
        }
        return displayedFootballMatches
    }

    /**
     * Same split as the football filter, except that basketball uses status.isLive instead of
     * isInProgress.
     */
    private fun filterBasketMatches(matches: List<BasketMatchContent>, favoritesOnly: Boolean): List<BasketMatchContent> {
        val displayedBasketMatches = mutableListOf<BasketMatchContent>()
        if (!favoritesOnly) {
            matches.forEach {
                if (isBasketMatchDisplayed(it)) {
                    displayedBasketMatches.add(it)
                }
            }
        } else {
            matches.forEach {
                if (it.status.isLive) {
                    displayedBasketMatches.add(it)
                }
            }
        }
        return displayedBasketMatches
    }

    /**
     * Passes the server date through AppUtils.toLocalDate, parses the result with the first
     * pattern from string resources and reformats it with the second, building a new
     * SimpleDateFormat on each call. A ParseException is logged and yields an empty title text
     * instead of failing the rebuild.
     */
    private fun formatDate(date: String): String {
        return try {
            val newDate = AppUtils.toLocalDate(date)
            val dateFormat = context.getString(R.string.yyyy_MM_dd_HH_mm_ss)
            val formatString = context.getString(R.string.dd_MM_yy)
            val sdf = SimpleDateFormat(dateFormat)
            val strDate = sdf.parse(newDate)
            sdf.applyPattern(formatString)
            val finalDate = sdf.format(strDate)
            finalDate
        } catch (e: ParseException) {
            exceptionLogger.onError(e)
            ""
        }

    }
    /**
     * Whether the match is shown when low coverage content is hidden.
     */
    private fun isBasketMatchDisplayed(matchBasketball: BasketMatchContent): Boolean {
        // With the rule on, a match is hidden only when it has no status text and its competition
        // is inactive; either one alone keeps it shown.
        return if (appConfigProvider.isLowCoverageEnabled && coverageFilterEnabled) {
            !(matchBasketball.statusText.isNullOrEmpty() && !matchBasketball.basketCompetitionContent.active)
        } else {
            true
        }
    }
    /**
     * Same rule as basketball: with it on, a match is hidden only when statusNote is null or empty
     * and its competition is not displayed by default. With it off, every match is shown.
     */
    private fun isFootballMatchDisplayed(matchFootball: MatchContent): Boolean {
        var displayMatch = true

        if (appConfigProvider.isLowCoverageEnabled && coverageFilterEnabled) {
            val statusNote = matchFootball.statusNote
            val displayByDefault = matchFootball.competitionContent.displayByDefault
            displayMatch = !(statusNote.isNullOrEmpty() && !displayByDefault)
        }
        return displayMatch
    }
    /**
     * Show the specific competition rows for football matches with the matches.
     */
    private  fun buildFootballRows(
        matches: List<MatchContent>,
        favoriteMatchIds: List<String>,
        favoriteTeamIds: List<String>,
        favoriteCompetitions: List<String>,
        areaContent: AreaContent, favoritesOnly: Boolean
    ): List<MatchesListRow> {
        val rows = ArrayList<MatchesListRow>()

        // Both trackers compare with the previous kept match only, so a competition that comes
        // back after another one gets a second header. prevGroupName is not reset at a competition
        // change, so consecutive competitions with the same round or group name share one heading.
        var prevCompetitionId = ""
        var prevGroupName = ""
        val matches = filterFootballMatchesByArea(matches, areaContent, favoritesOnly)
        matches.forEachIndexed { index, match ->
            if (!favoriteCompetitions.contains(match.competitionContent.id)) {
                if (match.competitionContent.id != prevCompetitionId) {
                    val competition = match.competitionContent
                    rows.add(
                        FootballCompetitionRow(
                            CompetitionContent(
                                if (StringUtils.isNotEmptyString(competition.uuid)) competition.uuid else "",
                                if (StringUtils.isNotEmptyString(competition.uuid)) competition.uuid else "",
                                if (StringUtils.isNotEmptyString(competition.name)) competition.name else "",
                                "",
                                AreaContent(
                                    if (StringUtils.isNotEmptyString(match.areaId)) match.areaId else "",
                                    null,
                                    if (StringUtils.isNotEmptyString(match.areaName)) match.areaName else null,
                                    false,
                                    null,
                                    null
                                ),
                                ArrayList(),
                                false,
                                false,
                                false,
                                null
                            )
                        )
                    )
                }
                prevCompetitionId = match.competitionContent.id

                val round = match.round
                // A group heading is tried only when no round heading is added here, for example
                // when rounds are not displayed, the round is EMPTY, or its name equals
                // prevGroupName.
                if (match.competitionContent.isDisplayRound && round != RoundContent.EMPTY && round.roundName != prevGroupName) {
                    prevGroupName = round.roundName
                    rows.add(FootballCompetitionGroupRow(match.round.roundName))
                } else if (match.competitionContent.isDisplayGroup) {
                    val group = match.group
                    if (group != GroupContent.EMPTY && group.groupName != prevGroupName) {
                        prevGroupName = group.groupName
                        rows.add(FootballCompetitionGroupRow(match.group.groupName))
                    }
                }
                val isFavorite = favoriteMatchIds.contains(match.matchUuid)

                val neitherIsfavorite = neitherIsFavorite(favoriteTeamIds, match.homeId, match.awayId)
                rows.add(
                    FootballMatchRow(
                        match,
                        isFavorite,
                        neitherIsfavorite,
                        isLastOfFootballCompetition(matches, index)
                    )
                )
            }
        }
        return rows
    }

    /**
     * Show the specific competition rows for basketball matches with the matches.
     */
    private fun buildBasketRows(
        matches: List<BasketMatchContent>,
        areaContent: AreaContent,
        favoritesOnly: Boolean
    ): List<MatchesListRow> {
        val rows = ArrayList<MatchesListRow>()

        // Basketball gets no round or group headings, and matches of followed competitions are
        // skipped by exact uuid, as in the football version.
        val favoriteCompetitions = basketCompetitionFavoriteHandler.competitions.map { it.competitionId }
        val filteredMatches = filterBasketMatchesByArea(matches, areaContent, favoritesOnly)
        var prevCompetitionId = ""
        filteredMatches.forEachIndexed { index, match ->
            if (!favoriteCompetitions.contains(match.basketCompetitionContent.uuid)) {
                if (match.basketCompetitionContent.uuid != prevCompetitionId) {
                    val competition = match.basketCompetitionContent
                    rows.add(
                        BasketballCompetitionRow(
                            BasketCompetitionContent(
                                if (StringUtils.isNotEmptyString(competition.uuid)) competition.uuid else "",
                                if (StringUtils.isNotEmptyString(competition.code)) competition.code else "",
                                "",
                                AreaContent(
                                    "",
                                    if (StringUtils.isNotEmptyString(match.areaUuid)) match.areaUuid else null,
                                    if (StringUtils.isNotEmptyString(match.areaName)) match.areaName else null,
                                    false,
                                    null,
                                    null
                                ),
                                ArrayList(),
                                false,
                                null
                            )
                        )
                    )
                }
                prevCompetitionId = match.basketCompetitionContent.uuid

                val isBasketMatchFollowed = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isMatchFavorite(match.matchUuid)

                rows.add(
                    BasketballMatchRow(
                        match, isBasketMatchFollowed,
                        isLastOfBasketCompetition(filteredMatches, index)
                    )
                )
            }

        }
        return rows
    }

    /**
     * Whether the match at [index] is the last one of its competition.
     */
    private fun isLastOfBasketCompetition(
        matches: List<BasketMatchContent>,
        index: Int
    ): Boolean {
        // Example: uuids [a, a, b] give false, true, true. An empty uuid never equals its
        // neighbour, so such a match always counts as the last of its competition.
        return (index == matches.size - 1 ||
                (index < matches.size - 1 &&
                        !areBothNonEmptyAndEqual(
                            matches[index].basketCompetitionContent.uuid,
                            matches[index + 1].basketCompetitionContent.uuid
                        ))
                )
    }

    /**
     * Whether the match at [i] is the last one of its competition.
     */
    private fun isLastOfFootballCompetition(matches: List<MatchContent>, i: Int): Boolean {
        // Same rule as the basketball version, keyed by competition id.
        return (i == matches.size - 1) ||
                (i < (matches.size - 1) &&
                        !areBothNonEmptyAndEqual(
                            matches[i].competitionContent.id,
                            matches[i + 1].competitionContent.id
                        ))
    }

    /**
     * Returns true if neither team is a favorite.
     */
    private fun neitherIsFavorite(
        favoriteTeams: List<String>,
        homeTeamName: String,
        awayTeamName: String
    ): Boolean {
        // Despite the parameter names, callers pass homeId and awayId, which are looked up among
        // favorite team ids.
        return !favoriteTeams.contains(homeTeamName) && !favoriteTeams.contains(awayTeamName)
    }

    /**
     * Checks the input values are both not empty and equal.
     */
    private fun areBothNonEmptyAndEqual(string1: String, string2: String): Boolean {
        // Empty strings never count as equal, so a missing id breaks a competition run rather than
        // joining it.
        return string1.isNotEmpty() && string2.isNotEmpty() && string1 == string2
    }

    /**
     * Update number of total matches.
     */
    fun updateMatchCount() {

        // Counts come from the fetcher's caches, not from the filtered rows, so they include
        // matches hidden by the coverage rule, the area or favoritesOnly. Any other sport type
        // gives 0.
        when (sportType) {
            SportType.FOOTBALL -> {
                matchCount = matchesSocketFetcher.getFootballMatchesCache().size
            }
            SportType.BASKETBALL -> {
                matchCount = matchesSocketFetcher.getBasketMatches().size
            }
            SportType.FOOTBALL_AND_BASKETBALL -> {
                matchCount = matchesSocketFetcher.getFootballMatchesCache().size + matchesSocketFetcher.getBasketMatches().size
            }
            else -> {
                matchCount = 0
            }
        }
    }

    /**
     * Reads the sport the list shows from the user's sport, as the sport filter allows it.
     */
    fun applyFilters() {
        sportType = sportFilterProvider.ensureAllowedSport(dataManager.globalAppSport)
    }

    /**
     * Disposes the Rx subscriptions.
     */
    override fun pause() {
        // Clearing keeps the composite usable, so the next resume subscribes again.
        disposables.clear()
    }


    /**
     * Subscribes to the homepage events.
     */
    override fun resume() {
        // The sport is refreshed before subscribing, so the first sampled rebuild after resuming
        // already uses it.
        applyFilters()

        // This local shadows the constructor property of the same name; everything below uses the
        // scheduled stream.
        val homepageEventObservable: Observable<HomePageContent> = homepageEventObservable
            .subscribeOn(schedulerProvider.firstObservable())
            .observeOn(schedulerProvider.secondObservable())

        val onViewWillBeginUpdating: Observable<HomePageContent> = homepageEventObservable
            .filter { true }

        // Sampling emits at most the latest homepage content once every 300 milliseconds, so
        // bursts of updates trigger one rebuild per window rather than one per event. The sample
        // runs on the computation scheduler, so the handler (the live count, then loadHomeContent)
        // is called from there; loadHomeContent's own subscribeOn and observeOn then move the work
        // and the dispatch where they belong.
        val disposable = onViewWillBeginUpdating
            .sample(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe(HomeContentHandler(this)::invoke)
        disposables.add(disposable)
    }

    companion object {
        /**
         * Parses matchDate values for grouping in the combined DATE layout; Joda formatters are
         * immutable, so this one can be shared by rebuilds on any scheduler.
         */
        val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    }

}
