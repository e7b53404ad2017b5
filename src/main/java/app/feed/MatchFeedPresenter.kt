/*
 * Polls football and basketball match lists for a chosen day on a repeating timer and keeps the
 * results in shared lists, which the getters filter by area and status. setTabPosition,
 * setCallback and start drive the flow. start picks the fetches the current sport allows, computes
 * a first delay from feedDelayCalculator and subscribes the combined chain through scheduler under
 * footballKey. stop clears isRunning and disposes the scheduler keys, and start does nothing while
 * running, so stop must come first for a new day to take effect. The performSocketSubscription
 * flag, re-armed for day 0, lets subscribeIfConnected call socketService.subscribe once per
 * arming.
 */
package app.feed

import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler as ExceptionLogger
import app.cache.module.ItemComparator
import app.ads2.AdvertisingState
import app.config3.ConfigHolder
import app.datetime.ServerDateProvider
import app.retry.RetryPolicy
import app.socket.ConnectionState
import app.socket.SocketService
import app.socket.queue.BoundedQueue
import app.inject.RetainedSportFilter
import app.sports.SportType
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.Queue
import java.util.concurrent.TimeUnit

class MatchFeedPresenter constructor(
    val dataManager: AdvertisingState,
    val configHelper: ConfigHolder, val socketService: SocketService,
    val exceptionLogger: ExceptionLogger,
    val socketDateHelper: ServerDateProvider,
    val matchMerger: ItemComparator<MatchContent>,
    private val fetchFootballMatchesUseCase: MatchesSource,
    private val fetchBasketMatchesUseCase: BasketMatchesSource,
    private val sportFilterProvider: RetainedSportFilter,
    val scheduler: RxSubscriptionBridge,
    val socketConnectionStateObservable: Observable<ConnectionState>,
    val socketMatchesObservable: Observable<List<MatchContent>>,
    val socketHomepagePublisher: BehaviorSubject<HomePageContent>,
    val feedDelayCalculator: LastUpdateTracker
) : HomePagePresenter {
    /**
     * Each key starts with this instance's toString(), which keeps subscriptions of different
     * presenters apart in scheduler; stop disposes all three keys.
     */
    private val footballKey = this.toString() + "-matches"
    val connectionKey = this.toString() + "-connection"
    val matchesObservableKey = this.toString() + "-matchesObservable"
    var homePageCallback: HomePageCallback? = null

    private var dayOffset: Int = 0
    private var isRunning = false
    /**
     * The getters hand out these same list instances, not copies, so callers see later
     * replacements of their contents.
     */
    @JvmField var footballMatches: MutableList<MatchContent> = Collections.synchronizedList(mutableListOf())
    @JvmField var basketMatches:MutableList<BasketMatchContent> = Collections.synchronizedList(mutableListOf())
    /**
     * The capacity argument works out to 50 (150 / 3); callers reach this queue through
     * getMatchEventsQueue.
     */
    val matchesEventsStack = BoundedQueue<MatchContent>(150 / 3)
    private var areaContent: AreaContent = AreaContent.EMPTY_AREA
    private var sport: SportType = SportType.FOOTBALL
    var dateFilter = DateFilter.DEFAULT
    /**
     * Starts true and is cleared after one subscribe; start on day 0 and stop(true) on day 0 set
     * it again.
     */
    private var performSocketSubscription = true


    /**
     * Subscribes only when the socket reports connected and the flag is armed, then disarms it so
     * repeated calls send nothing more.
     */
    fun subscribeIfConnected() {
        if (socketService.isConnected() && performSocketSubscription) {
            socketService.subscribe(dataManager.getLastAppClosedDate())

            performSocketSubscription = false
        }
    }


    override fun getBasketMatches(): List<BasketMatchContent> {
        // With no area selected, every live basketball match is returned; otherwise matches are
        // filtered by comparing statusText against the area uuid.
        return if (areaContent == AreaContent.EMPTY_AREA) {
            basketMatches.filter { it.status.isLive() }
        } else {
            basketMatches
                .filter { it.status.isLive() && it.statusText == areaContent.uuid }
        }
    }


    override fun getFootballMatches(): List<MatchContent> {
        return footballMatches
    }

    /**
     * Selecting a different day drops the area filter; selecting the same tab keeps it but still
     * restarts the feed with no first delay.
     */
    override fun setTabPosition(tabPosition: Int) {
        if (tabPosition != this.dayOffset) areaContent = AreaContent.EMPTY_AREA

        this.dayOffset = tabPosition

        // dayOffset is updated before stop, so stop(true) tests the new tab; moving to tab 0
        // re-arms the socket subscription.
        if (isRunning) stop(true)

        feedDelayCalculator.isRefreshing = true

        start()
    }


    override fun getBasketMatchesCache(): MutableList<BasketMatchContent> {
        return basketMatches
    }


    override fun getMatchEventsQueue(): Queue<MatchContent> {
        return matchesEventsStack
    }


    override fun getHomePageContent() = HomePageContent(footballMatches, basketMatches)

    /**
     * A match passes when it is in progress and either its areaId matches the area id or its
     * areaUuid matches the area uuid.
     */
    override fun getFootballMatchesCache(): List<MatchContent> {
        return if (areaContent == AreaContent.EMPTY_AREA) {
            footballMatches.filter { it.status.isInProgress() }
        } else {
            footballMatches
                .filter { it.status.isInProgress() && (it.areaId == areaContent.id || it.areaUuid == areaContent.uuid) }
        }
    }

    /**
     * Only stores the sport; the running subscription is unchanged until the next start.
     */
    override fun refresh() {
        val sport = sportFilterProvider.ensureAllowedSport(dataManager.getGlobalAppSport())

        this.sport = sport
    }

    override fun getAreaContent(): AreaContent {
        return areaContent
    }

    override fun setAreaContent(areaContent: AreaContent) {
        this.areaContent = areaContent
    }


    /**
     * While running, the current lists are pushed to socketHomepagePublisher at once; otherwise
     * the feed is started.
     */
    override fun setCallback(homePageCallback: HomePageCallback) {
        this.homePageCallback = homePageCallback

        if (isRunning) {
            socketHomepagePublisher.onNext(HomePageContent(footballMatches, basketMatches))
        } else if (sport != null) {
            start()
        }
    }

    override fun start() {
        if (!isRunning) {
            val mode = sport
            val day = dayOffset

            // Only today's feed re-arms the socket subscription.
            if (day == 0) {
                performSocketSubscription = true
            }

            val footballObservable: Observable<List<MatchContent>>
            if (mode == SportType.FOOTBALL || mode == SportType.FOOTBALL_AND_BASKETBALL) {
                // Requests the range day to day + 1, passing "1" for today and "0" for other days;
                // fetch errors go through RetryPolicy(3, 3) first.
                footballObservable = fetchFootballMatchesUseCase
                        .fetchMatches(day, day + 1, if (day == 0) "1" else "0", dateFilter.filter)
                        .retryWhen(RetryPolicy(3, 3))
            } else {
                // A sport without football still emits one empty list, so the combined chain gets
                // a value for this side.
                footballObservable = Observable.fromArray(listOf())
            }

            val basketObservable: Observable<List<BasketMatchContent>>
            if (mode == SportType.BASKETBALL || SportType.FOOTBALL_AND_BASKETBALL == mode) {
                basketObservable = fetchBasketMatchesUseCase
                    .fetchBasketMatches(day, day + 1, if (day == 0) "1" else "0", dateFilter.filter)
                    .retryWhen(RetryPolicy(3, 3))
            } else {
                basketObservable = Observable.fromArray(listOf())
            }


            // Interval in seconds, 60 when the config gives no value.
            val timerInterval =
                configHelper.config.LiveScoreRefreshFrequency?.matchesList ?: 60

            // A forced refresh fetches at once; otherwise the first fetch waits out the rest of the interval
            val timerDelaySeconds: Long
            if (feedDelayCalculator.isRefreshing) {
                feedDelayCalculator.isRefreshing = false
                timerDelaySeconds = 0
            } else {
                val timeSinceLastUpdate = feedDelayCalculator.currentTimeProvider.currentTimeMillis() - feedDelayCalculator.lastUpdateTime

                // Example: interval 60 and last update 45,500 ms ago gives (60,000 − 45,500) /
                // 1000 = 14 s after integer division; 75,000 ms ago gives 0.
                timerDelaySeconds = if (timeSinceLastUpdate < timerInterval * 1000) {
                    (timerInterval * 1000 - timeSinceLastUpdate) / 1000L
                } else {
                    0
                }
            }

            // The first tick comes after timerDelaySeconds, then one every timerInterval seconds.
            val timerObservable = Observable.interval(timerDelaySeconds,timerInterval.toLong(), TimeUnit.SECONDS)

            val mapFun = HomePageZipper(this, footballObservable, basketObservable)
            val mapper = HomePageFunction(mapFun)
            // On each tick TimestampUpdater runs before the tick is flat-mapped into the fetches.
            val flatMap = timerObservable.doOnNext(HomePageConsumer(TimestampUpdater(this)))
                .flatMap(mapper)
            // The whole timer chain is retried through RetryPolicy(3, 5); errors that still pass
            // go to ErrorHandler.
            val combinedObservable = flatMap.retryWhen(RetryPolicy(3, 5))

            // Registered under footballKey, so stop can dispose it by that key.
            scheduler.subscribe(
                    footballKey,
                    combinedObservable,
                    HomePageContentHandler(this),
                    onError = ErrorHandler(this))
        }

        isRunning = true
    }

    /**
     * The socket subscription is re-armed only when stopping for a date change while on day 0.
     */
    override fun stop(dateOffsetChange: Boolean) {
        isRunning = false

        if (dateOffsetChange && dayOffset == 0)
            performSocketSubscription = true

        scheduler.dispose(footballKey)
        scheduler.dispose(matchesObservableKey)
        scheduler.dispose(connectionKey)
    }

}
