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
import i.b.c;
import k.a.p_2;
import l.a.a_2;

import java.util.List;

/**
 * Builds a MatchFeedPresenter from fourteen providers. The field and local names often differ from
 * the types they hold, so match them by type.
 */
public final class HomePresenterFactory implements c {
    public final a_2<AdvertisingState> matchesProvider;
    public final a_2<ConfigHolder> matchesDetailProvider;
    public final a_2<SocketService> oddsProvider;
    public final a_2<ErrorHandler> statsProvider;
    public final a_2<ServerDateProvider> newsProvider;
    public final a_2<ItemComparator<MatchContent>> contentProvider;
    public final a_2<MatchesSource> bannerProvider;
    public final a_2<BasketMatchesSource> promoProvider;
    public final a_2<RetainedSportFilter> tabProvider;
    public final a_2<RxSubscriptionBridge> configProvider;
    public final a_2<p_2<ConnectionState>> eventsSubject;
    public final a_2<p_2<List<MatchContent>>> listSubject;
    public final a_2<k.a.g0.a_2<HomePageContent>> homeSubject;
    public final a_2<LastUpdateTracker> presenterProvider;

    public HomePresenterFactory(a_2<AdvertisingState> matchesProvider, a_2<ConfigHolder> matchesDetailProvider, a_2<SocketService> oddsProvider, a_2<ErrorHandler> statsProvider, a_2<ServerDateProvider> newsProvider, a_2<ItemComparator<MatchContent>> contentProvider, a_2<MatchesSource> bannerProvider, a_2<BasketMatchesSource> promoProvider, a_2<RetainedSportFilter> tabProvider, a_2<RxSubscriptionBridge> configProvider, a_2<p_2<ConnectionState>> eventsSubject, a_2<p_2<List<MatchContent>>> listSubject, a_2<k.a.g0.a_2<HomePageContent>> homeSubject, a_2<LastUpdateTracker> presenterProvider) {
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
        p_2<ConnectionState> eventsObservable = this.eventsSubject.get();
        p_2<List<MatchContent>> listObservable = this.listSubject.get();
        k.a.g0.a_2<HomePageContent> homeContentSubject = this.homeSubject.get();
        LastUpdateTracker lastUpdateTracker = this.presenterProvider.get();
        // Argument order must match the MatchFeedPresenter constructor. Several parameters are
        // interfaces or generics, and swapping two that share a type would still compile but wire
        // the wrong dependency.
        return new MatchFeedPresenter(matchCache, homeFetcher, pageDisplayController, statsCache, newsCache, matchContentComparator, bannerDataSource, promoDataSource, retainedSportFilter, configProvider, eventsObservable, listObservable, homeContentSubject, lastUpdateTracker);
    }
}
