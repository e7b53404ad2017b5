/*
 * Drives a football match page: it works out the match's numeric id and uuid, then polls five
 * remote sources on a timer, merges them into one PaperMatchDto and hands that to the view. Live
 * updates come from two socket streams that resume subscribes to, through handler objects that
 * receive this presenter. The fields hold the latest result of each source and the current refresh
 * interval, and those handlers and the view binder can read them. Calls run in the order resume,
 * then resolveMatchAndLoad, then fetchMatchData. The interval resolved from each new match date
 * can rebuild the polling loop, and pause disposes every subscription at once.
 */
package app.match.paper.content

import app.network.api2.CommentApi
import app.feature.nav.NavigationTarget
import app.feature.repo.NavigationTargetRepository
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.match.vbz.VbzMatchCommentContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import app.analytics.fanout.PageListener
import h.n.i.r1.holder.DefaultsHolder
import h.n.i.r1.holder.MatchPageMapper
import app.cache.module.ItemComparator
import app.content.request.DaznContentRequest
import app.match.feed.BettingListCall
import app.match.feed.MatchOcIdFetcher
import app.match.feed.MatchPageCall
import app.match.feed.MatchUuidFetcher
import app.content.mapper.ContentMapper.invokeIfPresent
import h.n.i.a2.betting.BettingPartnerSource
import app.favorite.team.CompositeFavoriteStore
import app.locale.LocaleProvider
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.explore.detail.di.RegionChecker
import app.api.reactive.ObservablePair
import app.datetime.AppUtils
import app.retry.RetryPolicy
import h.n.k.refresh.MatchRefreshInterval
import h.n.k.refresh.MatchRefreshIntervalResolver
import app.logging.PageAdListener
import app.socket.SocketService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Retries the stream as StringHelpers.withTimeout does: up to [first] more times, [second] seconds apart.
 */
private fun <T> Observable<T>.withTimeout(first: Int, second: Int): Observable<T> = retryWhen(RetryPolicy(first, second))

/**
 * Match page presenter handling match, betting and video data streams and merging live socket updates.
 */
class MatchPagePresenter(
    val schedulerProvider: ObservablePair,
    val footballFavoriteManagerHelper: CompositeFavoriteStore,
    val fetchFootballMatchUseCase: MatchPageCall,
    val fetchFootballMatchBettingUseCase: BettingListCall,
    val fetchMatchVideos: NavigationTargetRepository,
    val fetchDaznStatusUseCase: DaznContentRequest,
    val commentsRepository: CommentApi,
    val geoRestrictedFeaturesManager: RegionChecker,
    val localeHelper: LocaleProvider,
    val bettingHelper: BettingPartnerSource,
    val analyticsLogger: PageListener,
    val socketMatchesObservable: Observable<List<MatchContent>>,
    val socketEventObservable: Observable<EventContent>,
    val matchMerger: ItemComparator<MatchContent>,
    val refreshFrequencyProvider: MatchRefreshIntervalResolver,
    val debugLogger: PageAdListener,
    val fetchFootballMatchOcIdUseCase: MatchOcIdFetcher,
    val fetchFootballMatchUuidUseCase: MatchUuidFetcher,
    val socketService: SocketService,
) : BasePresenter<MatchPageView>() {
    // Holds the polling loop and both socket subscriptions. pause clears it, so resume has to add
    // them all again.
    val disposables = CompositeDisposable()

    // Last non-empty match page. It starts as EMPTY_PAGE, and a failed match fetch never
    // overwrites it.
    var pageContent: MatchPageContent = MatchPageContent.EMPTY_PAGE
    var matchVideos: List<NavigationTarget> = emptyList()
    var bettingContents: List<BettingContent> = emptyList()
    var daznContent: DaznContent = DaznContent.EMPTY
    var commentContents: List<VbzMatchCommentContent> = emptyList()
    // Initial delay in seconds for the polling loop, recomputed on each resume from the time since
    // the last update.
    var refreshDelay: Int = 0
    // Set after every poll result, both success and error. It is still null until the first result
    // arrives.
    var lastUpdateTime: Date? = null
    // Handle to the active polling subscription, kept so that the next fetchMatchData or a change
    // of interval can remove it from disposables, which also disposes it.
    var refreshLoop: Disposable? = null
    // Polling period before any match date is known. Its seconds value is the interval step used
    // in fetchMatchData.
    var refreshFrequency: MatchRefreshInterval = MatchRefreshInterval.BeforeMatch(60)

    var currentMatchId = 0
    // Parsed by resolveMatchAndLoad. A value that reads as an integer is treated as a numeric
    // match id and replaced by the fetched uuid.
    @JvmField
    var matchUuid: String = ""

    var matchSlug: String? = null

    var competitionUuid: String? = null
    var seasonUuid: String? = null
    var matchLabel: String? = ""
    var bettingMarkets: List<String>? = null

    fun fetchMatchData(matchId: Int, delay: Int) {
        // Drops any earlier refresh loop before building a new one, so only one polling stream
        // stays active; the socket subscriptions added in resume stay.
        refreshLoop?.let { disposables.remove(it) }
        // Stored before the view check, so the id is kept even when no view is attached and
        // nothing is fetched.
        currentMatchId = matchId
        if (!hasView()) return

        // Fetch betting data if compatible
        val bettingStream = if (geoRestrictedFeaturesManager.isBettingCompatible) {
            // The use case is configured by mutating its keys before execute, so this shared
            // instance always carries the settings of the most recent call.
            fetchFootballMatchBettingUseCase.apply {
                this.firstKey = localeHelper.getLanguage()
                this.secondKey = localeHelper.getCountry2()
                this.thirdKey = this@MatchPagePresenter.matchUuid
                this.keys = bettingHelper.partnerIds
                this.fourthKey = localeHelper.getRealCountry()
            }.execute()
                .withTimeout(1, 3)
                .onErrorReturn { emptyList() }
        } else {
            // Regions without betting still get a single empty value, because combineLatest below
            // waits for every source.
            Observable.just(emptyList<BettingContent>())
        }

        // Fetch video match data if compatible
        val videoStream = if (geoRestrictedFeaturesManager.isVideoCompatible) {
            // Arguments go in the order language, two-letter country, real country, match uuid.
            fetchMatchVideos.fetchNavigationTargets(
                localeHelper.getLanguage(),
                localeHelper.getCountry2(),
                localeHelper.getRealCountry(),
                matchUuid
            )
                .withTimeout(3, 3)
                .onErrorReturn { emptyList() }
        } else {
            // Emits once so the combined stream is not held back when video is unavailable.
            Observable.just(emptyList<NavigationTarget>())
        }

        // Fetch dazn data if compatible
        val daznStream = if (geoRestrictedFeaturesManager.isDaznCompatible) {
            fetchDaznStatusUseCase.apply {
                this.language = localeHelper.getLanguage()
                this.country = localeHelper.getCountry2()
                this.type = localeHelper.getRealCountry()
                this.matchId = this@MatchPagePresenter.matchUuid
            }.execute()
                .withTimeout(3, 3)
                .onErrorReturn { DaznContent.EMPTY }
        } else {
            // Same single placeholder emission as the other disabled sources.
            Observable.just(DaznContent.EMPTY)
        }

        // Build and time-out the use case for match data.
        fetchFootballMatchUseCase.apply {
            this.matchId = localeHelper.getLanguage()
            this.sportId = localeHelper.getCountry2()
            this.timezone = this@MatchPagePresenter.matchUuid
        }
        // A failure after the retries becomes EMPTY_PAGE, and the combiner below checks for that
        // by identity.
        val matchDataObservable = fetchFootballMatchUseCase.execute()
            .withTimeout(3, 3)
            .onErrorReturn { MatchPageContent.EMPTY_PAGE }

        // Fetch comment data
        val commentStream = commentsRepository.getComments(currentMatchId.toString()).toObservable()
            .map(DefaultsHolder::transformMatchComments)
            .withTimeout(3, 3)
            .onErrorReturn { emptyList() }

        // combineLatest emits only after all five streams have produced a value. Because each
        // stream ends in onErrorReturn, a failing source supplies an empty value instead of
        // breaking the page.
        val apiData = Observable.combineLatest(
            matchDataObservable,
            videoStream,
            daznStream,
            bettingStream,
            commentStream
        ) { matchPageContent, matchVideoContents, daznContent, bettingContents, vbzMatchCommentContents ->
            if (matchPageContent !== MatchPageContent.EMPTY_PAGE) pageContent = matchPageContent
            // Unlike pageContent, these fields are overwritten even when the value is empty.
            matchVideos = matchVideoContents
            this.daznContent = daznContent
            this.bettingContents = bettingContents
            commentContents = vbzMatchCommentContents
            // The numeric id is written into the match of this emission, even when that emission
            // is EMPTY_PAGE.
            matchPageContent.match.sourceId = currentMatchId.toString()
            MatchPageMapper.buildPaperMatch(
                pageContent,
                matchVideoContents,
                daznContent,
                bettingContents,
                vbzMatchCommentContents
            )
        }
        // The first tick comes after delay seconds and the next ones every
        // refreshFrequency.seconds. For example, delay 0 with BeforeMatch(60) polls at 0, 60, 120
        // seconds. The period is read once here, so a new interval only takes effect when the loop
        // is rebuilt.
        Observable.interval(delay.toLong(), refreshFrequency.seconds.toLong(), TimeUnit.SECONDS)
            .flatMap { apiData }
            .withTimeout(3, 5)
            .subscribeOn(schedulerProvider.firstObservable())
            .observeOn(schedulerProvider.secondObservable())
            .subscribe({ paperMatchDto: PaperMatchDto ->
                lastUpdateTime = Calendar.getInstance().time
                // The binder is only run when a view is attached.
                invokeIfPresent(this, PaperMatchViewBinder(paperMatchDto))
                // The live socket is asked for the events of the loaded match; each one that
                // arrives updates the page (MatchEventUpdater).
                socketService.sendEventsList(matchUuid)

                // Each result re-resolves the interval from the match date, so the polling rate
                // follows the match's phase.
                paperMatchDto.matchContent.let { matchContent ->
                    val newRefreshFrequency = refreshFrequencyProvider.resolve(matchContent.matchDate)
                    // Rebuilding only on change avoids restarting the loop on every tick.
                    if (refreshFrequency != newRefreshFrequency) {
                        refreshFrequency = newRefreshFrequency
                        // Goes back through resolveMatchAndLoad, whose fetchMatchData call removes
                        // this loop. The first tick of the new loop waits for whatever
                        // AppUtils.remainingSeconds returns for the new period.
                        resolveMatchAndLoad(
                            AppUtils.remainingSeconds(
                                lastUpdateTime,
                                newRefreshFrequency.seconds
                            )
                        )
                        debugLogger.loadAd(
                            "MatchPageRefreshFrequency",
                            "Refresh frequency updated to: $refreshFrequency."
                        )
                    }
                }

            }) { throwable: Throwable ->
                lastUpdateTime = Calendar.getInstance().time
                // An error ends this subscription. Polling starts again only through another
                // fetchMatchData, for example from resume.
                invokeIfPresent(this) {
                    it.showError(throwable)
                    it.hideLoading()
                    it.hideLoading3()
                }
            }.also {
                // Stored so the next rebuild can find and remove it.
                refreshLoop = it
                disposables.add(it)
            }
    }

    // Sets the view from favorite status. If both team ids are present and either team is a
    // favorite, the favorite flag is set to false and progress is hidden. Otherwise the flag is
    // set to true. A match whose source name is a favorite then shows the empty state and
    // progress, and any other match hides progress and shows an error.
    fun updateMatchState(matchContent: MatchContent) {
        // 1. One of the teams is a favorite.
        if (!matchContent.awayTeamId.isNullOrEmpty() &&
            !matchContent.homeTeamId.isNullOrEmpty() &&
            (footballFavoriteManagerHelper.isTeamFavorite(matchContent.awayTeamId)
                    || footballFavoriteManagerHelper.isTeamFavorite(matchContent.homeTeamId))
        ) {
            view?.setFavouriteState(false)
            view?.setProgressVisible(false)
        } else {
            view?.setFavouriteState(true)
            // 2. The match itself is a favorite.
            if (!matchContent.sourceName.isNullOrEmpty() &&
                footballFavoriteManagerHelper.isMatchFavorite(matchContent.sourceName)
            ) {
                // In both branches below, countTeamsOf(sourceName) above zero shows content, and
                // zero or less shows retry.
                view?.showEmptyState()
                view?.setProgressVisible(true)
                if (geoRestrictedFeaturesManager.isVideoCompatible) {
                    val videoCount =
                        footballFavoriteManagerHelper.countTeamsOf(matchContent.sourceName)
                    if (videoCount > 0) view?.showContent() else view?.showRetry()
                } else {
                    val matchCardCount =
                        footballFavoriteManagerHelper.countTeamsOf(matchContent.sourceName)
                    if (matchCardCount > 0) view?.showContent() else view?.showRetry()
                }
            } else {
                view?.setProgressVisible(false)
                view?.showError()
            }
        }
    }

    // Picks the lookup from the form of matchUuid. A value like "12345" parses as an integer, so
    // its uuid is fetched and stored. A non-numeric value is sent to the OcId lookup, whose result
    // becomes the numeric id. Both paths end in fetchMatchData with the given delay.
    fun resolveMatchAndLoad(delay: Int) {
        if (!hasView()) return

        // Either lookup failing shows the error and hides both loading indicators, and no polling
        // starts.
        matchUuid.toIntOrNull().also { integer ->
            if (null == integer) {
                // MatchOcId is directly fetched from API based on matchUuid
                fetchFootballMatchOcIdUseCase.apply { this.matchUuid = this@MatchPagePresenter.matchUuid }.execute()
                    .subscribeOn(schedulerProvider.firstObservable())
                    .observeOn(schedulerProvider.secondObservable())
                    .subscribe({ value -> fetchMatchData(value, delay) }) { throwable: Throwable ->
                        invokeIfPresent(this) {
                            it.showError(throwable)
                            it.hideLoading()
                            it.hideLoading3()
                        }
                    }
            } else {
                // MatchUuid is fetched from API based on the numeric match id
                fetchFootballMatchUuidUseCase.matchId = integer
                fetchFootballMatchUuidUseCase.execute()
                    .subscribeOn(schedulerProvider.firstObservable())
                    .observeOn(schedulerProvider.secondObservable())
                    .subscribe({ value ->
                        matchUuid = value
                        // matchUuid is assigned before fetchMatchData runs, because the fetches
                        // there read it.
                        fetchMatchData(matchId = integer, delay = delay)
                    }) { throwable: Throwable ->
                        invokeIfPresent(this) {
                            it.showError(throwable)
                            it.hideLoading()
                            it.hideLoading3()
                        }
                    }
            }
        }
    }

    // Reports whether any known event already carries the new event's score. Both scores must be
    // non-null and not Score.EMPTY, and their display strings must match. A null or empty list
    // always gives false.
    fun containsSameEvent(events: List<EventContent>?, newEvent: EventContent): Boolean {
        if (events.isNullOrEmpty()) return false
        // An event without a score counts as no match, so events with no score are never treated
        // as duplicates.
        return events.any { eventContent ->
            eventContent.score?.let { return@any it != Score.EMPTY && newEvent.score != null && newEvent.score != Score.EMPTY && eventContent.score.toDisplayString() == newEvent.score.toDisplayString() }
            return@any false
        }
    }

    // clear disposes all the subscriptions but keeps the container usable, which lets resume add
    // to it again.
    override fun pause() = disposables.clear()

    // Subscribes to both socket streams first, then restarts polling with the delay still left in
    // the current interval.
    override fun resume() {
        // Each list of matches from the socket goes to MatchContentListHandler, wrapped in
        // ActionConsumer.
        disposables.add(
            socketMatchesObservable
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable())
                .subscribe(ActionConsumer(MatchContentListHandler(this)))
        )

        // Each single event from the socket goes to MatchEventUpdater, which receives this
        // presenter.
        disposables.add(
            socketEventObservable
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable())
                .subscribe(
            UpdateConsumer(MatchEventUpdater(this)))
        )

        // Built from the time of the last poll result and the current period. Before the first
        // result, lastUpdateTime is null.
        refreshDelay =
            AppUtils.remainingSeconds(lastUpdateTime, refreshFrequency.seconds)
        resolveMatchAndLoad(refreshDelay)
    }
}
