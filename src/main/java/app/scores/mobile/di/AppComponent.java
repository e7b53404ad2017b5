/*
 * Wires one stretch of a Dagger object graph by filling the component's provider fields. It covers
 * the competition, team and match page delegates, the paper sources and repositories behind them,
 * API clients, ad view rendering, lifecycle handling, consent, navigation routing, and ad event
 * streams. A binding wrapped in DoubleCheck.provider creates its object on the first get() and
 * returns that same object afterwards. An unwrapped factory builds a new object on every get().
 * Multibound sets are put together with SetFactory, and the ad renderers are keyed in a
 * MapProviderFactory. Each factory keeps the provider references it is given when it is
 * constructed, so the statements must run in dependency order, and every provider field read here
 * must already hold its binding before initialize7 runs.
 */
package app.scores.mobile.di;
import android.net.ConnectivityManager;
import com.nornera.dependency.ads.identifier.AndroidAdvertisingInfoProvider;
import com.nornera.dependency.ads.overlay.OverlayInterstitial;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.framework.ads.display.factory.AdContainerViewFactories_Factory;
import app.framework.ads.display.factory.AdRequestFactory_Factory;
import app.framework.ads.display.interstitial.InterstitialOverlay;
import app.framework.ads.display.size.AdSizeResolver_Factory;
import app.framework.ads.display.view.AdRequestBuilder_Factory;
import app.framework.ads.display.view.AdViewRenderer;
import app.framework.ads.display.view.AdViewRenderer_Factory;
import app.framework.ads.display.view.DefaultAdContainerViewFactory_Factory;
import app.framework.ads.tracking.event.model.base.core.AdEvent;
import app.framework.network.http.client.core.module.HttpCacheModule;
import app.framework.network.http.client.core.module.HttpCacheModule_ResponseCacheFactory;
import app.scores.common.ads.AdsSettings_Factory;
import app.scores.common.adview.AdViewRegistry_Factory;
import app.scores.common.lifecycle.LifecycleHandler;
import app.scores.common.lifecycle.SessionLifecycleHandler_Factory;
import app.scores.events.bus.EventConsumer;
import app.scores.feature.domain.competition.usecase.paper.CompetitionPaperRepository;
import app.scores.feature.domain.competition.usecase.paper.CompetitionPaperRepository_Factory;
import app.scores.feature.domain.competition.usecase.paper.CompetitionPaperSource;
import app.scores.feature.domain.competition.usecase.paper.RemoteCompetitionPaperSource;
import app.scores.feature.domain.competition.usecase.paper.RemoteCompetitionPaperSource_Factory;
import app.scores.feature.domain.core.module.DomainModule;
import app.scores.feature.domain.core.module.DomainModule_FeedSourcesFactory;
import app.scores.feature.domain.match.usecase.paper.MatchPaperRepository_Factory;
import app.scores.feature.domain.match.usecase.paper.MatchPaperSource;
import app.scores.feature.domain.match.usecase.paper.RemoteMatchPaperSource_Factory;
import app.scores.feature.domain.news.feed.loader.NewsFeedLoader_Factory;
import app.scores.feature.domain.news.feed.source.NewsFeedSource_Factory;
import app.scores.feature.domain.player.usecase.paper.PlayerPaperRepository;
import app.scores.feature.domain.team.usecase.paper.RemoteTeamPaperSource;
import app.scores.feature.domain.team.usecase.paper.RemoteTeamPaperSource_Factory;
import app.scores.feature.domain.team.usecase.paper.TeamPaperRepository_Factory;
import app.scores.feature.domain.team.usecase.paper.TeamPaperSource;
import app.api.football.CompetitionApi;
import app.scores.mobile.di.competition.CompetitionAdsModule;
import app.scores.mobile.di.competition.CompetitionAdsModule_AdDelegateFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_FixturesFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_HeaderFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_NewsFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_ResultsFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_StandingsFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_StandingsSectionsFactory;
import app.scores.mobile.di.competition.CompetitionDelegatesModule_VideosFactory;
import app.scores.mobile.di.competition.CompetitionListModule;
import app.scores.mobile.di.competition.CompetitionListModule_DelegatesFactory;
import app.scores.mobile.di.events.AdEventsModule;
import app.scores.mobile.di.events.AdEventsModule_ObservableFactory;
import app.scores.mobile.di.events.AdEventsModule_SubjectFactory;
import app.scores.mobile.di.lifecycle.LifecycleModule;
import app.scores.mobile.di.lifecycle.LifecycleModule_CompositeHandlerFactory;
import app.scores.mobile.di.lifecycle.LifecycleModule_HandlersFactory;
import app.scores.mobile.di.navigation.RouterModule;
import app.scores.mobile.di.navigation.RouterModule_RouterFactory;
import app.scores.mobile.di.team.TeamAdsModule;
import app.scores.mobile.di.team.TeamAdsModule_AdDelegateFactory;
import app.scores.mobile.di.team.TeamDelegatesModule;
import app.scores.mobile.di.team.TeamDelegatesModule_FixturesFactory;
import app.scores.mobile.di.team.TeamDelegatesModule_HeaderFactory;
import app.scores.mobile.di.team.TeamDelegatesModule_NewsFactory;
import app.scores.mobile.di.team.TeamDelegatesModule_ResultsFactory;
import app.scores.mobile.di.team.TeamDelegatesModule_SquadFactory;
import app.scores.mobile.di.team.TeamDelegatesModule_TableFactory;
import app.scores.mobile.di.team.TeamListModule;
import app.scores.mobile.di.team.TeamListModule_DelegatesFactory;
import app.scores.mobile.navigation.NavigationEventConsumer_Factory;
import app.scores.mobile.navigation.NavigationHandler;
import app.scores.mobile.navigation.router.Router;
import app.scores.mobile.network.NetworkStateChecker;
import app.scores.mobile.presentation.adapter.ItemsRepository;
import app.scores.mobile.presentation.adapter.delegate.PaperDelegate;
import app.scores.mobile.presentation.adapter.delegate.PaperSectionDelegate;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionFixturesDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionHeaderDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionNewsDelegate;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionNewsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionResultsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionStandingsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionVideosDelegate;
import app.scores.mobile.presentation.adapter.paper.competition.CompetitionVideosDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.match.MatchPaperModule;
import app.scores.mobile.presentation.adapter.paper.match.MatchPaperModule_DelegatesFactory;
import app.scores.mobile.presentation.adapter.paper.match.events.MatchEventsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.match.score.MatchScoreDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.match.stats.MatchStatsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.team.TeamFixturesDelegate;
import app.scores.mobile.presentation.adapter.paper.team.TeamFixturesDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.team.TeamHeaderDelegate;
import app.scores.mobile.presentation.adapter.paper.team.TeamHeaderDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.team.TeamNewsDelegate;
import app.scores.mobile.presentation.adapter.paper.team.TeamNewsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.team.TeamResultsDelegate;
import app.scores.mobile.presentation.adapter.paper.team.TeamResultsDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.team.TeamSquadDelegate;
import app.scores.mobile.presentation.adapter.paper.team.TeamSquadDelegate_Factory;
import app.scores.mobile.presentation.adapter.paper.team.TeamTableDelegate;
import app.scores.mobile.presentation.adapter.paper.team.TeamTableDelegate_Factory;
import app.scores.mobile.presentation.settings.data.SettingsObserver;
import app.scores.mobile.presentation.settings.data.SettingsObserver_Factory;
import app.scores.mobile.resources.StringResources;
import app.scores.mobile.review.ReviewPrompt;
import app.scores.mobile.review.ReviewPrompt_Factory;
import app.scores.mobile.screen.CurrentScreenHolder;
import app.scores.mobile.session.SessionStore_Factory;
import app.scores.mobile.session.SessionTracker;
import app.scores.mobile.session.SessionTracker_Factory;
import app.scores.mobile.session.manager.SessionManager_Factory;
import app.shared.consent.ConsentManager;
import app.shared.consent.ConsentManager_Factory;
import app.shared.consent.ConsentStatus;
import app.shared.consent.ConsentStatus_Factory;
import app.shared.consent.purposes.PurposesRepository;
import app.shared.consent.purposes.PurposesRepository_Factory;
import app.shared.consent.purposes.item.PurposeSource;
import app.shared.consent.settings.remote.ConsentRemoteConfig;
import app.shared.consent.settings.remote.ConsentRemoteConfig_Factory;
import app.shared.consent.sources.CompositePurposeSource_Factory;
import app.shared.consent.sources.VendorPurposeSources_Factory;
import app.shared.consent.ui.ConsentTextFormatter_Factory;
import app.shared.reporting.CrashReporter;
import app.shared.reporting.CrashReporter_Factory;
import app.shared.ui.format.DateFormatter_Factory;
import app.shared.ui.module.DefaultConsentOption_Factory;
import app.shared.ui.module.EventsModule;
import app.shared.ui.module.EventsModule_EventSourceFactory;
import h.n.i.q1.tf.NavigationModule;
import app.shared.ui.module.NavigationModule_NavigationHandlerFactory;
import app.shared.ui.widget.match.card.MatchCardRenderer_Factory;
import com.nornera.dependency.ads.composition.AdsModule;
import com.nornera.dependency.ads.composition.AdsModule_ProvideInterstitialOverlay$dependency_ads_releaseFactory;
import com.nornera.dependency.ads.dfp.view.GamNativeAdContainerViewFactory;
import com.nornera.dependency.ads.dfp.view.GamNativeAdContainerViewFactory_Factory;
import com.nornera.dependency.ads.overlay.OverlayInterstitial_Factory;
import com.nornera.framework.ads.dfp.LivescoresAdView;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import javax.inject.Provider;

// Dependency component: holds the module instances and the binding providers.
public final class AppComponent implements ComponentContract, AppGraph {
    /**
     * The module instance fields are public and non-final, so each one starts as null and is
     * assigned after construction; bindings that read a module see the instance assigned then.
     */
    public AppModule appModule;
    public app.scores.mobile.di.ads.AdsDependencyModule adsDependencyModule;
    public app.scores.mobile.di.remote.RemoteServiceModule remoteServiceModule;
    public app.scores.mobile.di.remote.RemoteApiModule remoteApiModule;
    public app.scores.mobile.di.user.UserDependencyModule userDependencyModule;
    /**
     * Binding fields are declared without initializers, so each one is null until an initialize
     * step stores a factory in it. A factory built from a field that is still null keeps that null
     * and fails only when get() is first called.
     */
    public javax.inject.Provider<app.scores.base.logging.Logger> loggerProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerLoader> bannerLoaderProvider;
    /**
     * This field and competitionFragmentsProviderSetProvider2 have exactly the same type but are
     * separate fields. A consumer receives whichever one its factory was constructed with, so
     * assigning or swapping one does not change the other.
     */
    public javax.inject.Provider<Set<app.competition.paper.PaperCompetitionFragmentsProvider>> competitionFragmentsProviderSetProvider;
    /**
     * Assigned at 608 as a memoized binding, so every consumer of this provider shares one
     * ConnectivityManager. Network state checking at 610 is built on top of it.
     */
    public javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerCache> bannerCacheProvider;
    public javax.inject.Provider<Set<Object>> objectSetProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.web.WebPageLoader> webPageLoaderProvider;
    public javax.inject.Provider<app.platform.cmp.dialog.ConsentDialog> consentDialogProvider;
    public javax.inject.Provider<Set<app.platform.advertising.display.banner.options.BannerOption>> bannerOptionSetProvider;
    /**
     * Same type as competitionFragmentsProviderSetProvider. Keep the two distinct when changing
     * wiring, because Java resolves them by field name, not by type.
     */
    public javax.inject.Provider<Set<app.competition.paper.PaperCompetitionFragmentsProvider>> competitionFragmentsProviderSetProvider2;
    public javax.inject.Provider<app.scores.mobile.sync.SyncScheduler> syncSchedulerProvider;
    public javax.inject.Provider<app.scores.mobile.prefs.options.OptionsPreferences> optionsPreferencesProvider;
    public javax.inject.Provider<app.scores.base.cache.DataCache<PaperMatchDto>> matchDataCacheProvider;
    public javax.inject.Provider<app.external.adtech.frequency.capping.store.FrequencyCapStore> frequencyCapStoreProvider;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<app.scores.mobile.state.AppState>> appStateSubjectProvider;
    public javax.inject.Provider<Set<app.platform.advertising.display.banner.options.BannerOption>> bannerOptionSetProvider2;
    public javax.inject.Provider<app.competition.paper.PaperCompetitionFragmentsProvider> competitionFragmentsProviderProvider;
    public javax.inject.Provider<app.scores.mobile.ui.widgets.home.HomeWidgetController> homeWidgetControllerProvider;
    public javax.inject.Provider<app.shared.video.player.VideoPlayerFactory> videoPlayerFactoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.events.EventRowFactory> eventRowFactoryProvider;
    public javax.inject.Provider<AndroidAdvertisingInfoProvider> advertisingInfoProviderProvider;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<List<MatchContent>>> matchContentSubjectProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerRenderer> bannerRendererProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.details.DetailsSectionBuilder> detailsSectionBuilderProvider;
    public javax.inject.Provider<Set<app.scores.base.lifecycle.LifecycleObserver>> lifecycleObserverSetProvider;
    public javax.inject.Provider<app.shared.video.player.controls.PlayerControls> playerControlsProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.events.EventRowMapper> eventRowMapperProvider;
    public javax.inject.Provider<app.scores.mobile.startup.tasks.StartupTask> startupTaskProvider;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<EventContent>> eventContentSubjectProvider;
    public javax.inject.Provider<Set<app.platform.advertising.display.banner.BannerListener>> bannerListenerSetProvider;
    /**
     * Three fields here share the FragmentsProvider<PaperCompetitionDto> type (also
     * competitionFragmentsProvider2 and 3), and the list binding at 225 has the matching element
     * type. Which instance a screen receives depends only on which field was passed to its
     * factory.
     */
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider;
    public javax.inject.Provider<Set<app.scores.base.lifecycle.LifecycleObserver>> lifecycleObserverSetProvider2;
    public javax.inject.Provider<app.shared.video.player.interceptors.PlayerInterceptorChain> playerInterceptorChainProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.cards.CardRowMapper> cardRowMapperProvider;
    public javax.inject.Provider<Set<app.scores.mobile.startup.tasks.StartupTask>> startupTaskSetProvider;
    public javax.inject.Provider<app.scores.mobile.prefs.basic.BasicPreferences> basicPreferencesProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerFactory> bannerFactoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.details.DetailsSectionMapper> detailsSectionMapperProvider;
    public javax.inject.Provider<app.scores.base.lifecycle.LifecycleObserver> lifecycleObserverProvider;
    public javax.inject.Provider<app.platform.bidding.auction.config.remote.AuctionRemoteConfig> auctionRemoteConfigProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.headers.HeaderRowMapper> headerRowMapperProvider;
    public javax.inject.Provider<app.scores.mobile.startup.tasks.StartupTask> startupTaskProvider2;
    public javax.inject.Provider<app.scores.mobile.data.remote.football.fixtures.FixturesRepository> fixturesRepositoryProvider;
    public javax.inject.Provider<app.platform.advertising.display.requests.AdRequestBuilder> adRequestBuilderProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider2;
    /**
     * Read at 670 when the news feed loader is built, so it must already hold its binding before
     * initialize7 runs. Otherwise the loader factory keeps a null reference.
     */
    public javax.inject.Provider<app.scores.mobile.config.ConfigRepository> configRepositoryProvider;
    public javax.inject.Provider<Set<app.shared.video.player.interceptors.PlayerInterceptor>> playerInterceptorSetProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.media.MediaRowMapper> mediaRowMapperProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.endpoints.CmpEndpoints> cmpEndpointsProvider;
    public javax.inject.Provider<app.scores.editorial.articles.parsing.ArticleParser> articleParserProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.titles.PageTitleProvider> pageTitleProviderProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider3;
    /**
     * Assigned at 630 as a memoized binding, so the whole component shares a single ConsentManager
     * built from nine dependencies.
     */
    public javax.inject.Provider<app.shared.consent.ConsentManager> consentManagerProvider;
    public javax.inject.Provider<app.shared.video.player.interceptors.PlayerInterceptorRegistry> playerInterceptorRegistryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.lists.ListRowMapper> listRowMapperProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.config.defaults.CmpDefaultConfig> cmpDefaultConfigProvider;
    public javax.inject.Provider<app.scores.mobile.data.remote.football.events.EventsRepository> eventsRepositoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.PageNavigator> pageNavigatorProvider;
    public javax.inject.Provider<List<app.competition.paper.FragmentsProvider<PaperCompetitionDto>>> competitionFragmentsProviderListProvider;
    public javax.inject.Provider<Set<app.shared.consent.keys.defaults.ConsentDefault>> consentDefaultSetProvider;
    public javax.inject.Provider<app.shared.video.player.controls.PlayerControlsBinder> playerControlsBinderProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.bets.BettingRowMapper> bettingRowMapperProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.config.CmpConfig> cmpConfigProvider;
    public javax.inject.Provider<app.scores.editorial.articles.parsing.ArticleBodyParser> articleBodyParserProvider;
    public javax.inject.Provider<Set<Object>> objectSetProvider2;
    public javax.inject.Provider<app.api.football.MatchesApi> matchesApiProvider;
    public javax.inject.Provider<app.shared.consent.keys.defaults.ConsentDefault> consentDefaultProvider;
    public javax.inject.Provider<app.di.bindings.d.VideoAnalytics> videoAnalyticsProvider;
    public javax.inject.Provider<Map<app.scores.mobile.ui.common.keys.MatchSourceKey, app.scores.base.cache.DataCache<PaperMatchDto>>> matchDataCacheMapProvider;
    public javax.inject.Provider<app.scores.gateway.api.teams.http.client.TeamsApi> teamsApiProvider;
    public javax.inject.Provider<app.scores.mobile.state.AppStateStore> appStateStoreProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperMatchDto>> matchFragmentsProvider;
    public javax.inject.Provider<Set<app.scores.gateway.api.matches.http.client.MatchesInterceptor>> matchesInterceptorSetProvider;
    public javax.inject.Provider<app.shared.consent.keys.ConsentKeyStore> consentKeyStoreProvider;
    public javax.inject.Provider<io.reactivex.subjects.Subject<app.scores.messaging.bus.BusEvent>> busEventSubjectProvider;
    public javax.inject.Provider<app.scores.mobile.data.local.cache.LocalCacheStore> localCacheStoreProvider;
    public javax.inject.Provider<Set<app.scores.gateway.api.teams.http.client.TeamsInterceptor>> teamsInterceptorSetProvider;
    public javax.inject.Provider<app.scores.mobile.prefs.quick.QuickPreferences> quickPreferencesProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsSectionBuilder> statsSectionBuilderProvider;
    public javax.inject.Provider<app.scores.gateway.api.matches.http.client.MatchesApiClient> matchesApiClientProvider;
    public javax.inject.Provider<app.shared.consent.jurisdiction.geo.GeoLocationResolver> geoLocationResolverProvider;
    public javax.inject.Provider<app.scores.base.preferences.PreferencesReader> preferencesReaderProvider;
    public javax.inject.Provider<app.functional.Converter<PaperMatchDto, List<app.scores.mobile.ui.pages.PageItem>>> matchPageItemsConverterProvider;
    public javax.inject.Provider<app.scores.gateway.api.teams.http.client.TeamsApiClient> teamsApiClientProvider;
    public javax.inject.Provider<app.scores.mobile.data.remote.football.fixtures.FixturesCache> fixturesCacheProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsRowMapper> statsRowMapperProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballMatchService> footballMatchServiceProvider;
    public javax.inject.Provider<app.shared.consent.ConsentFormLauncher> consentFormLauncherProvider;
    public javax.inject.Provider<app.navigation.IntentFactory> intentFactoryProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.screens.ScreenEventTracker> screenEventTrackerProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.data.CmpDataStore> cmpDataStoreProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballTeamService> footballTeamServiceProvider;
    /**
     * Holds the memoized SessionManager, assigned at 489. The raw factory kept in
     * sessionManagerFactoryProvider builds a new manager on each get(), whereas this field always
     * returns the first one.
     */
    public javax.inject.Provider<app.scores.mobile.session.SessionManager> sessionManagerProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.team.TeamSectionBuilder> teamSectionBuilderProvider;
    public javax.inject.Provider<app.shared.experiments.ExperimentManager> experimentManagerProvider;
    public javax.inject.Provider<app.scores.base.navigation.Navigator> navigatorProvider;
    public javax.inject.Provider<app.scores.base.cache.policy.CachePolicy> cachePolicyProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.CmpApi> cmpApiProvider;
    public javax.inject.Provider<app.scores.mobile.data.remote.football.fixtures.FixturesDataSource> fixturesDataSourceProvider;
    /**
     * Assigned at 487 as a memoized binding. The session lifecycle handler and, through it, the
     * session manager all see this one store.
     */
    public javax.inject.Provider<app.scores.mobile.session.SessionStore> sessionStoreProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider;
    public javax.inject.Provider<app.scores.mobile.widget.WidgetUpdater> widgetUpdaterProvider;
    public javax.inject.Provider<app.scores.base.preferences.PreferencesWriter> preferencesWriterProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.screens.ScreenViewTracker> screenViewTrackerProvider;
    public javax.inject.Provider<app.external.adtech.delivery.pacing.DeliveryPacer> deliveryPacerProvider;
    public javax.inject.Provider<app.scores.mobile.api.basketball.services.BasketballMatchService> basketballMatchServiceProvider;
    public javax.inject.Provider<app.scores.mobile.session.SessionListener> sessionListenerProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.team.TeamSectionMapper> teamSectionMapperProvider;
    public javax.inject.Provider<app.scores.mobile.push.PushHandler> pushHandlerProvider;
    public javax.inject.Provider<app.scores.base.navigation.NavigationRouter> navigationRouterProvider;
    public javax.inject.Provider<app.scores.base.cache.policy.CacheExpiry> cacheExpiryProvider;
    public javax.inject.Provider<app.platform.cmp.bridge.CmpBridge> cmpBridgeProvider;
    public javax.inject.Provider<app.shared.video.cache.VideoCache> videoCacheProvider;
    public javax.inject.Provider<app.scores.mobile.session.SessionClock> sessionClockProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider2;
    public javax.inject.Provider<Set<app.scores.mobile.push.PushHandler>> pushHandlerSetProvider;
    public javax.inject.Provider<app.scores.base.preferences.PreferencesMigrator> preferencesMigratorProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.screens.ScreenTimingTracker> screenTimingTrackerProvider;
    public javax.inject.Provider<app.shared.consent.jurisdiction.JurisdictionResolver> jurisdictionResolverProvider;
    public javax.inject.Provider<app.scores.mobile.data.explore.items.content.ExploreContentRepository> exploreContentRepositoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsHeaderMapper> statsHeaderMapperProvider;
    public javax.inject.Provider<app.team.page.TeamSquadMapper> teamSquadMapperProvider;
    public javax.inject.Provider<Set<app.scores.mobile.push.PushHandler>> pushHandlerSetProvider2;
    public javax.inject.Provider<app.scores.base.navigation.DeepLinkHandler> deepLinkHandlerProvider;
    public javax.inject.Provider<app.scores.base.cache.policy.CacheKeyBuilder> cacheKeyBuilderProvider;
    public javax.inject.Provider<app.shared.images.ImageLoader> imageLoaderProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballMatchClient> footballMatchClientProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsSummaryMapper> statsSummaryMapperProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider3;
    public javax.inject.Provider<app.scores.mobile.push.PushHandler> pushHandlerProvider2;
    public javax.inject.Provider<app.scores.base.cache.serialization.CacheSerializer> cacheSerializerProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.goals.GoalEventTracker> goalEventTrackerProvider;
    public javax.inject.Provider<app.scores.mobile.widget.WidgetRenderer> widgetRendererProvider;
    public javax.inject.Provider<app.scores.mobile.api.basketball.clients.BasketballMatchClient> basketballMatchClientProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsTableMapper> statsTableMapperProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.team.TeamFixturesMapper> teamFixturesMapperProvider;
    public javax.inject.Provider<Set<app.scores.conversion.core.Processor<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>>> nativeAdEventProcessorSetProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.engagement.EngagementTracker> engagementTrackerProvider;
    public javax.inject.Provider<app.scores.base.cache.storage.CacheStorage> cacheStorageProvider;
    public javax.inject.Provider<app.scores.gateway.api.competitions.http.client.CompetitionsApi> competitionsApiProvider;
    public javax.inject.Provider<app.scores.mobile.data.explore.groups.ExploreGroupsRepository> exploreGroupsRepositoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsChartMapper> statsChartMapperProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider4;
    public javax.inject.Provider<Set<app.scores.conversion.core.Processor<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>>> nativeAdEventProcessorSetProvider2;
    public javax.inject.Provider<app.scores.base.cache.options.CacheOptions> cacheOptionsProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballTeamClient> footballTeamClientProvider;
    public javax.inject.Provider<app.shared.consent.handlers.accept.AcceptHandler> acceptHandlerProvider;
    public javax.inject.Provider<io.reactivex.Observable<app.scores.mobile.state.AppState>> appStateObservableProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.stats.StatsFormMapper> statsFormMapperProvider;
    public javax.inject.Provider<app.team.page.TeamResultsMapper> teamResultsMapperProvider;
    public javax.inject.Provider<app.scores.conversion.core.Processor<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdEventProcessorProvider;
    public javax.inject.Provider<app.scores.base.lifecycle.LifecycleDispatcher> lifecycleDispatcherProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballCompetitionClient> footballCompetitionClientProvider;
    public javax.inject.Provider<Set<app.shared.consent.observers.ConsentObserver>> consentObserverSetProvider;
    public javax.inject.Provider<io.reactivex.Observable<List<MatchContent>>> matchContentObservableProvider;
    public javax.inject.Provider<Map<app.scores.mobile.ui.common.keys.MatchSourceKey, app.competition.paper.FragmentsProvider<PaperMatchDto>>> matchFragmentsProviderMapProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider5;
    public javax.inject.Provider<app.scores.mobile.push.registration.PushRegistrar> pushRegistrarProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballCompetitionService> footballCompetitionServiceProvider;
    public javax.inject.Provider<app.scores.formatting.dates.DateFormatter> dateFormatterProvider;
    public javax.inject.Provider<Set<app.shared.consent.observers.ConsentObserver>> consentObserverSetProvider2;
    public javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homePageContentSubjectProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.MatchSectionBuilder> matchSectionBuilderProvider;
    public javax.inject.Provider<app.team.page.TeamTableMapper> teamTableMapperProvider;
    /**
     * Assigned inside the argument list at 658. It keeps the unwrapped OverlayInterstitial
     * factory, so each get() on this field builds a new OverlayInterstitial; the interstitial
     * overlay at 656 memoizes only its own result.
     */
    public javax.inject.Provider<OverlayInterstitial> overlayInterstitialProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballPlayerClient> footballPlayerClientProvider;
    public javax.inject.Provider<app.shared.localization.country.CountryProvider> countryProviderProvider;
    public javax.inject.Provider<app.shared.consent.observers.ConsentObserver> consentObserverProvider;
    public javax.inject.Provider<app.shared.video.VideoManager> videoManagerProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.MatchSectionMapper> matchSectionMapperProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider6;
    public javax.inject.Provider<app.platform.advertising.display.keywords.AdKeywordProvider> adKeywordProviderProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.favourites.FavouriteEventTracker> favouriteEventTrackerProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballNewsClient> footballNewsClientProvider;
    public javax.inject.Provider<app.shared.consent.handlers.reject.RejectHandler> rejectHandlerProvider;
    public javax.inject.Provider<app.shared.video.VideoWatcher> videoWatcherProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.rows.layouts.headers.filters.HeaderFilterRenderer> headerFilterRendererProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider7;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdEventSubjectProvider;
    public javax.inject.Provider<app.scores.base.cache.quota.CacheQuota> cacheQuotaProvider;
    public javax.inject.Provider<Map<app.scores.mobile.ui.pages.player.PlayerTabKey, app.competition.paper.FragmentsProvider<BasketPlayerPageContent>>> basketPlayerFragmentsProviderMapProvider;
    public javax.inject.Provider<Set<app.scores.monitoring.metrics.MetricsReporter>> metricsReporterSetProvider;
    public javax.inject.Provider<app.scores.device.features.FeatureFlags> featureFlagsProvider;
    public javax.inject.Provider<app.scores.gateway.api.news.http.cache.NewsResponseCache> newsResponseCacheProvider;
    public javax.inject.Provider<List<app.competition.paper.FragmentsProvider<PaperTeamDto>>> teamFragmentsProviderListProvider;
    public javax.inject.Provider<io.reactivex.Observable<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdEventObservableProvider;
    public javax.inject.Provider<app.scores.gateway.api.media.http.client.MediaApi> mediaApiProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.news.detail.NewsDetailPresenter> newsDetailPresenterProvider;
    public javax.inject.Provider<app.shared.gaming.odds.OddsProvider> oddsProviderProvider;
    public javax.inject.Provider<app.scores.device.features.FeatureToggleStore> featureToggleStoreProvider;
    public javax.inject.Provider<app.scores.conversion.core.Processor<app.scores.base.json.JsonParser>> jsonParserProcessorProvider;
    public javax.inject.Provider<app.scores.gateway.api.notifications.http.client.NotificationsApi> notificationsApiProvider;
    public javax.inject.Provider<app.scores.mobile.environment.EnvironmentInfo> environmentInfoProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.tabs.factories.TabFactory> tabFactoryProvider;
    public javax.inject.Provider<app.platform.diagnostics.agent.core.buffer.io.DiagnosticsWriter> diagnosticsWriterProvider;
    public javax.inject.Provider<Set<app.scores.monitoring.metrics.MetricsReporter>> metricsReporterSetProvider2;
    public javax.inject.Provider<Set<app.scores.device.features.FeatureFlagSource>> featureFlagSourceSetProvider;
    public javax.inject.Provider<app.scores.gateway.api.news.http.client.NewsApiClient> newsApiClientProvider;
    public javax.inject.Provider<Set<app.scores.gateway.api.notifications.http.client.NotificationsInterceptor>> notificationsInterceptorSetProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.media.MediaContentLoader<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdMediaContentLoaderProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.tabs.factories.TabTitleFactory> tabTitleFactoryProvider;
    public javax.inject.Provider<io.reactivex.subjects.Subject<app.shared.clock.sync.time.model.events.ClockTickEvent>> clockTickSubjectProvider;
    public javax.inject.Provider<app.scores.monitoring.metrics.MetricsReporter> metricsReporterProvider;
    public javax.inject.Provider<app.scores.device.features.FeatureFlagSource> featureFlagSourceProvider;
    public javax.inject.Provider<app.scores.gateway.api.news.http.client.NewsRequestFactory> newsRequestFactoryProvider;
    public javax.inject.Provider<app.scores.gateway.api.notifications.http.client.NotificationsApiClient> notificationsApiClientProvider;
    public javax.inject.Provider<app.scores.mobile.jobs.background.BackgroundJobScheduler> backgroundJobSchedulerProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballTableClient> footballTableClientProvider;
    public javax.inject.Provider<app.shared.clock.sync.service.ClockSyncService> clockSyncServiceProvider;
    public javax.inject.Provider<app.scores.mobile.config.ConfigFetcher> configFetcherProvider;
    public javax.inject.Provider<Set<app.scores.gateway.api.news.http.client.NewsInterceptor>> newsInterceptorSetProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballPlayerService> footballPlayerServiceProvider;
    public javax.inject.Provider<app.scores.gateway.api.search.http.client.SearchApi> searchApiProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballExploreClient> footballExploreClientProvider;
    public javax.inject.Provider<app.shared.clock.sync.service.ClockSyncScheduler> clockSyncSchedulerProvider;
    public javax.inject.Provider<app.scores.mobile.config.ConfigCache> configCacheProvider;
    /**
     * Assigned at 584 as a memoized binding built by the API module with the shared service
     * creator, like the other API clients in initialize7.
     */
    public javax.inject.Provider<app.scores.gateway.api.news.http.client.NewsApi> newsApiProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.competition.news.CompetitionNewsMapper> competitionNewsMapperProvider;
    public javax.inject.Provider<app.functional.Converter<app.scores.gateway.api.search.http.query.SearchQuery, String>> searchQueryConverterProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballSearchClient> footballSearchClientProvider;
    public javax.inject.Provider<app.scores.gateway.api.events.http.client.EventsApi> eventsApiProvider;
    public javax.inject.Provider<app.scores.gateway.api.videos.http.client.VideosApi> videosApiProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.MatchSectionFactory> matchSectionFactoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.competition.matches.CompetitionMatchesMapper> competitionMatchesMapperProvider;
    public javax.inject.Provider<app.scores.gateway.api.search.http.builder.SearchRequestBuilder> searchRequestBuilderProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.titles.PageTitleFormatter> pageTitleFormatterProvider;
    public javax.inject.Provider<app.scores.gateway.api.events.http.client.EventsApiService> eventsApiServiceProvider;
    public javax.inject.Provider<Set<app.scores.gateway.api.videos.http.client.VideosInterceptor>> videosInterceptorSetProvider;
    public javax.inject.Provider<app.platform.bidding.auction.api.AuctionApi> auctionApiProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.competition.overview.CompetitionOverviewMapper> competitionOverviewMapperProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballNewsService> footballNewsServiceProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.news.list.NewsListPresenter> newsListPresenterProvider;
    public javax.inject.Provider<Set<app.scores.gateway.api.events.http.client.EventsInterceptor>> eventsInterceptorSetProvider;
    public javax.inject.Provider<app.scores.gateway.api.videos.http.client.VideosApiClient> videosApiClientProvider;
    public javax.inject.Provider<app.platform.bidding.core.engine.BiddingEngine> biddingEngineProvider;
    public javax.inject.Provider<app.shared.gaming.feeds.betting.client.BettingFeedClient> bettingFeedClientProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.clients.FootballConfigClient> footballConfigClientProvider;
    public javax.inject.Provider<app.scores.mobile.tracking.events.screens.ScreenErrorTracker> screenErrorTrackerProvider;
    public javax.inject.Provider<app.scores.gateway.api.events.http.client.EventsApiClient> eventsApiClientProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballTableService> footballTableServiceProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.overlay.OverlayController> overlayControllerProvider;
    public javax.inject.Provider<List<app.competition.paper.FragmentsProvider<app.scores.mobile.data.account.home.page.AccountPageContent>>> accountFragmentsProviderListProvider;
    public javax.inject.Provider<app.scores.gateway.api.geo.http.client.GeoApi> geoApiProvider;
    public javax.inject.Provider<app.scores.base.cache.policy.CacheCleaner> cacheCleanerProvider;
    public javax.inject.Provider<io.reactivex.Observable<app.shared.clock.sync.time.model.events.ClockTickEvent>> clockTickObservableProvider;
    public javax.inject.Provider<app.scores.mobile.data.account.AccountRepository> accountRepositoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.overlay.OverlayPresenter> overlayPresenterProvider;
    /**
     * Assigned at 673, the last statement of initialize7, as a memoized binding made the same way
     * as the other API providers.
     */
    public javax.inject.Provider<app.scores.gateway.api.config.http.client.ConfigApi> configApiProvider;
    public javax.inject.Provider<app.scores.mobile.startup.hooks.network.NetworkStartupHook> networkStartupHookProvider;

    /**
     * Holds the raw collection contributed by the competition delegates module. Consumers should
     * use the merged set in standingsSectionSetProvider instead of this field.
     */
    public Provider<Set<PaperSectionDelegate>> standingsSectionsProvider;
    /**
     * Unscoped SetFactory result, so each get() builds a fresh set from the current contents of
     * standingsSectionsProvider.
     */
    public Provider<Set<PaperSectionDelegate>> standingsSectionSetProvider;
    /**
     * Memoized at 610 on top of the shared ConnectivityManager, so every network check goes
     * through the same checker instance.
     */
    public Provider<NetworkStateChecker> networkStateCheckerProvider;
    /**
     * Unscoped adapter. The module method runs on every get(), but it always receives the same
     * memoized standings delegate and a freshly built section set.
     */
    public Provider<PaperSectionDelegate> competitionStandingsPaperDelegateProvider;
    public Provider<SettingsObserver> settingsObserverProvider;
    public Provider<CompetitionNewsDelegate> competitionNewsDelegateProvider;
    /**
     * Module-provided collection of handlers, memoized at 613. The set at 614 copies its elements
     * out of this single collection.
     */
    public Provider<Set<LifecycleHandler>> lifecycleHandlersProvider;
    /**
     * The competition news delegate exposed as a PaperDelegate over PaperCompetitionDto, so it can
     * take its place in the competition delegate list at 522.
     */
    public Provider<PaperDelegate<PaperCompetitionDto>> competitionNewsPaperDelegateProvider;
    public Provider<Set<LifecycleHandler>> lifecycleHandlerSetProvider;
    public Provider<CompetitionVideosDelegate> competitionVideosDelegateProvider;
    /**
     * Composite handler memoized at 617. It merges the settings observer with the handler set, and
     * the session tracker depends on it.
     */
    public Provider<LifecycleHandler> lifecycleHandlerProvider;
    public Provider<PaperDelegate<PaperCompetitionDto>> competitionVideosPaperDelegateProvider;
    public Provider<SessionTracker> sessionTrackerProvider;
    /**
     * Unlike the other competition paper delegates, this one is memoized directly, so the ad
     * delegate is a single instance rather than an adapter rebuilt per get().
     */
    public Provider<PaperDelegate<PaperCompetitionDto>> competitionAdPaperDelegateProvider;
    public Provider<ConsentStatus> consentStatusProvider;
    public Provider<ItemsRepository> itemsRepositoryProvider;
    /**
     * The ordered list of competition page delegates. It is memoized, so the list is assembled
     * once from the seven delegate providers.
     */
    public Provider<List<PaperDelegate<PaperCompetitionDto>>> competitionPaperDelegatesProvider;
    /**
     * Combines one individual purpose source with one collection of vendor sources; see 622.
     */
    public Provider<Set<PurposeSource>> purposeSourcesProvider;
    public Provider<RemoteCompetitionPaperSource> remoteCompetitionPaperSourceProvider;
    public Provider<PurposeSource> purposeSourceProvider;
    /**
     * Holds exactly one contribution, the remote competition source. A new source would need its
     * own addProvider call and a higher first builder count.
     */
    public Provider<Set<CompetitionPaperSource>> competitionPaperSourcesProvider;
    public Provider<PurposesRepository> purposesRepositoryProvider;
    public Provider<CompetitionPaperRepository> competitionPaperRepositoryProvider;
    public Provider<ConsentRemoteConfig> consentRemoteConfigProvider;
    public Provider<CompetitionApi> competitionApiProvider;
    public Provider<TeamHeaderDelegate> teamHeaderDelegateProvider;
    public Provider<CrashReporter> crashReporterProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamHeaderPaperDelegateProvider;
    public Provider<CurrentScreenHolder> currentScreenHolderProvider;
    public Provider<TeamFixturesDelegate> teamFixturesDelegateProvider;
    /**
     * Single handler from the navigation module. It is combined with the module's handler
     * collection at 641 before the composite handler wraps both.
     */
    public Provider<NavigationHandler> navigationHandlerProvider;
    public Provider<StringResources> stringResourcesProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamFixturesPaperDelegateProvider;
    public Provider<Set<NavigationHandler>> navigationHandlersProvider;
    public Provider<TeamResultsDelegate> teamResultsDelegateProvider;
    public Provider<Set<NavigationHandler>> navigationHandlerSetProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamResultsPaperDelegateProvider;
    public Provider<NavigationHandler> compositeNavigationHandlerProvider;
    public Provider<TeamTableDelegate> teamTableDelegateProvider;
    /**
     * Raw consumer collection from EventConsumersModule. It is not memoized, so the module method
     * runs on each get() of the set at 648.
     */
    public Provider<Set<EventConsumer<AdEvent>>> eventConsumersProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamTablePaperDelegateProvider;
    public Provider<Set<EventConsumer<AdEvent>>> eventConsumerSetProvider;
    public Provider<TeamSquadDelegate> teamSquadDelegateProvider;
    /**
     * Unscoped composite consumer. It is built fresh on each get(), though the memoized router at
     * 653 calls get() only once.
     */
    public Provider<EventConsumer<AdEvent>> eventConsumerProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamSquadPaperDelegateProvider;
    /**
     * Memoized router. It combines the current screen holder, the composite navigation handler and
     * the composite event consumer, so its dependencies are resolved only on the first get().
     */
    public Provider<Router> routerProvider;
    public Provider<TeamNewsDelegate> teamNewsDelegateProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamNewsPaperDelegateProvider;
    /**
     * Memoized result of the ads module's interstitial overlay method, which is fed by the
     * unwrapped OverlayInterstitial factory at 658.
     */
    public Provider<InterstitialOverlay> interstitialOverlayProvider;
    public Provider<PaperDelegate<PaperTeamDto>> teamAdPaperDelegateProvider;
    /**
     * Memoized subject, so every consumer of this binding gets the same PublishSubject instance,
     * including the observable binding at 662.
     */
    public Provider<io.reactivex.subjects.PublishSubject<AdEvent>> adEventSubjectProvider;
    public Provider<List<PaperDelegate<PaperTeamDto>>> teamPaperDelegatesProvider;
    public Provider<io.reactivex.Observable<AdEvent>> adEventObservableProvider;
    public Provider<RemoteTeamPaperSource> remoteTeamPaperSourceProvider;
    public Provider<ReviewPrompt> reviewPromptProvider;
    public Provider<PlayerPaperRepository> playerPaperRepositoryProvider;
    /**
     * Contains only the remote team source; see 562.
     */
    public Provider<Set<TeamPaperSource>> teamPaperSourcesProvider;

    /**
     * Receives module instances as parameters and must run once, after the provider fields it
     * reads have been assigned. The appModule parameter shadows the appModule field, so every use
     * of appModule inside this method refers to the argument, not the field.
     */
    public final void initialize7(DomainModule domainModule, LifecycleModule lifecycleModule,
            AdViewModule adViewModule, AdsModule adsModule, NavigationModule navigationModule,
            RouterModule routerModule, NavigationHandlersModule navigationHandlersModule,
            EventConsumersModule eventConsumersModule, ApiModule apiModule, HttpCacheModule httpCacheModule,
            EventsModule eventsModule, AppModule appModule, AdEventsModule adEventsModule,
            CompetitionAdsModule competitionAdsModule, TeamAdsModule teamAdsModule,
            CompetitionListModule competitionListModule, CompetitionDelegatesModule competitionDelegatesModule,
            TeamListModule teamListModule, TeamDelegatesModule teamDelegatesModule,
            MatchPaperModule matchPaperModule) {
        // Memoized, so the API module creates the scores API once through serviceCreatorProvider.
        // The competition, team, news, video, player and config APIs later in this method follow
        // the same pattern and share that creator.
        scoresApiProvider = DoubleCheck.provider(new ApiModule_ScoresApiFactory(apiModule, serviceCreatorProvider));
        // Memoized response cache built by HttpCacheModule from the HTTP executor binding. Every
        // consumer shares one cache instance.
        responseCacheProvider = DoubleCheck.provider(
                new HttpCacheModule_ResponseCacheFactory(httpCacheModule, httpExecutorProvider));
        // InstanceHolder.INSTANCE is a shared no-argument factory. Wrapping it in DoubleCheck is
        // what ensures a single SessionStore, since an unwrapped get() on that factory would
        // create a new one each time.
        sessionStoreProvider = DoubleCheck.provider(SessionStore_Factory.InstanceHolder.INSTANCE);
        // Left unscoped, so each get() yields a new SessionLifecycleHandler, although all of them
        // are given the same memoized session store.
        sessionLifecycleHandlerProvider = new SessionLifecycleHandler_Factory(sessionStoreProvider);
        // The inner assignment stores the unwrapped factory in sessionManagerFactoryProvider
        // before DoubleCheck wraps it. Only sessionManagerProvider memoizes.
        // itemsRepositoryProvider is captured here by its current value, so it must be assigned
        // before this line runs.
        sessionManagerProvider = DoubleCheck.provider(sessionManagerFactoryProvider =
                new SessionManager_Factory(itemsRepositoryProvider, sessionLifecycleHandlerProvider));

        // Each competition section follows the same two-step pattern: the concrete delegate is
        // memoized, and a CompetitionDelegatesModule factory adapts it to
        // PaperDelegate<PaperCompetitionDto> without scoping. The adapter's module method may run
        // per get() but always wraps the same delegate.
        competitionHeaderDelegateProvider = DoubleCheck.provider(
                new CompetitionHeaderDelegate_Factory(stringResourcesProvider));
        competitionHeaderPaperDelegateProvider = new CompetitionDelegatesModule_HeaderFactory(
                competitionDelegatesModule, competitionHeaderDelegateProvider);
        // Uses the no-argument factory instance because the fixtures delegate has no dependencies;
        // DoubleCheck makes it a single shared delegate.
        competitionFixturesDelegateProvider = DoubleCheck.provider(
                CompetitionFixturesDelegate_Factory.InstanceHolder.INSTANCE);
        competitionFixturesPaperDelegateProvider = new CompetitionDelegatesModule_FixturesFactory(
                competitionDelegatesModule, competitionFixturesDelegateProvider);
        competitionResultsDelegateProvider = DoubleCheck.provider(
                CompetitionResultsDelegate_Factory.InstanceHolder.INSTANCE);
        competitionResultsPaperDelegateProvider = new CompetitionDelegatesModule_ResultsFactory(
                competitionDelegatesModule, competitionResultsDelegateProvider);
        competitionStandingsDelegateProvider = DoubleCheck.provider(
                CompetitionStandingsDelegate_Factory.InstanceHolder.INSTANCE);
        // Collection contribution: the module supplies a whole collection of standings section
        // delegates, which is merged into the set built next.
        standingsSectionsProvider = new CompetitionDelegatesModule_StandingsSectionsFactory(competitionDelegatesModule);
        // The builder counts are zero individual providers and one collection provider, matching
        // the single addCollectionProvider call. Each get() returns a newly built set holding
        // every element of that collection.
        standingsSectionSetProvider = SetFactory.<PaperSectionDelegate>builder(0, 1)
                .addCollectionProvider(standingsSectionsProvider)
                .build();
        // The standings adapter needs both the memoized standings delegate and the section set.
        // Because the adapter is unscoped, the set is rebuilt on each of its get() calls.
        competitionStandingsPaperDelegateProvider = new CompetitionDelegatesModule_StandingsFactory(
                competitionDelegatesModule, competitionStandingsDelegateProvider, standingsSectionSetProvider);
        // The DateFormatter factory is shared but not memoized. The news and videos delegates each
        // call get() on it, so they hold separate DateFormatter instances.
        DateFormatter_Factory dateFormatterFactory = DateFormatter_Factory.InstanceHolder.INSTANCE;
        // Memoized, so the DateFormatter factory is asked only once on behalf of the news
        // delegate, the first time it is requested.
        competitionNewsDelegateProvider = DoubleCheck.provider(new CompetitionNewsDelegate_Factory(dateFormatterFactory));
        competitionNewsPaperDelegateProvider = new CompetitionDelegatesModule_NewsFactory(
                competitionDelegatesModule, competitionNewsDelegateProvider);
        // The videos delegate takes the same formatter factory as news, but through its own get()
        // call, giving it its own formatter.
        competitionVideosDelegateProvider = DoubleCheck.provider(
                new CompetitionVideosDelegate_Factory(dateFormatterFactory));
        competitionVideosPaperDelegateProvider = new CompetitionDelegatesModule_VideosFactory(
                competitionDelegatesModule, competitionVideosDelegateProvider);
        // Memoized directly from the ads module with no further dependencies, so one ad delegate
        // instance is placed in the competition list.
        competitionAdPaperDelegateProvider = DoubleCheck.provider(
                new CompetitionAdsModule_AdDelegateFactory(competitionAdsModule));
        // The list is memoized, so on first use it calls get() once on each of the seven paper
        // delegate providers and keeps those objects. Adapter providers that are unscoped are
        // therefore evaluated only once for this list.
        competitionPaperDelegatesProvider = DoubleCheck.provider(new CompetitionListModule_DelegatesFactory(
                competitionListModule, competitionHeaderPaperDelegateProvider, competitionFixturesPaperDelegateProvider,
                competitionResultsPaperDelegateProvider, competitionStandingsPaperDelegateProvider,
                competitionNewsPaperDelegateProvider, competitionVideosPaperDelegateProvider,
                competitionAdPaperDelegateProvider));
        // The remote competition source reads from scoresRepositoryProvider, which must already be
        // assigned; it is memoized so the repository and any other users share one source.
        remoteCompetitionPaperSourceProvider = DoubleCheck.provider(
                new RemoteCompetitionPaperSource_Factory(scoresRepositoryProvider));
        // One individual provider and no collections, so the resulting set always holds exactly
        // the remote source.
        competitionPaperSourcesProvider = SetFactory.<CompetitionPaperSource>builder(1, 0)
                .addProvider(remoteCompetitionPaperSourceProvider)
                .build();
        // Memoized, so the source set is built once, when the repository is first constructed, and
        // fixed for the repository's lifetime.
        competitionPaperRepositoryProvider = DoubleCheck.provider(
                new CompetitionPaperRepository_Factory(competitionPaperSourcesProvider));
        // Competition API client created once through the API module, using the same service
        // creator as the other APIs here.
        competitionApiProvider = DoubleCheck.provider(
                new ApiModule_CompetitionApiFactory(apiModule, serviceCreatorProvider));

        // Team sections repeat the competition pattern: a memoized concrete delegate plus an
        // unscoped TeamDelegatesModule adapter producing PaperDelegate<PaperTeamDto>.
        teamHeaderDelegateProvider = DoubleCheck.provider(TeamHeaderDelegate_Factory.InstanceHolder.INSTANCE);
        teamHeaderPaperDelegateProvider = new TeamDelegatesModule_HeaderFactory(
                teamDelegatesModule, teamHeaderDelegateProvider);
        // Fixtures delegate has no dependencies, so its shared no-argument factory is memoized to
        // a single instance.
        teamFixturesDelegateProvider = DoubleCheck.provider(TeamFixturesDelegate_Factory.InstanceHolder.INSTANCE);
        teamFixturesPaperDelegateProvider = new TeamDelegatesModule_FixturesFactory(
                teamDelegatesModule, teamFixturesDelegateProvider);
        // Results delegate follows the same memoize-then-adapt sequence as the fixtures and header
        // delegates above it.
        teamResultsDelegateProvider = DoubleCheck.provider(TeamResultsDelegate_Factory.InstanceHolder.INSTANCE);
        teamResultsPaperDelegateProvider = new TeamDelegatesModule_ResultsFactory(
                teamDelegatesModule, teamResultsDelegateProvider);
        // Table delegate: memoized instance, adapted for the team page list on the next statement.
        teamTableDelegateProvider = DoubleCheck.provider(TeamTableDelegate_Factory.InstanceHolder.INSTANCE);
        teamTablePaperDelegateProvider = new TeamDelegatesModule_TableFactory(
                teamDelegatesModule, teamTableDelegateProvider);
        // Squad delegate: memoized instance, adapted for the team page list on the next statement.
        teamSquadDelegateProvider = DoubleCheck.provider(TeamSquadDelegate_Factory.InstanceHolder.INSTANCE);
        teamSquadPaperDelegateProvider = new TeamDelegatesModule_SquadFactory(
                teamDelegatesModule, teamSquadDelegateProvider);
        // News delegate, the last content section before the ad delegate in the team list
        // arguments.
        teamNewsDelegateProvider = DoubleCheck.provider(TeamNewsDelegate_Factory.InstanceHolder.INSTANCE);
        teamNewsPaperDelegateProvider = new TeamDelegatesModule_NewsFactory(
                teamDelegatesModule, teamNewsDelegateProvider);
        // Memoized directly from TeamAdsModule, mirroring the competition ad delegate at 520.
        teamAdPaperDelegateProvider = DoubleCheck.provider(new TeamAdsModule_AdDelegateFactory(teamAdsModule));
        // Memoized list built once from seven providers: header, fixtures, results, table, squad,
        // news and the ad delegate. Adding a team section means adding a provider here and to the
        // module factory.
        teamPaperDelegatesProvider = DoubleCheck.provider(new TeamListModule_DelegatesFactory(teamListModule,
                teamHeaderPaperDelegateProvider, teamFixturesPaperDelegateProvider, teamResultsPaperDelegateProvider,
                teamTablePaperDelegateProvider, teamSquadPaperDelegateProvider, teamNewsPaperDelegateProvider,
                teamAdPaperDelegateProvider));
        // Backed by the same scoresRepositoryProvider as the competition and match remote sources,
        // so all three read through one repository binding.
        remoteTeamPaperSourceProvider = DoubleCheck.provider(
                new RemoteTeamPaperSource_Factory(scoresRepositoryProvider));
        // Single-element set: one individual provider, no collections.
        teamPaperSourcesProvider = SetFactory.<TeamPaperSource>builder(1, 0)
                .addProvider(remoteTeamPaperSourceProvider)
                .build();
        // The team repository is memoized, so its source set is resolved once.
        teamPaperRepositoryProvider = DoubleCheck.provider(new TeamPaperRepository_Factory(teamPaperSourcesProvider));
        // Team API client, created once by the API module.
        teamApiProvider = DoubleCheck.provider(new ApiModule_TeamApiFactory(apiModule, serviceCreatorProvider));

        // The match score, events and stats delegates and the match card renderer are each
        // memoized from their no-argument factories before being gathered by MatchPaperModule.
        matchScoreDelegateProvider = DoubleCheck.provider(MatchScoreDelegate_Factory.InstanceHolder.INSTANCE);
        matchEventsDelegateProvider = DoubleCheck.provider(MatchEventsDelegate_Factory.InstanceHolder.INSTANCE);
        matchStatsDelegateProvider = DoubleCheck.provider(MatchStatsDelegate_Factory.InstanceHolder.INSTANCE);
        matchCardRendererProvider = DoubleCheck.provider(MatchCardRenderer_Factory.InstanceHolder.INSTANCE);
        // Unlike the competition and team lists, the match list takes the concrete delegates
        // directly, with no per-section adapter providers, plus the card renderer as a fourth
        // input.
        matchPaperDelegatesProvider = DoubleCheck.provider(new MatchPaperModule_DelegatesFactory(matchPaperModule,
                matchScoreDelegateProvider, matchEventsDelegateProvider, matchStatsDelegateProvider,
                matchCardRendererProvider));
        // Third remote paper source over scoresRepositoryProvider, memoized like the others.
        remoteMatchPaperSourceProvider = DoubleCheck.provider(
                new RemoteMatchPaperSource_Factory(scoresRepositoryProvider));
        // Single-element set holding the remote match source.
        matchPaperSourcesProvider = SetFactory.<MatchPaperSource>builder(1, 0)
                .addProvider(remoteMatchPaperSourceProvider)
                .build();
        // Memoized match repository over that one-source set.
        matchPaperRepositoryProvider = DoubleCheck.provider(new MatchPaperRepository_Factory(matchPaperSourcesProvider));

        // Memoized ads settings combining app configuration, user settings and dispatchers; each
        // of those providers must already be assigned, because their current values are captured
        // here.
        adsSettingsProvider = DoubleCheck.provider(
                new AdsSettings_Factory(appConfigurationProvider, userSettingsProvider, dispatchersProvider));
        // News API client, memoized.
        newsApiProvider = DoubleCheck.provider(new ApiModule_NewsApiFactory(apiModule, serviceCreatorProvider));
        // Video API client, memoized.
        videoApiProvider = DoubleCheck.provider(new ApiModule_VideoApiFactory(apiModule, serviceCreatorProvider));
        // adContainerDependencyProvider is assigned inside the call and stays unscoped. The GAM
        // container factory binding returned by create is also unwrapped, so each get() builds a
        // new container view factory from the eight listed providers.
        gamNativeAdContainerViewFactoryProvider = GamNativeAdContainerViewFactory_Factory.create(
                adContainerDependencyProvider = new AdViewModule_AdContainerDependencyFactory(adViewModule),
                userSettingsProvider, adTargetingProvider, adsConfigProvider, appEnvironmentProvider,
                eventLoggerProvider, adLayoutProvider, appConfigurationProvider);
        // Set with one individual provider, the GAM native container view factory.
        adContainerViewFactoriesSetProvider = SetFactory.<GamNativeAdContainerViewFactory>builder(1, 0)
                .addProvider(gamNativeAdContainerViewFactoryProvider)
                .build();
        // Combines the shared default container view factory with the GAM set. The binding is
        // unscoped, so each get() builds a new combined factory object.
        adContainerViewFactoriesProvider = new AdContainerViewFactories_Factory(
                DefaultAdContainerViewFactory_Factory.InstanceHolder.INSTANCE, adContainerViewFactoriesSetProvider);
        // The ad request builder is memoized, so every request factory created below shares one
        // builder.
        adRequestBuilderProvider = DoubleCheck.provider(AdRequestBuilder_Factory.InstanceHolder.INSTANCE);
        // Stands in for multibound sets that have no contributions.
        Factory emptySetFactory = SetFactory.empty();
        // The request factory receives the empty set, so it sees no extra contributions. The same
        // empty-set factory is reused at 669.
        adRequestFactoryProvider = new AdRequestFactory_Factory(adRequestBuilderProvider, emptySetFactory);
        // Unscoped size resolver using the app context and user settings; a new resolver is made
        // on each get().
        adSizeResolverProvider = new AdSizeResolver_Factory(contextProvider, userSettingsProvider);
        // Unscoped, so every get() builds a new AdViewRenderer along with new container factories,
        // request factory and size resolver, while the request builder inside stays shared.
        adViewRendererProvider = new AdViewRenderer_Factory(adContainerViewFactoriesProvider, appEnvironmentProvider,
                adRequestFactoryProvider, adSizeResolverProvider);
        // Renderers keyed by the ad view class they serve.
        adViewRenderersMapProvider = MapProviderFactory.<Class<?>, AdViewRenderer>builder(1)
                .put(LivescoresAdView.class, adViewRendererProvider)
                .build();
        // The registry is memoized, so the map is obtained once, but each renderer lookup through
        // its provider still builds a fresh renderer.
        adViewRegistryProvider = DoubleCheck.provider(new AdViewRegistry_Factory(adViewRenderersMapProvider));

        // appModule here is the method parameter, not the field of the same name. The
        // ConnectivityManager is built from the context provider and memoized.
        connectivityManagerProvider = DoubleCheck.provider(
                new AppModule_ConnectivityManagerFactory(appModule, contextProvider));
        // The network state checker uses the memoized ConnectivityManager and is itself memoized.
        networkStateCheckerProvider = DoubleCheck.provider(
                new AppModule_NetworkStateCheckerFactory(appModule, connectivityManagerProvider));
        // Memoized settings observer. It becomes the first input of the composite lifecycle
        // handler at 617.
        settingsObserverProvider = DoubleCheck.provider(SettingsObserver_Factory.InstanceHolder.INSTANCE);
        // Memoized, so LifecycleModule's handler collection is created once and every rebuild of
        // the set at 614 draws the same handler objects.
        lifecycleHandlersProvider = DoubleCheck.provider(new LifecycleModule_HandlersFactory(lifecycleModule));
        // Zero individual providers and one collection provider, so the set holds exactly the
        // handlers in the module collection.
        lifecycleHandlerSetProvider = SetFactory.<LifecycleHandler>builder(0, 1)
                .addCollectionProvider(lifecycleHandlersProvider)
                .build();
        // Memoized composite: the set is evaluated once, when the composite is first built, so
        // handlers bound later are not picked up.
        lifecycleHandlerProvider = DoubleCheck.provider(new LifecycleModule_CompositeHandlerFactory(
                lifecycleModule, settingsObserverProvider, lifecycleHandlerSetProvider));
        // The session tracker depends only on the composite lifecycle handler and is memoized.
        sessionTrackerProvider = DoubleCheck.provider(new SessionTracker_Factory(lifecycleHandlerProvider));

        // Memoized consent status with no dependencies.
        consentStatusProvider = DoubleCheck.provider(ConsentStatus_Factory.InstanceHolder.INSTANCE);
        // Counts are one individual provider (the default consent option) and one collection
        // provider (the vendor sources). Each get() yields a set of the default option plus every
        // vendor source.
        purposeSourcesProvider = SetFactory.<PurposeSource>builder(1, 1)
                .addProvider(DefaultConsentOption_Factory.InstanceHolder.INSTANCE)
                .addCollectionProvider(VendorPurposeSources_Factory.InstanceHolder.INSTANCE)
                .build();
        // Unscoped composite purpose source, so a new composite is made each time the purposes
        // repository factory asks for one.
        purposeSourceProvider = new CompositePurposeSource_Factory(purposeSourcesProvider);
        // Unscoped purposes repository. The memoized consent manager at 630 calls it once, so in
        // practice the manager keeps a single repository.
        purposesRepositoryProvider = new PurposesRepository_Factory(purposeSourceProvider, preferencesStoreProvider,
                resourcesProvider, textLocalizerProvider);
        // Remote consent config reads from app configuration. It is unscoped, so each get() builds
        // a new one.
        consentRemoteConfigProvider = new ConsentRemoteConfig_Factory(appConfigurationProvider);
        // Memoized consent manager drawing on nine bindings, including the consent storage, the
        // text formatter factory and the remote config. All of them are resolved once, on first
        // use.
        consentManagerProvider = DoubleCheck.provider(new ConsentManager_Factory(oneTrustSdkProvider,
                purposesRepositoryProvider, ConsentTextFormatter_Factory.InstanceHolder.INSTANCE,
                consentStorageProvider, appEnvironmentProvider, eventLoggerProvider, consentRemoteConfigProvider,
                analyticsTrackerProvider, appPreferencesProvider));
        // Memoized crash reporter with no dependencies.
        crashReporterProvider = DoubleCheck.provider(CrashReporter_Factory.InstanceHolder.INSTANCE);

        // The current screen holder comes from the appModule parameter and is memoized, so the
        // router and any other reader share one holder.
        currentScreenHolderProvider = DoubleCheck.provider(new AppModule_CurrentScreenHolderFactory(appModule));
        // The single handler from NavigationModule is memoized before it joins the handler set.
        navigationHandlerProvider = DoubleCheck.provider(
                new NavigationModule_NavigationHandlerFactory(navigationModule));
        // Memoized module collection of navigation handlers.
        navigationHandlersProvider = DoubleCheck.provider(
                new NavigationHandlersModule_HandlersFactory(navigationHandlersModule));
        // Counts are one individual provider and one collection provider, so the set contains the
        // single handler plus every handler in the module collection.
        navigationHandlerSetProvider = SetFactory.<NavigationHandler>builder(1, 1)
                .addProvider(navigationHandlerProvider)
                .addCollectionProvider(navigationHandlersProvider)
                .build();
        // The composite navigation handler is memoized, so the handler set is built once when it
        // is first requested.
        compositeNavigationHandlerProvider = DoubleCheck.provider(new NavigationHandlersModule_CompositeHandlerFactory(
                navigationHandlersModule, navigationHandlerSetProvider));
        // The consumer collection factory is unscoped, so the module method runs on every rebuild
        // of the set that follows.
        eventConsumersProvider = new EventConsumersModule_ConsumersFactory(eventConsumersModule);
        // Zero individual providers and one collection provider: the set is exactly the module's
        // consumer collection.
        eventConsumerSetProvider = SetFactory.<EventConsumer<AdEvent>>builder(0, 1)
                .addCollectionProvider(eventConsumersProvider)
                .build();
        // Composite consumer combining the navigation event consumer factory with the consumer
        // set; unscoped, so each get() creates a new composite.
        eventConsumerProvider = new EventConsumersModule_CompositeConsumerFactory(eventConsumersModule,
                NavigationEventConsumer_Factory.InstanceHolder.INSTANCE, eventConsumerSetProvider);
        // The router is memoized, so it holds one current screen holder, one composite navigation
        // handler and one composite event consumer for its whole lifetime.
        routerProvider = DoubleCheck.provider(new RouterModule_RouterFactory(routerModule,
                currentScreenHolderProvider, compositeNavigationHandlerProvider, eventConsumerProvider));

        // The outer binding is memoized, so AdsModule produces the interstitial overlay once. It
        // calls get() on the OverlayInterstitial factory assigned in the same expression, which is
        // built from five providers.
        interstitialOverlayProvider = DoubleCheck.provider(
                AdsModule_ProvideInterstitialOverlay$dependency_ads_releaseFactory.create(adsModule,
                        overlayInterstitialProvider = OverlayInterstitial_Factory.create(adsConfigProvider,
                                analyticsTrackerProvider, interstitialConfigProvider, dispatchersProvider,
                                interstitialFrequencyProvider)));
        // The AdEvent subject is memoized so it is shared by every user of this binding.
        adEventSubjectProvider = DoubleCheck.provider(new AdEventsModule_SubjectFactory(adEventsModule));
        // The observable is built from the memoized subject provider, so it is derived from that
        // one shared subject instance.
        adEventObservableProvider = DoubleCheck.provider(
                new AdEventsModule_ObservableFactory(adEventsModule, adEventSubjectProvider));
        // Memoized review prompt depending on the analytics tracker and the preferences store.
        reviewPromptProvider = DoubleCheck.provider(
                new ReviewPrompt_Factory(analyticsTrackerProvider, preferencesStoreProvider));
        // The event source from EventsModule is memoized; it has no other dependencies.
        adEventSourceProvider = DoubleCheck.provider(new EventsModule_EventSourceFactory(eventsModule));
        // appModule is again the parameter. The account manager is memoized.
        accountManagerProvider = DoubleCheck.provider(new AppModule_AccountManagerFactory(appModule));
        // Memoized news feed source, contributed as the single source beside an empty set at 669.
        newsFeedSourceProvider = DoubleCheck.provider(NewsFeedSource_Factory.InstanceHolder.INSTANCE);
        // Unscoped, so DomainModule merges the news source and the empty set on every get(); the
        // memoized loader at 670 asks only once.
        feedSourcesProvider = new DomainModule_FeedSourcesFactory(domainModule, newsFeedSourceProvider, emptySetFactory);
        // The news feed loader combines the scores repository, the config repository and the feed
        // sources, and is memoized. configRepositoryProvider must already be assigned when this
        // line runs.
        newsFeedLoaderProvider = DoubleCheck.provider(
                new NewsFeedLoader_Factory(scoresRepositoryProvider, configRepositoryProvider, feedSourcesProvider));
        // Player API client, memoized through the API module.
        playerApiProvider = DoubleCheck.provider(new ApiModule_PlayerApiFactory(apiModule, serviceCreatorProvider));
        configApiProvider = DoubleCheck.provider(new ApiModule_ConfigApiFactory(apiModule, serviceCreatorProvider));
    }
}
