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
 * Builds a MatchFeedPresenter from fourteen providers. The field and local names often differ from
 * the types they hold, so match them by type.
 */
public final class HomePresenterFactory implements Factory {
    public final Provider<AdvertisingState> matchesProvider;
    public final Provider<ConfigHolder> matchesDetailProvider;
    public final Provider<SocketService> oddsProvider;
    public final Provider<ErrorHandler> statsProvider;
    public final Provider<ServerDateProvider> newsProvider;
    public final Provider<ItemComparator<MatchContent>> contentProvider;
    public final Provider<MatchesSource> bannerProvider;
    public final Provider<BasketMatchesSource> promoProvider;
    public final Provider<RetainedSportFilter> tabProvider;
    public final Provider<RxSubscriptionBridge> configProvider;
    public final Provider<Observable<ConnectionState>> eventsSubject;
    public final Provider<Observable<List<MatchContent>>> listSubject;
    public final Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homeSubject;
    public final Provider<LastUpdateTracker> presenterProvider;

    public HomePresenterFactory(Provider<AdvertisingState> matchesProvider, Provider<ConfigHolder> matchesDetailProvider, Provider<SocketService> oddsProvider, Provider<ErrorHandler> statsProvider, Provider<ServerDateProvider> newsProvider, Provider<ItemComparator<MatchContent>> contentProvider, Provider<MatchesSource> bannerProvider, Provider<BasketMatchesSource> promoProvider, Provider<RetainedSportFilter> tabProvider, Provider<RxSubscriptionBridge> configProvider, Provider<Observable<ConnectionState>> eventsSubject, Provider<Observable<List<MatchContent>>> listSubject, Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homeSubject, Provider<LastUpdateTracker> presenterProvider) {
        this.matchesProvider = matchesProvider;
        this.matchesDetailProvider = matchesDetailProvider;
        this.oddsProvider = oddsProvider;
        this.statsProvider = statsProvider;
        this.newsProvider = newsProvider;
        this.contentProvider = contentProvider;
        this.bannerProvider = bannerProvider;
        this.promoProvider = promoProvider;
        this.tabProvider = tabProvider;
        this.configProvider = configProvider;
        this.eventsSubject = eventsSubject;
        this.listSubject = listSubject;
        this.homeSubject = homeSubject;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        AdvertisingState matchCache = this.matchesProvider.get();
        ConfigHolder homeFetcher = this.matchesDetailProvider.get();
        SocketService pageDisplayController = this.oddsProvider.get();
        ErrorHandler statsCache = this.statsProvider.get();
        ServerDateProvider newsCache = this.newsProvider.get();
        ItemComparator<MatchContent> matchContentComparator = this.contentProvider.get();
        MatchesSource bannerDataSource = this.bannerProvider.get();
        BasketMatchesSource promoDataSource = this.promoProvider.get();
        RetainedSportFilter retainedSportFilter = this.tabProvider.get();
        RxSubscriptionBridge configProvider = this.configProvider.get();
        Observable<ConnectionState> eventsObservable = this.eventsSubject.get();
        Observable<List<MatchContent>> listObservable = this.listSubject.get();
        io.reactivex.subjects.BehaviorSubject<HomePageContent> homeContentSubject = this.homeSubject.get();
        LastUpdateTracker lastUpdateTracker = this.presenterProvider.get();
        // Argument order must match the MatchFeedPresenter constructor. Several parameters are
        // interfaces or generics, and swapping two that share a type would still compile but wire
        // the wrong dependency.
        return new MatchFeedPresenter(matchCache, homeFetcher, pageDisplayController, statsCache, newsCache, matchContentComparator, bannerDataSource, promoDataSource, retainedSportFilter, configProvider, eventsObservable, listObservable, homeContentSubject, lastUpdateTracker);
    }
}
