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

// Dependency component: holds the module instances and the binding providers.
public final class AppComponent implements ComponentContract {
    /**
     * The module instances are final, so each one is fixed for the lifetime of this component;
     * bindings that read a module always see the same instance.
     */
    public final AppModule appModule;
    public final app.scores.mobile.di.ads.AdsDependencyModule adsDependencyModule;
    public final app.scores.mobile.di.remote.RemoteServiceModule remoteServiceModule;
    public final app.scores.mobile.di.remote.RemoteApiModule remoteApiModule;
    public final app.scores.mobile.di.user.UserDependencyModule userDependencyModule;
    /**
     * Every provider field below is public and non-final, so it starts as null and can be assigned
     * after construction. Reading a provider before it has been assigned gives null rather than an
     * instance.
     */
    public javax.inject.Provider<app.scores.base.logging.Logger> loggerProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerLoader> bannerLoaderProvider;
    /**
     * This field has exactly the same type as competitionFragmentsProviderSetProvider2, so they
     * are separate bindings that the compiler cannot tell apart. Swapping one for the other still
     * compiles but supplies a different set.
     */
    public javax.inject.Provider<Set<app.competition.paper.PaperCompetitionFragmentsProvider>> competitionFragmentsProviderSetProvider;
    public javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerCache> bannerCacheProvider;
    /**
     * This field has the same Set<Object> type as objectSetProvider2. Because the element type is
     * Object, a mix-up between the two cannot be caught by any type check, so keep each use tied
     * to its own field.
     */
    public javax.inject.Provider<Set<Object>> objectSetProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.web.WebPageLoader> webPageLoaderProvider;
    public javax.inject.Provider<app.platform.cmp.dialog.ConsentDialog> consentDialogProvider;
    /**
     * This field has the same type as bannerOptionSetProvider2. The two sets are distinct
     * bindings, and a swap between them still compiles.
     */
    public javax.inject.Provider<Set<app.platform.advertising.display.banner.options.BannerOption>> bannerOptionSetProvider;
    public javax.inject.Provider<Set<app.competition.paper.PaperCompetitionFragmentsProvider>> competitionFragmentsProviderSetProvider2;
    public javax.inject.Provider<app.scores.mobile.sync.SyncScheduler> syncSchedulerProvider;
    public javax.inject.Provider<app.scores.mobile.prefs.options.OptionsPreferences> optionsPreferencesProvider;
    public javax.inject.Provider<app.scores.base.cache.DataCache<PaperMatchDto>> matchDataCacheProvider;
    public javax.inject.Provider<app.external.adtech.frequency.capping.store.FrequencyCapStore> frequencyCapStoreProvider;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<app.scores.mobile.state.AppState>> appStateSubjectProvider;
    public javax.inject.Provider<Set<app.platform.advertising.display.banner.options.BannerOption>> bannerOptionSetProvider2;
    /**
     * This single provider has the same element type as the two competition fragments provider
     * sets. It is a separate binding and is not an entry taken from either set.
     */
    public javax.inject.Provider<app.competition.paper.PaperCompetitionFragmentsProvider> competitionFragmentsProviderProvider;
    public javax.inject.Provider<app.scores.mobile.ui.widgets.home.HomeWidgetController> homeWidgetControllerProvider;
    public javax.inject.Provider<app.shared.video.player.VideoPlayerFactory> videoPlayerFactoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.events.EventRowFactory> eventRowFactoryProvider;
    public javax.inject.Provider<AndroidAdvertisingInfoProvider> advertisingInfoProviderProvider;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<List<MatchContent>>> matchContentSubjectProvider;
    public javax.inject.Provider<app.platform.advertising.display.banner.BannerRenderer> bannerRendererProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.details.DetailsSectionBuilder> detailsSectionBuilderProvider;
    /**
     * This field has the same type as lifecycleObserverSetProvider2, and lifecycleObserverProvider
     * supplies a single observer of the same element type. All three are distinct fields, and the
     * compiler will not flag it if they are confused.
     */
    public javax.inject.Provider<Set<app.scores.base.lifecycle.LifecycleObserver>> lifecycleObserverSetProvider;
    public javax.inject.Provider<app.shared.video.player.controls.PlayerControls> playerControlsProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.events.EventRowMapper> eventRowMapperProvider;
    /**
     * This field has the same type as startupTaskProvider2, and startupTaskSetProvider holds a set
     * of the same type. Take care to wire each task to the field that is meant for it, because any
     * mix-up still compiles.
     */
    public javax.inject.Provider<app.scores.mobile.startup.tasks.StartupTask> startupTaskProvider;
    public javax.inject.Provider<io.reactivex.subjects.PublishSubject<EventContent>> eventContentSubjectProvider;
    public javax.inject.Provider<Set<app.platform.advertising.display.banner.BannerListener>> bannerListenerSetProvider;
    /**
     * This field has the same type as competitionFragmentsProvider2 and
     * competitionFragmentsProvider3. Those three singles are separate from
     * competitionFragmentsProviderListProvider, which is a List, so duplicates are allowed and
     * element order is kept.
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
    public javax.inject.Provider<app.scores.mobile.config.ConfigRepository> configRepositoryProvider;
    public javax.inject.Provider<Set<app.shared.video.player.interceptors.PlayerInterceptor>> playerInterceptorSetProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.media.MediaRowMapper> mediaRowMapperProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.endpoints.CmpEndpoints> cmpEndpointsProvider;
    public javax.inject.Provider<app.scores.editorial.articles.parsing.ArticleParser> articleParserProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.titles.PageTitleProvider> pageTitleProviderProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider3;
    public javax.inject.Provider<app.shared.consent.ConsentManager> consentManagerProvider;
    public javax.inject.Provider<app.shared.video.player.interceptors.PlayerInterceptorRegistry> playerInterceptorRegistryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.lists.ListRowMapper> listRowMapperProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.config.defaults.CmpDefaultConfig> cmpDefaultConfigProvider;
    public javax.inject.Provider<app.scores.mobile.data.remote.football.events.EventsRepository> eventsRepositoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.PageNavigator> pageNavigatorProvider;
    /**
     * Because this is a List rather than a Set, its order and any repeated entries carry meaning.
     * Reordering the entries changes the order in which consumers receive them.
     */
    public javax.inject.Provider<List<app.competition.paper.FragmentsProvider<PaperCompetitionDto>>> competitionFragmentsProviderListProvider;
    public javax.inject.Provider<Set<app.shared.consent.keys.defaults.ConsentDefault>> consentDefaultSetProvider;
    public javax.inject.Provider<app.shared.video.player.controls.PlayerControlsBinder> playerControlsBinderProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.lineups.rows.bets.BettingRowMapper> bettingRowMapperProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.config.CmpConfig> cmpConfigProvider;
    public javax.inject.Provider<app.scores.editorial.articles.parsing.ArticleBodyParser> articleBodyParserProvider;
    /**
     * This field has the same Set<Object> type as objectSetProvider. The two are distinct bindings
     * despite having identical types.
     */
    public javax.inject.Provider<Set<Object>> objectSetProvider2;
    public javax.inject.Provider<app.api.football.MatchesApi> matchesApiProvider;
    public javax.inject.Provider<app.shared.consent.keys.defaults.ConsentDefault> consentDefaultProvider;
    public javax.inject.Provider<app.di.bindings.d.VideoAnalytics> videoAnalyticsProvider;
    /**
     * This map is keyed by MatchSourceKey, the same key type as matchFragmentsProviderMapProvider.
     * Each key selects a match data cache, while the other map selects a fragments provider for
     * the same kind of key.
     */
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
    public javax.inject.Provider<app.scores.mobile.session.SessionManager> sessionManagerProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.team.TeamSectionBuilder> teamSectionBuilderProvider;
    public javax.inject.Provider<app.shared.experiments.ExperimentManager> experimentManagerProvider;
    public javax.inject.Provider<app.scores.base.navigation.Navigator> navigatorProvider;
    public javax.inject.Provider<app.scores.base.cache.policy.CachePolicy> cachePolicyProvider;
    public javax.inject.Provider<app.platform.cmp.engine.api.CmpApi> cmpApiProvider;
    public javax.inject.Provider<app.scores.mobile.data.remote.football.fixtures.FixturesDataSource> fixturesDataSourceProvider;
    public javax.inject.Provider<app.scores.mobile.session.SessionStore> sessionStoreProvider;
    /**
     * There are seven fields with the same FragmentsProvider<PaperTeamDto> type, running from
     * teamFragmentsProvider to teamFragmentsProvider7. Each one is a separate binding, and the
     * compiler cannot catch a mix-up between them.
     */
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
    /**
     * This field has the same type as pushHandlerSetProvider2, and pushHandlerProvider and
     * pushHandlerProvider2 supply single handlers of the same element type. Keep each use on its
     * own field, because the types alone do not distinguish them.
     */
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
    /**
     * This field has the same type as nativeAdEventProcessorSetProvider2. It is separate from the
     * single nativeAdEventProcessorProvider, even though all three share the same processor type.
     */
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
    /**
     * This field has the same type as consentObserverSetProvider2, and consentObserverProvider
     * supplies a single observer of that element type. These are three independent bindings.
     */
    public javax.inject.Provider<Set<app.shared.consent.observers.ConsentObserver>> consentObserverSetProvider;
    public javax.inject.Provider<io.reactivex.Observable<List<MatchContent>>> matchContentObservableProvider;
    /**
     * This map is keyed by MatchSourceKey, the same key type as matchDataCacheMapProvider. A key
     * added to one map is not added to the other by this class.
     */
    public javax.inject.Provider<Map<app.scores.mobile.ui.common.keys.MatchSourceKey, app.competition.paper.FragmentsProvider<PaperMatchDto>>> matchFragmentsProviderMapProvider;
    public javax.inject.Provider<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider5;
    public javax.inject.Provider<app.scores.mobile.push.registration.PushRegistrar> pushRegistrarProvider;
    public javax.inject.Provider<app.scores.mobile.api.football.services.FootballCompetitionService> footballCompetitionServiceProvider;
    public javax.inject.Provider<app.scores.formatting.dates.DateFormatter> dateFormatterProvider;
    public javax.inject.Provider<Set<app.shared.consent.observers.ConsentObserver>> consentObserverSetProvider2;
    public javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homePageContentSubjectProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.sections.match.MatchSectionBuilder> matchSectionBuilderProvider;
    public javax.inject.Provider<app.team.page.TeamTableMapper> teamTableMapperProvider;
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
    /**
     * This map is keyed by PlayerTabKey, and each key maps to its own FragmentsProvider for
     * BasketPlayerPageContent.
     */
    public javax.inject.Provider<Map<app.scores.mobile.ui.pages.player.PlayerTabKey, app.competition.paper.FragmentsProvider<BasketPlayerPageContent>>> basketPlayerFragmentsProviderMapProvider;
    /**
     * This field has the same type as metricsReporterSetProvider2, and metricsReporterProvider
     * supplies a single reporter of that element type. The compiler will accept a swap between any
     * of them.
     */
    public javax.inject.Provider<Set<app.scores.monitoring.metrics.MetricsReporter>> metricsReporterSetProvider;
    public javax.inject.Provider<app.scores.device.features.FeatureFlags> featureFlagsProvider;
    public javax.inject.Provider<app.scores.gateway.api.news.http.cache.NewsResponseCache> newsResponseCacheProvider;
    /**
     * Because this is a List, the order of the team fragments providers is kept and repeated
     * entries are allowed. Reordering its entries changes the order consumers see.
     */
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
    /**
     * This is also a List, so the order of the account fragments providers carries meaning.
     */
    public javax.inject.Provider<List<app.competition.paper.FragmentsProvider<app.scores.mobile.data.account.home.page.AccountPageContent>>> accountFragmentsProviderListProvider;
    public javax.inject.Provider<app.scores.gateway.api.geo.http.client.GeoApi> geoApiProvider;
    public javax.inject.Provider<app.scores.base.cache.policy.CacheCleaner> cacheCleanerProvider;
    public javax.inject.Provider<io.reactivex.Observable<app.shared.clock.sync.time.model.events.ClockTickEvent>> clockTickObservableProvider;
    public javax.inject.Provider<app.scores.mobile.data.account.AccountRepository> accountRepositoryProvider;
    public javax.inject.Provider<app.scores.mobile.ui.pages.overlay.OverlayPresenter> overlayPresenterProvider;
    public javax.inject.Provider<app.scores.gateway.api.config.http.client.ConfigApi> configApiProvider;
    public javax.inject.Provider<app.scores.mobile.startup.hooks.network.NetworkStartupHook> networkStartupHookProvider;
}
