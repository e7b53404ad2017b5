/*
 * Resolves the MatchFeedPresenter binding by gathering its whole set of collaborators. These are
 * advertising state, configuration, a SocketService and a ConnectionState stream, error handling,
 * server dates, a MatchContent comparator, MatchesSource and BasketMatchesSource, a retained sport
 * filter, an Rx subscription bridge, a List of MatchContent stream, a BehaviorSubject of
 * HomePageContent and a LastUpdateTracker. The constructor only stores the fourteen providers. get
 * reads each exactly once into a local, in field order, and then passes the locals to a new
 * presenter, so every get builds a fresh presenter.
 */
package app.feed;

import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.ads2.AdvertisingState;
import app.cache.module.ItemComparator;
import app.config3.ConfigHolder;
import app.datetime.ServerDateProvider;
import app.inject.RetainedSportFilter;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import app.socket.ConnectionState;
import app.socket.SocketService;
import dagger.internal.Factory;
import io.reactivex.Observable;
import javax.inject.Provider;

import java.util.List;

/**
 * Builds a MatchFeedPresenter from fourteen providers.
 */
public final class MatchFeedPresenter_Factory implements Factory {
    public final Provider<AdvertisingState> advertisingStateProvider;
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<SocketService> socketServiceProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<ServerDateProvider> serverDateProviderProvider;
    /**
     * Dagger keys this binding by the full generic type, so the MatchContent type argument must
     * match the provided comparator binding exactly.
     */
    public final Provider<ItemComparator<MatchContent>> matchContentComparatorProvider;
    public final Provider<MatchesSource> matchesSourceProvider;
    public final Provider<BasketMatchesSource> basketMatchesSourceProvider;
    public final Provider<RetainedSportFilter> retainedSportFilterProvider;
    public final Provider<RxSubscriptionBridge> rxSubscriptionBridgeProvider;
    /**
     * These two streams share the raw Observable type and differ only in their type arguments, so
     * a swap between them is caught by the generics alone.
     */
    public final Provider<Observable<ConnectionState>> connectionStateObservableProvider;
    public final Provider<Observable<List<MatchContent>>> matchesObservableProvider;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so if this provider is
     * scoped, a new presenter sees home page content that was emitted before it subscribed.
     */
    public final Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homePageContentSubjectProvider;
    public final Provider<LastUpdateTracker> lastUpdateTrackerProvider;

    /**
     * The parameters, the fields and get's reads all follow one fixed order; a new dependency has
     * to go in at the same position in all three and in the presenter call.
     */
    public MatchFeedPresenter_Factory(Provider<AdvertisingState> advertisingStateProvider, Provider<ConfigHolder> configHolderProvider, Provider<SocketService> socketServiceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ServerDateProvider> serverDateProviderProvider, Provider<ItemComparator<MatchContent>> matchContentComparatorProvider, Provider<MatchesSource> matchesSourceProvider, Provider<BasketMatchesSource> basketMatchesSourceProvider, Provider<RetainedSportFilter> retainedSportFilterProvider, Provider<RxSubscriptionBridge> rxSubscriptionBridgeProvider, Provider<Observable<ConnectionState>> connectionStateObservableProvider, Provider<Observable<List<MatchContent>>> matchesObservableProvider, Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homePageContentSubjectProvider, Provider<LastUpdateTracker> lastUpdateTrackerProvider) {
        this.advertisingStateProvider = advertisingStateProvider;
        this.configHolderProvider = configHolderProvider;
        this.socketServiceProvider = socketServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.serverDateProviderProvider = serverDateProviderProvider;
        this.matchContentComparatorProvider = matchContentComparatorProvider;
        this.matchesSourceProvider = matchesSourceProvider;
        this.basketMatchesSourceProvider = basketMatchesSourceProvider;
        this.retainedSportFilterProvider = retainedSportFilterProvider;
        this.rxSubscriptionBridgeProvider = rxSubscriptionBridgeProvider;
        this.connectionStateObservableProvider = connectionStateObservableProvider;
        this.matchesObservableProvider = matchesObservableProvider;
        this.homePageContentSubjectProvider = homePageContentSubjectProvider;
        this.lastUpdateTrackerProvider = lastUpdateTrackerProvider;
    }

    /**
     * All fourteen reads happen before the constructor call, so a provider that throws stops the
     * sequence, the later providers are never called and no presenter is built.
     */
    @Override
    public Object get() {
        AdvertisingState advertisingState = this.advertisingStateProvider.get();
        ConfigHolder configHolder = this.configHolderProvider.get();
        SocketService socketService = this.socketServiceProvider.get();
        ErrorHandler errorHandler = this.errorHandlerProvider.get();
        ServerDateProvider serverDateProvider = this.serverDateProviderProvider.get();
        ItemComparator<MatchContent> matchContentComparator = this.matchContentComparatorProvider.get();
        MatchesSource matchesSource = this.matchesSourceProvider.get();
        BasketMatchesSource basketMatchesSource = this.basketMatchesSourceProvider.get();
        RetainedSportFilter retainedSportFilter = this.retainedSportFilterProvider.get();
        RxSubscriptionBridge rxSubscriptionBridge = this.rxSubscriptionBridgeProvider.get();
        Observable<ConnectionState> connectionStateObservable = this.connectionStateObservableProvider.get();
        Observable<List<MatchContent>> matchesObservable = this.matchesObservableProvider.get();
        io.reactivex.subjects.BehaviorSubject<HomePageContent> homeContentSubject = this.homePageContentSubjectProvider.get();
        LastUpdateTracker lastUpdateTracker = this.lastUpdateTrackerProvider.get();
        // Argument order must match the MatchFeedPresenter constructor. Several parameters are
        // interfaces or generics, and swapping two that share a type would still compile but wire
        // the wrong dependency.
        return new MatchFeedPresenter(advertisingState, configHolder, socketService, errorHandler, serverDateProvider, matchContentComparator, matchesSource, basketMatchesSource, retainedSportFilter, rxSubscriptionBridge, connectionStateObservable, matchesObservable, homeContentSubject, lastUpdateTracker);
    }
}
