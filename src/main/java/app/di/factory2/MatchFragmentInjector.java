/*
 * Builds the whole object graph for a match page each time inject runs. First comes the data
 * layer: fixture, betting, video, a second content API and comments. Then shared streams and
 * helpers are read from the component, and all nineteen pieces go into a MatchPagePresenter. After
 * the presenter is set, ScreenFieldsInjector fills the base ad fields, and the remaining fields
 * follow: the summary pager with its ordered tab map, the navigator, and a page-views set holding
 * the betting widget. buildPresenterDependencies is called three times, so the page call and the
 * two id fetchers get separate converter graphs.
 */
package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import app.di.AppComponent;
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
import app.match.paper.content.MatchFragment;
import app.match.paper.content.MatchPagePresenter;
import app.api.football.BettingApi;
import app.api.football.DaznApi;
import app.api.football.MatchApi;
import app.betting.converter.BettingConverterImpl;
import h.n.i.a2.betting.BettingPartnerRepository;
import app.cache.module.ItemComparator;
import app.cache.module.MatchContentConverter;
import app.cache.module.MatchPageConverter;
import app.cache.module.LineupMapper;
import app.cache.entry.EventContentConverter;
import app.cache.source.PlayerMapper;
import app.stats.seasonteam.SeasonTeamStatConverter;
import app.tables.convert.TableRankingsConverter.TableRankingsConverterImpl;
import app.tables.convert.TableContentConverter;
import app.setup.ErrorHandler;
import app.feature.repo.NavigationTargetRepository;
import app.network.api2.CommentApi;
import app.network.service.CommentService;
import app.network.util.ApiConstants;
import app.network.util.CommentServiceProvider;
import app.data.feeds.remote.repository.CommentsRepository;
import app.datetime.DateFormatter;
import app.density.DensityConverter;
import app.enet.mapping.EnetTemplateResolver;
import app.match.form.factory.*;
import app.match.paper.content.MatchInfoConverter;
import app.match.paper.content.MatchSummaryPager;
import app.settings.provider.account.GroupLabelMapper;
import app.settings.provider.theme.TabsProviderImpl;
import app.sports.widgets.MatchSection;
import app.competition.paper.FragmentsProvider;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import betting.script.DefaultBettingScriptProvider;
import app.betting.script.ScriptResources;
import app.betting.banner.DefaultMatchBettingBannerVerifier;
import java.util.LinkedHashMap;
import java.util.Map;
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
public final class MatchFragmentInjector implements AndroidInjector {

    /**
     * Source of every provider and helper read in inject and in buildPresenterDependencies.
     */
    public final AppComponent component;
    /**
     * Read only when building the ExploreNavigator; every other assignment goes to the inject
     * target.
     */
    public final MatchFragment matchFragment;

    /**
     * The builder argument is ignored. The fragment passed here is kept and later handed to the
     * navigator, even if inject is called with a different fragment.
     */
    public MatchFragmentInjector(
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
        // A new AppSchedulers per injection, built with no arguments and passed only to the
        // presenter.
        AppSchedulers appSchedulers = new AppSchedulers();
        // This store goes to the presenter; the fragment's favoritesStore is read from the same
        // provider again later, so whether both share an instance depends on that provider's
        // scoping.
        CompositeFavoriteStore compositeFavoriteStore = component.compositeFavoriteStoreProvider.get();
        // Each call to buildPresenterDependencies makes a fresh holder, so the page call and the
        // two id fetchers below never share a converter graph.
        FixtureServiceHolder fixtureServiceHolder = buildPresenterDependencies();
        // The page call wraps the first fixture holder together with the component's error
        // reporter.
        MatchPageCall matchPageCall = new MatchPageCall(fixtureServiceHolder, component.errorReporterProvider.get());
        // The API client provider is read anew for each interface created: here for betting, below
        // for the second content API, and inside each buildPresenterDependencies call for
        // MatchApi.
        BettingApi bettingApi = component.apiClientProvider.get().create(BettingApi.class);

        // The error reporter provider is read twice here, once for the date formatter and once for
        // the converter.
        BettingConverterImpl bettingConverter = new BettingConverterImpl(new DateFormatter.DateFormatterImpl(component.errorReporterProvider.get()), component.errorReporterProvider.get());
        BettingMapperHolder bettingMapperHolder = new BettingMapperHolder(bettingApi, bettingConverter);
        // Betting lists are fetched through this call over the API and converter pair.
        BettingListCall bettingListCall = new BettingListCall(bettingMapperHolder);

        // The video mapper holder comes from a component method rather than a provider field, and
        // it backs the default video repository.
        VideoMapperHolder videoMapperHolder = component.getVideoApi();
        VideoRepository videoRepository = new VideoRepository(videoMapperHolder);

        // This same empty set instance is reused later as the seed of the page-views set.
        EmptySet emptySet = EmptySet.INSTANCE;
        // The custom set is always empty, so resolveSingle has only the default video repository
        // to choose from.
        ImmutableSet customRepositories = ImmutableSet.copyOf(emptySet);

        // Kotlin parameter checks on the resolveSingle arguments; both values are built just
        // above, so neither is null here.
        Intrinsics.checkNotNullParameter(videoRepository, "default");
        Intrinsics.checkNotNullParameter(customRepositories, "custom");
        NavigationTargetRepository navigationTargetRepository = NavigationExtensionsKt.resolveSingle(videoRepository, customRepositories);
        // A null from resolveSingle fails here with this message, not later inside the presenter.
        Objects.requireNonNull(navigationTargetRepository, "Cannot return null from a non-@Nullable @Provides method");

        DaznApi daznApi = component.apiClientProvider.get().create(DaznApi.class);
        BettingClientHolder bettingClientHolder = new BettingClientHolder(daznApi);
        // The second API interface is wrapped twice, first in a client holder and then in a
        // content request, before it reaches the presenter.
        DaznContentRequest daznContentRequest = new DaznContentRequest(bettingClientHolder);

        // The comment API is a CommentsRepository over a CommentService. That service is obtained
        // from a CommentServiceProvider built from new ApiConstants and the component's
        // cardProvider2 field, and the get result is cast to CommentService.
        CommentApi commentApi = new CommentsRepository((CommentService) new CommentServiceProvider(new ApiConstants(), component.cardProvider2).get());
        // This region checker goes to the presenter; the betting widget reads its own from the
        // same provider later.
        RegionChecker regionChecker = component.regionCheckerProvider.get();
        // The LocaleProvider comes from clockProvider2 and is also passed to the
        // EnetTemplateResolver further down.
        LocaleProvider localeProvider = component.clockProvider2.get();
        // The partner repository comes from a component method, not a provider field.
        BettingPartnerRepository bettingPartnerRepository = component.createMediaController();
        PageListener pageListener = component.pageListenerProvider.get();

        // The list and event streams come from shared providers; the presenter receives the same
        // instances those providers return.
        Observable<List<MatchContent>> matchesObservable = component.matchesObservableProvider.get();
        Observable<EventContent> eventContentObservable = component.eventSubjectProvider.get();
        // The comparator goes only to the presenter.
        ItemComparator<MatchContent> matchContentComparator = component.matchComparatorProvider.get();

        // A new refresh interval resolver per injection, built from the time provider, config
        // holder and error reporter.
        MatchRefreshIntervalResolver matchRefreshIntervalResolver = new MatchRefreshIntervalResolver(component.timeProvider.get(),
                component.configHolderProvider.get(),
                component.errorReporterProvider.get());

        // The page ad listener provider is read again later for fragment.logger.
        PageAdListener pageAdListener = component.pageAdListenerProvider.get();

        // These are separate from fixtureServiceHolder above, not reused, so each fetcher gets its
        // own converters.
        FixtureServiceHolder ocIdFixtureServiceHolder = buildPresenterDependencies();
        // The oc-id fetcher gets the second fixture holder.
        MatchOcIdFetcher matchOcIdFetcher = new MatchOcIdFetcher(ocIdFixtureServiceHolder);
        FixtureServiceHolder uuidFixtureServiceHolder = buildPresenterDependencies();
        // The uuid fetcher gets the third fixture holder, so its MatchApi and converters are not
        // the ones used by the page call.
        MatchUuidFetcher matchUuidFetcher = new MatchUuidFetcher(uuidFixtureServiceHolder);

        // The nineteen arguments are positional and follow the order of the locals above; only the
        // socket service is read inline.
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
                matchesObservable,
                eventContentObservable,
                matchContentComparator,
                matchRefreshIntervalResolver,
                pageAdListener,
                matchOcIdFetcher,
                matchUuidFetcher,
                component.socketServiceProvider.get()
        );
        // The presenter must be set before the base fragment fields; only this block needs the
        // match-specific graph.
        fragment.presenter = presenter;
        // Fills the fields shared by ad fragments from the same component.
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        fragment.androidInjector = component.activityInjector();
        // matchQueueProvider comes from the home page presenter provider, which also supplies
        // MainTabsFragment's main navigator.
        fragment.matchQueueProvider = component.homePagePresenterProvider.get();
        // One FragmentFactory is created here and shared by the summary pager, the detail and
        // comments tab providers, and the navigator.
        FragmentFactory fragmentFactory = HelperFactory.provideHelper(component.dispatcherConfig);
        // The tabs after the summary page, one provider per MatchSection (app/match/form/factory).
        EnetTemplateResolver enetTemplateResolver = new EnetTemplateResolver(component.configHolderProvider.get(), localeProvider, component.enetIdentifierMapperProvider.get());
        // LinkedHashMap keeps insertion order, so iterating tabs follows the put order below, from
        // videos first to tables last.
        Map<MatchSection, FragmentsProvider<PaperMatchDto>> tabs = new LinkedHashMap<>();
        // Tabs with no dependencies use the singleton factory in their InstanceHolder; each get
        // result is cast to a FragmentsProvider of PaperMatchDto.
        tabs.put(MatchSection.VIDEOS, (FragmentsProvider<PaperMatchDto>) PlayerVideoTabProvider_Factory.InstanceHolder.INSTANCE.get());
        tabs.put(MatchSection.BETTING, (FragmentsProvider<PaperMatchDto>) BettingTabProvider_Factory.InstanceHolder.INSTANCE.get());
        tabs.put(MatchSection.KEY_EVENTS, (FragmentsProvider<PaperMatchDto>) KeyEventsTabProvider_Factory.InstanceHolder.INSTANCE.get());
        tabs.put(MatchSection.LINEUPS, (FragmentsProvider<PaperMatchDto>) LineupsTabProvider_Factory.InstanceHolder.INSTANCE.get());
        tabs.put(MatchSection.PLAYER_RATING, (FragmentsProvider<PaperMatchDto>) StartingLineupTabProvider_Factory.InstanceHolder.INSTANCE.get());
        // Team stats use the season stats provider, while the STATS section further down uses the
        // match stats provider.
        tabs.put(MatchSection.TEAMS_STATS, (FragmentsProvider<PaperMatchDto>) SeasonStatsTabProvider_Factory.InstanceHolder.INSTANCE.get());
        tabs.put(MatchSection.FORM, (FragmentsProvider<PaperMatchDto>) MatchFormTabProvider_Factory.InstanceHolder.INSTANCE.get());
        tabs.put(MatchSection.TOP_PLAYERS, (FragmentsProvider<PaperMatchDto>) TopPlayersTabProvider_Factory.InstanceHolder.INSTANCE.get());
        // Tabs that need a dependency get a new factory over a lambda provider that returns the
        // shared local FragmentFactory or template resolver.
        tabs.put(MatchSection.MATCH_DETAILS, (FragmentsProvider<PaperMatchDto>) new MatchDetailTabProvider_Factory(() -> fragmentFactory).get());
        tabs.put(MatchSection.VBZ_USER_REACTIONS, (FragmentsProvider<PaperMatchDto>) new CommentsTabProvider_Factory(() -> fragmentFactory).get());
        // The same EnetTemplateResolver backs the commentaries, head-to-head, stats and tables
        // tabs.
        tabs.put(MatchSection.COMMENTARIES, (FragmentsProvider<PaperMatchDto>) new EnetMatchTabProvider_Factory(() -> enetTemplateResolver).get());
        tabs.put(MatchSection.HEAD_TO_HEAD, (FragmentsProvider<PaperMatchDto>) new HeadToHeadTabProvider_Factory(() -> enetTemplateResolver).get());
        tabs.put(MatchSection.STATS, (FragmentsProvider<PaperMatchDto>) new MatchStatsTabProvider_Factory(() -> enetTemplateResolver).get());
        tabs.put(MatchSection.TABLES, (FragmentsProvider<PaperMatchDto>) new TableRankingsTabProvider_Factory(() -> enetTemplateResolver).get());
        // The pager receives a new TabsProviderImpl, the shared FragmentFactory and the ordered
        // tab map.
        fragment.matchSummaryMapper = new MatchSummaryPager(new TabsProviderImpl(), fragmentFactory, tabs);

        // adapterFactory comes from a static component method that takes the component itself.
        fragment.adapterFactory = AppComponent.buildTitlesMap(component);
        // The new GroupLabelMapper is cast to the raw Converter type that statusTextMapper
        // expects.
        fragment.statusTextMapper = (app.functional.Converter) new GroupLabelMapper();
        // Filled from appSettingsProvider, not from the clockProvider2 value that the presenter
        // and the resolver received.
        fragment.localeProvider = component.appSettingsProvider.get();
        fragment.favoritesStore = component.compositeFavoriteStoreProvider.get();

        // This uses the fragment given to the constructor, not the inject target, so both must be
        // the same object.
        fragment.navigator = new ExploreNavigator(matchFragment, fragmentFactory);
        fragment.eventTracker = component.eventTrackerProvider.get();
        fragment.matchContentConverter = new MatchInfoConverter();
        // matchLoggerProvider also supplies the tracker of the betting and match details
        // fragments.
        fragment.matchAnalyticsLogger = component.matchLoggerProvider.get();
        // The page ad listener provider is read a second time here.
        fragment.logger = component.pageAdListenerProvider.get();
        // The extension set starts from the empty set, sized for two, and ends with exactly one
        // element: the betting widget view.
        ImmutableSet.Builder pageViewsBuilder = ImmutableSet.builderWithExpectedSize(2).addAll(emptySet);
        // A second read of the region checker provider, used only by the widget presenter.
        RegionChecker widgetRegionChecker = component.regionCheckerProvider.get();
        // The script resources wrap the Resources the component supplies; the default script
        // provider is built over them.
        BettingScriptProvider bettingScriptProvider = new DefaultBettingScriptProvider(new ScriptResources(component.resourcesProvider.get()));

        ConfigHolder configHolder = component.configHolderProvider.get();
        // The banner verifier is taken from adUnitProvider.
        MatchBettingBannerVerifier matchBettingBannerVerifier = component.adUnitProvider.get();

        RxSubscriptionBridge rxSubscriptionBridge = component.subscriptionBridgeProvider.get();

        // A new widget presenter per injection; it is passed only to the widget view below.
        BettingWidgetPresenterImpl bettingWidgetPresenter = new BettingWidgetPresenterImpl(widgetRegionChecker, bettingScriptProvider, configHolder,
                matchBettingBannerVerifier, rxSubscriptionBridge);
        // A new DensityConverter serves as the widget view's DimensionConverter.
        DimensionConverter dimensionConverter = new DensityConverter();
        ErrorHandler errorHandler = component.errorReporterProvider.get();
        BettingWidgetViewImpl bettingWidgetViewImpl = new BettingWidgetViewImpl(bettingWidgetPresenter, dimensionConverter, errorHandler);

        // build fixes the set, and the builder is not used again.
        fragment.pageViews = pageViewsBuilder.add(bettingWidgetViewImpl).build();
    }

    /**
     * Assembles a MatchPageConverter from three separate PlayerMapper instances, one for the
     * converter, one for team stats and one for events, and pairs it with the match API.
     */
    public final FixtureServiceHolder buildPresenterDependencies() {

        // Each call creates its own MatchApi from the API client provider.
        MatchApi matchApi = component.apiClientProvider.get().create(MatchApi.class);
        // The content converter is the only part taken from a provider, so it is the only piece
        // holders might share, depending on that provider's scoping.
        MatchContentConverter matchContentConverter = component.matchContentConverterProvider.get();
        // Table rankings use a new converter over a new table content converter.
        TableRankingsConverterImpl tableRankingsConverter = new TableRankingsConverterImpl(new TableContentConverter.TableContentConverterImpl());
        PlayerMapper playerMapper = new PlayerMapper();
        PlayerMapper teamStatPlayerMapper = new PlayerMapper();
        SeasonTeamStatConverter seasonTeamStatConverter = new SeasonTeamStatConverter(teamStatPlayerMapper);
        // Fails early if the component is null; the field itself is not read again.
        Objects.requireNonNull(component);
        PlayerMapper eventPlayerMapper = new PlayerMapper();
        EventContentConverter eventContentConverter = new EventContentConverter(eventPlayerMapper);
        LineupMapper lineupMapper = new LineupMapper();
        // The six arguments are positional: content, tables, players, team stats, events, lineups.
        MatchPageConverter matchPageConverter = new MatchPageConverter(matchContentConverter,
                tableRankingsConverter,
                playerMapper,
                seasonTeamStatConverter,
                eventContentConverter,
                lineupMapper);
        // The holder pairs this call's MatchApi with this call's converter, so each holder
        // returned is separate from the others except for the provided content converter.
        return new FixtureServiceHolder(matchApi, matchPageConverter);
    }

}
