package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import app.scheduler.AppSchedulers;
import app.favorite.team.CompositeFavoriteStore;
import app.content.mapper2.FixtureServiceHolder;
import app.content.mapper2.BettingClientHolder;
import app.content.mapper2.BettingMapperHolder;
import app.content.mapper2.VideoMapperHolder;
import app.content.mapper.ContentMapper;
import app.content.request.DaznContentRequest;
import app.match.feed.MatchPageCall;
import app.match.feed.BettingListCall;
import app.match.feed.VideoRepository;
import app.match.feed.MatchOcIdFetcher;
import app.match.feed.MatchUuidFetcher;
import app.match.feed.marker.MatchMarker;
import app.match.paper.content.MatchFragment;
import app.match.paper.content.MatchPagePresenter;
import app.api.football.BettingApi;
import app.api.football.DaznApi;
import app.api.football.MatchApi;
import app.betting.converter.BettingConverterImpl;
import h.n.i.a2.betting.BettingPartnerRepository;
import app.cache.module.MatchContentUpdater;
import app.cache.module.MatchContentFactory;
import app.cache.module.MatchPageConverter;
import app.cache.module.LineupMapper;
import app.cache.entry.EventContentConverter;
import app.cache.source.PlayerMapper;
import app.stats.seasonteam.SeasonTeamStatConverter;
import app.tables.convert.TableRankingsConverter.TableRankingsConverterImpl;
import app.setup.ErrorHandler;
import app.feature.repo.NavigationTargetRepository;
import app.network.api2.CommentApi;
import app.modules.provider.ResponseConverter;
import app.explore.detail.di.RegionChecker;
import app.explore.navigation.ExploreNavigator;
import app.locale.LocaleProvider;
import app.analytics.fanout.PageListener;
import app.logging.PageAdListener;
import app.matchdetail.nav.FragmentFactory;
import app.rx.RxSubscriptionBridge;
import app.betting.banner.MatchBettingBannerVerifier;
import betting.script.BettingScriptProvider;
import betting.widget.BettingWidgetPresenterImpl;
import betting.widget.BettingWidgetViewImpl;
import ui.overlay.DimensionConverter;
import app.config3.ConfigHolder;
import h.n.k.refresh.MatchRefreshIntervalResolver;
import dagger.android.AndroidInjector;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import h.n.navigation.NavigationExtensionsKt;
import java.util.List;
import java.util.Objects;

/**
 * Builds the match fragment's presenter and fields by hand each time inject runs; nothing resolved
 * here is cached between calls.
 */
public final class MatchDetailMembersInjector2 implements AndroidInjector {

    public final AppComponent component;
    public final MatchFragment matchFragment;

    /**
     * The builder argument is ignored. The fragment passed here is kept and later handed to the
     * navigator, even if inject is called with a different fragment.
     */
    public MatchDetailMembersInjector2(
        AppComponent appComponent,
        MatchFragment target, SubcomponentBuilder builder) {
        this.component = appComponent;
        this.matchFragment = target;
    }

    /**
     * Throws ClassCastException if the target is not a MatchFragment.
     */
    @Override public void inject(Object target) {
        MatchFragment fragment = (MatchFragment) target;
        AppSchedulers appSchedulers = new AppSchedulers();
        CompositeFavoriteStore compositeFavoriteStore = component.newsProvider2.get();
        // Each call to buildPresenterDependencies makes a fresh holder, so the page call and the
        // two id fetchers below never share a converter graph.
        FixtureServiceHolder fixtureServiceHolder = buildPresenterDependencies();
        MatchPageCall matchPageCall = new MatchPageCall(fixtureServiceHolder, component.appSettingsProvider.get());
        BettingApi bettingApi = component.oddsProvider.get();

        BettingConverterImpl bettingConverter = component.localDataProvider();
        BettingMapperHolder bettingMapperHolder = new BettingMapperHolder(bettingApi, bettingConverter);
        BettingListCall bettingListCall = new BettingListCall(bettingMapperHolder);

        MatchMarker matchMarker = component.routingConfig;
        VideoMapperHolder videoMapperHolder = component.createVideoMapperHolder();
        VideoRepository videoRepository = new VideoRepository(videoMapperHolder);

        // Only a null check: the value is not used past this point, but a null routingConfig fails
        // here, not later.
        Objects.requireNonNull(component.routingConfig);
        EmptySet emptySet = EmptySet.INSTANCE;
        // The custom set is always empty, so resolveSingle has only the default video repository
        // to choose from.
        ImmutableSet matchMarkerAssisted = ImmutableSet.copyOf(emptySet);

        Objects.requireNonNull(matchMarker);
        Intrinsics.checkNotNullParameter(videoRepository, "default");
        Intrinsics.checkNotNullParameter(matchMarkerAssisted, "custom");
        NavigationTargetRepository navigationTargetRepository = NavigationExtensionsKt.resolveSingle(videoRepository, matchMarkerAssisted);
        // A null from resolveSingle fails here with this message, not later inside the presenter.
        Objects.requireNonNull(navigationTargetRepository, "Cannot return null from a non-@Nullable @Provides method");

        DaznApi dialogProvider = component.dialogProvider.get();
        BettingClientHolder bettingClientHolder = new BettingClientHolder(dialogProvider);
        DaznContentRequest daznContentRequest = new DaznContentRequest(bettingClientHolder);

        CommentApi commentApi = component.provideAdsRepository();
        RegionChecker regionChecker = component.sessionManager();
        LocaleProvider localeProvider = component.clockProvider2.get();
        BettingPartnerRepository bettingPartnerRepository = component.createMediaController();
        PageListener pageListener = component.adsRequestProvider.get();

        // The list and event streams come from shared providers; the presenter receives the same
        // instances those providers return.
        Observable<List<MatchContent>> observable = component.listFlowProvider.get();
        Observable<EventContent> eventContentObservable = component.eventContentProvider.get();
        MatchContentUpdater matchContentUpdater = component.createMatchContentUpdater();

        MatchRefreshIntervalResolver matchRefreshIntervalResolver = new MatchRefreshIntervalResolver(component.gzipProvider.get(),
                component.analyticsProvider.get(),
                component.appSettingsProvider.get());

        PageAdListener pageAdListener = component.dispatcherProvider.get();

        // These are separate from fixtureServiceHolder above, not reused, so each fetcher gets its
        // own converters.
        FixtureServiceHolder fixtureServiceHolder2 = buildPresenterDependencies();
        MatchOcIdFetcher matchOcIdFetcher = new MatchOcIdFetcher(fixtureServiceHolder2);
        FixtureServiceHolder fixtureServiceHolder3 = buildPresenterDependencies();
        MatchUuidFetcher matchUuidFetcher = new MatchUuidFetcher(fixtureServiceHolder3);

        MatchPagePresenter presenter = new MatchPagePresenter(
                appSchedulers,
                compositeFavoriteStore,
                matchPageCall,
                bettingListCall,
                navigationTargetRepository,
                daznContentRequest,
                commentApi,
                regionChecker,
                localeProvider,
                bettingPartnerRepository,
                pageListener,
                observable,
                eventContentObservable,
                matchContentUpdater,
                matchRefreshIntervalResolver,
                pageAdListener,
                matchOcIdFetcher,
                matchUuidFetcher
        );
        // The presenter must be set before the base fragment fields; only this block needs the
        // match-specific graph.
        fragment.presenter = presenter;

        fragment.adRequestHelper = component.adsRequestProvider.get();
        fragment.analyticsHelper = component.analyticsProvider.get();
        fragment.clockHelper = component.clockProvider2.get();
        fragment.adRequestBuilder = component.adRequestProvider.get();
        fragment.resourceHelper = component.resourceProvider.get();
        fragment.contentStore = ContentMapper.createStore(component.dispatcherConfig);
        // resolved, values unused
        component.newsProvider2.get();
        component.createMediaController();
        fragment.errorHandler = component.appSettingsProvider.get();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.adLoader = component.adLoaderProvider.get();
        fragment.androidInjector = component.activityInjector();
        fragment.matchQueueProvider = component.createMatchQueue();
        fragment.matchSummaryMapper = component.liveMatchFeature.get();

        fragment.imageLoader = component.createCarouselSource();
        fragment.setStarSelected = AppComponent.buildTitlesMap(component);
        fragment.statusTextMapper = component.playerStatsProvider.get();

        // A new ResponseConverter is made for every injection rather than taken from the
        // component.
        fragment.localeProvider = new ResponseConverter();
        fragment.resourceProvider = component.newsProvider2.get();
        FragmentFactory fragmentFactory = HelperFactory.provideHelper(component.dispatcherConfig);

        // This uses the fragment given to the constructor, not the inject target, so both must be
        // the same object.
        fragment.navigator = new ExploreNavigator(matchFragment, fragmentFactory);
        fragment.matchTracker = component.groupSetProvider.get();
        fragment.matchRouter = component.chipProvider2.get();
        fragment.logger = component.dispatcherProvider.get();
        Objects.requireNonNull(component.dispatcherConfig);
        // The extension set starts from the empty set, sized for two, and ends with exactly one
        // element: the betting widget view.
        ImmutableSet.Builder addAll = ImmutableSet.builderWithExpectedSize(2).addAll(emptySet);
        RegionChecker sessionManager2 = component.sessionManager();
        BettingScriptProvider bettingScriptProvider = component.imageLoaderProvider2.get();

        ConfigHolder configHolder = component.analyticsProvider.get();
        MatchBettingBannerVerifier matchBettingBannerVerifier = component.adUnitProvider.get();

        RxSubscriptionBridge rxSubscriptionBridge = component.schedulerProvider2.get();

        BettingWidgetPresenterImpl bettingWidgetPresenter = new BettingWidgetPresenterImpl(sessionManager2, bettingScriptProvider, configHolder,
                matchBettingBannerVerifier, rxSubscriptionBridge);
        DimensionConverter dimensionConverter = component.authProvider.get();
        ErrorHandler errorHandler = component.appSettingsProvider.get();
        BettingWidgetViewImpl bettingWidgetViewImpl = new BettingWidgetViewImpl(bettingWidgetPresenter, dimensionConverter, errorHandler);

        fragment.extensions = addAll.add(bettingWidgetViewImpl).build();
    }

    /**
     * Assembles a MatchPageConverter from three separate PlayerMapper instances, one for the
     * converter, one for team stats and one for events, and pairs it with the match API.
     */
    public final FixtureServiceHolder buildPresenterDependencies() {

        MatchApi matchApi = component.standingsProvider3.get();
        MatchContentFactory matchContentFactory = component.createMatchContentFactory();
        TableRankingsConverterImpl tableRankingsConverter = component.createTableRankingsConverter();
        PlayerMapper playerMapper = new PlayerMapper();
        PlayerMapper playerMapper2 = new PlayerMapper();
        SeasonTeamStatConverter seasonTeamStatConverter = new SeasonTeamStatConverter(playerMapper2);
        // Fails early if the component is null; the field itself is not read again.
        Objects.requireNonNull(component);
        PlayerMapper playerMapper3 = new PlayerMapper();
        EventContentConverter eventContentConverter = new EventContentConverter(playerMapper3);
        LineupMapper lineupMapper = component.liveScoreProvider.get();
        MatchPageConverter matchPageConverter = new MatchPageConverter(matchContentFactory,
                tableRankingsConverter,
                playerMapper,
                seasonTeamStatConverter,
                eventContentConverter,
                lineupMapper);
        return new FixtureServiceHolder(matchApi, matchPageConverter);
    }

}
