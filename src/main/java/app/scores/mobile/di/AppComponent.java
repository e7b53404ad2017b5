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
    public l.a.a_2<app.scores.base.logging.Logger> loggerProvider;
    public l.a.a_2<app.platform.advertising.display.banner.BannerLoader> bannerLoaderProvider;
    /**
     * This field has exactly the same type as competitionFragmentsProviderSetProvider2, so they
     * are separate bindings that the compiler cannot tell apart. Swapping one for the other still
     * compiles but supplies a different set.
     */
    public l.a.a_2<Set<app.competition.paper.PaperCompetitionFragmentsProvider>> competitionFragmentsProviderSetProvider;
    public l.a.a_2<ConnectivityManager> connectivityManagerProvider;
    public l.a.a_2<app.platform.advertising.display.banner.BannerCache> bannerCacheProvider;
    /**
     * This field has the same Set<Object> type as objectSetProvider2. Because the element type is
     * Object, a mix-up between the two cannot be caught by any type check, so keep each use tied
     * to its own field.
     */
    public l.a.a_2<Set<Object>> objectSetProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.web.WebPageLoader> webPageLoaderProvider;
    public l.a.a_2<app.platform.cmp.dialog.ConsentDialog> consentDialogProvider;
    /**
     * This field has the same type as bannerOptionSetProvider2. The two sets are distinct
     * bindings, and a swap between them still compiles.
     */
    public l.a.a_2<Set<app.platform.advertising.display.banner.options.BannerOption>> bannerOptionSetProvider;
    public l.a.a_2<Set<app.competition.paper.PaperCompetitionFragmentsProvider>> competitionFragmentsProviderSetProvider2;
    public l.a.a_2<app.scores.mobile.sync.SyncScheduler> syncSchedulerProvider;
    public l.a.a_2<app.scores.mobile.prefs.options.OptionsPreferences> optionsPreferencesProvider;
    public l.a.a_2<app.scores.base.cache.DataCache<PaperMatchDto>> matchDataCacheProvider;
    public l.a.a_2<app.external.adtech.frequency.capping.store.FrequencyCapStore> frequencyCapStoreProvider;
    public l.a.a_2<k.a.g0.b<app.scores.mobile.state.AppState>> appStateSubjectProvider;
    public l.a.a_2<Set<app.platform.advertising.display.banner.options.BannerOption>> bannerOptionSetProvider2;
    /**
     * This single provider has the same element type as the two competition fragments provider
     * sets. It is a separate binding and is not an entry taken from either set.
     */
    public l.a.a_2<app.competition.paper.PaperCompetitionFragmentsProvider> competitionFragmentsProviderProvider;
    public l.a.a_2<app.scores.mobile.ui.widgets.home.HomeWidgetController> homeWidgetControllerProvider;
    public l.a.a_2<app.shared.video.player.VideoPlayerFactory> videoPlayerFactoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.events.EventRowFactory> eventRowFactoryProvider;
    public l.a.a_2<AndroidAdvertisingInfoProvider> advertisingInfoProviderProvider;
    public l.a.a_2<k.a.g0.b<List<MatchContent>>> matchContentSubjectProvider;
    public l.a.a_2<app.platform.advertising.display.banner.BannerRenderer> bannerRendererProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.details.DetailsSectionBuilder> detailsSectionBuilderProvider;
    /**
     * This field has the same type as lifecycleObserverSetProvider2, and lifecycleObserverProvider
     * supplies a single observer of the same element type. All three are distinct fields, and the
     * compiler will not flag it if they are confused.
     */
    public l.a.a_2<Set<app.scores.base.lifecycle.LifecycleObserver>> lifecycleObserverSetProvider;
    public l.a.a_2<app.shared.video.player.controls.PlayerControls> playerControlsProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.events.EventRowMapper> eventRowMapperProvider;
    /**
     * This field has the same type as startupTaskProvider2, and startupTaskSetProvider holds a set
     * of the same type. Take care to wire each task to the field that is meant for it, because any
     * mix-up still compiles.
     */
    public l.a.a_2<app.scores.mobile.startup.tasks.StartupTask> startupTaskProvider;
    public l.a.a_2<k.a.g0.b<EventContent>> eventContentSubjectProvider;
    public l.a.a_2<Set<app.platform.advertising.display.banner.BannerListener>> bannerListenerSetProvider;
    /**
     * This field has the same type as competitionFragmentsProvider2 and
     * competitionFragmentsProvider3. Those three singles are separate from
     * competitionFragmentsProviderListProvider, which is a List, so duplicates are allowed and
     * element order is kept.
     */
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider;
    public l.a.a_2<Set<app.scores.base.lifecycle.LifecycleObserver>> lifecycleObserverSetProvider2;
    public l.a.a_2<app.shared.video.player.interceptors.PlayerInterceptorChain> playerInterceptorChainProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.cards.CardRowMapper> cardRowMapperProvider;
    public l.a.a_2<Set<app.scores.mobile.startup.tasks.StartupTask>> startupTaskSetProvider;
    public l.a.a_2<app.scores.mobile.prefs.basic.BasicPreferences> basicPreferencesProvider;
    public l.a.a_2<app.platform.advertising.display.banner.BannerFactory> bannerFactoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.details.DetailsSectionMapper> detailsSectionMapperProvider;
    public l.a.a_2<app.scores.base.lifecycle.LifecycleObserver> lifecycleObserverProvider;
    public l.a.a_2<app.platform.bidding.auction.config.remote.AuctionRemoteConfig> auctionRemoteConfigProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.headers.HeaderRowMapper> headerRowMapperProvider;
    public l.a.a_2<app.scores.mobile.startup.tasks.StartupTask> startupTaskProvider2;
    public l.a.a_2<app.scores.mobile.data.remote.football.fixtures.FixturesRepository> fixturesRepositoryProvider;
    public l.a.a_2<app.platform.advertising.display.requests.AdRequestBuilder> adRequestBuilderProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider2;
    public l.a.a_2<app.scores.mobile.config.ConfigRepository> configRepositoryProvider;
    public l.a.a_2<Set<app.shared.video.player.interceptors.PlayerInterceptor>> playerInterceptorSetProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.media.MediaRowMapper> mediaRowMapperProvider;
    public l.a.a_2<app.platform.cmp.engine.api.endpoints.CmpEndpoints> cmpEndpointsProvider;
    public l.a.a_2<app.scores.editorial.articles.parsing.ArticleParser> articleParserProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.titles.PageTitleProvider> pageTitleProviderProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperCompetitionDto>> competitionFragmentsProvider3;
    public l.a.a_2<app.shared.consent.ConsentManager> consentManagerProvider;
    public l.a.a_2<app.shared.video.player.interceptors.PlayerInterceptorRegistry> playerInterceptorRegistryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.lists.ListRowMapper> listRowMapperProvider;
    public l.a.a_2<app.platform.cmp.engine.api.config.defaults.CmpDefaultConfig> cmpDefaultConfigProvider;
    public l.a.a_2<app.scores.mobile.data.remote.football.events.EventsRepository> eventsRepositoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.PageNavigator> pageNavigatorProvider;
    /**
     * Because this is a List rather than a Set, its order and any repeated entries carry meaning.
     * Reordering the entries changes the order in which consumers receive them.
     */
    public l.a.a_2<List<app.competition.paper.FragmentsProvider<PaperCompetitionDto>>> competitionFragmentsProviderListProvider;
    public l.a.a_2<Set<app.shared.consent.keys.defaults.ConsentDefault>> consentDefaultSetProvider;
    public l.a.a_2<app.shared.video.player.controls.PlayerControlsBinder> playerControlsBinderProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.lineups.rows.bets.BettingRowMapper> bettingRowMapperProvider;
    public l.a.a_2<app.platform.cmp.engine.api.config.CmpConfig> cmpConfigProvider;
    public l.a.a_2<app.scores.editorial.articles.parsing.ArticleBodyParser> articleBodyParserProvider;
    /**
     * This field has the same Set<Object> type as objectSetProvider. The two are distinct bindings
     * despite having identical types.
     */
    public l.a.a_2<Set<Object>> objectSetProvider2;
    public l.a.a_2<app.api.football.MatchesApi> matchesApiProvider;
    public l.a.a_2<app.shared.consent.keys.defaults.ConsentDefault> consentDefaultProvider;
    public l.a.a_2<app.di.bindings.d.VideoAnalytics> videoAnalyticsProvider;
    /**
     * This map is keyed by MatchSourceKey, the same key type as matchFragmentsProviderMapProvider.
     * Each key selects a match data cache, while the other map selects a fragments provider for
     * the same kind of key.
     */
    public l.a.a_2<Map<app.scores.mobile.ui.common.keys.MatchSourceKey, app.scores.base.cache.DataCache<PaperMatchDto>>> matchDataCacheMapProvider;
    public l.a.a_2<app.scores.gateway.api.teams.http.client.TeamsApi> teamsApiProvider;
    public l.a.a_2<app.scores.mobile.state.AppStateStore> appStateStoreProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperMatchDto>> matchFragmentsProvider;
    public l.a.a_2<Set<app.scores.gateway.api.matches.http.client.MatchesInterceptor>> matchesInterceptorSetProvider;
    public l.a.a_2<app.shared.consent.keys.ConsentKeyStore> consentKeyStoreProvider;
    public l.a.a_2<k.a.g0.d<app.scores.messaging.bus.BusEvent>> busEventSubjectProvider;
    public l.a.a_2<app.scores.mobile.data.local.cache.LocalCacheStore> localCacheStoreProvider;
    public l.a.a_2<Set<app.scores.gateway.api.teams.http.client.TeamsInterceptor>> teamsInterceptorSetProvider;
    public l.a.a_2<app.scores.mobile.prefs.quick.QuickPreferences> quickPreferencesProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsSectionBuilder> statsSectionBuilderProvider;
    public l.a.a_2<app.scores.gateway.api.matches.http.client.MatchesApiClient> matchesApiClientProvider;
    public l.a.a_2<app.shared.consent.jurisdiction.geo.GeoLocationResolver> geoLocationResolverProvider;
    public l.a.a_2<app.scores.base.preferences.PreferencesReader> preferencesReaderProvider;
    public l.a.a_2<app.functional.Converter<PaperMatchDto, List<app.scores.mobile.ui.pages.PageItem>>> matchPageItemsConverterProvider;
    public l.a.a_2<app.scores.gateway.api.teams.http.client.TeamsApiClient> teamsApiClientProvider;
    public l.a.a_2<app.scores.mobile.data.remote.football.fixtures.FixturesCache> fixturesCacheProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsRowMapper> statsRowMapperProvider;
    public l.a.a_2<app.scores.mobile.api.football.services.FootballMatchService> footballMatchServiceProvider;
    public l.a.a_2<app.shared.consent.ConsentFormLauncher> consentFormLauncherProvider;
    public l.a.a_2<app.navigation.IntentFactory> intentFactoryProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.screens.ScreenEventTracker> screenEventTrackerProvider;
    public l.a.a_2<app.platform.cmp.engine.api.data.CmpDataStore> cmpDataStoreProvider;
    public l.a.a_2<app.scores.mobile.api.football.services.FootballTeamService> footballTeamServiceProvider;
    public l.a.a_2<app.scores.mobile.session.SessionManager> sessionManagerProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.team.TeamSectionBuilder> teamSectionBuilderProvider;
    public l.a.a_2<app.shared.experiments.ExperimentManager> experimentManagerProvider;
    public l.a.a_2<app.scores.base.navigation.Navigator> navigatorProvider;
    public l.a.a_2<app.scores.base.cache.policy.CachePolicy> cachePolicyProvider;
    public l.a.a_2<app.platform.cmp.engine.api.CmpApi> cmpApiProvider;
    public l.a.a_2<app.scores.mobile.data.remote.football.fixtures.FixturesDataSource> fixturesDataSourceProvider;
    public l.a.a_2<app.scores.mobile.session.SessionStore> sessionStoreProvider;
    /**
     * There are seven fields with the same FragmentsProvider<PaperTeamDto> type, running from
     * teamFragmentsProvider to teamFragmentsProvider7. Each one is a separate binding, and the
     * compiler cannot catch a mix-up between them.
     */
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider;
    public l.a.a_2<app.scores.mobile.widget.WidgetUpdater> widgetUpdaterProvider;
    public l.a.a_2<app.scores.base.preferences.PreferencesWriter> preferencesWriterProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.screens.ScreenViewTracker> screenViewTrackerProvider;
    public l.a.a_2<app.external.adtech.delivery.pacing.DeliveryPacer> deliveryPacerProvider;
    public l.a.a_2<app.scores.mobile.api.basketball.services.BasketballMatchService> basketballMatchServiceProvider;
    public l.a.a_2<app.scores.mobile.session.SessionListener> sessionListenerProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.team.TeamSectionMapper> teamSectionMapperProvider;
    public l.a.a_2<app.scores.mobile.push.PushHandler> pushHandlerProvider;
    public l.a.a_2<app.scores.base.navigation.NavigationRouter> navigationRouterProvider;
    public l.a.a_2<app.scores.base.cache.policy.CacheExpiry> cacheExpiryProvider;
    public l.a.a_2<app.platform.cmp.bridge.CmpBridge> cmpBridgeProvider;
    public l.a.a_2<app.shared.video.cache.VideoCache> videoCacheProvider;
    public l.a.a_2<app.scores.mobile.session.SessionClock> sessionClockProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider2;
    /**
     * This field has the same type as pushHandlerSetProvider2, and pushHandlerProvider and
     * pushHandlerProvider2 supply single handlers of the same element type. Keep each use on its
     * own field, because the types alone do not distinguish them.
     */
    public l.a.a_2<Set<app.scores.mobile.push.PushHandler>> pushHandlerSetProvider;
    public l.a.a_2<app.scores.base.preferences.PreferencesMigrator> preferencesMigratorProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.screens.ScreenTimingTracker> screenTimingTrackerProvider;
    public l.a.a_2<app.shared.consent.jurisdiction.JurisdictionResolver> jurisdictionResolverProvider;
    public l.a.a_2<app.scores.mobile.data.explore.items.content.ExploreContentRepository> exploreContentRepositoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsHeaderMapper> statsHeaderMapperProvider;
    public l.a.a_2<app.team.page.TeamSquadMapper> teamSquadMapperProvider;
    public l.a.a_2<Set<app.scores.mobile.push.PushHandler>> pushHandlerSetProvider2;
    public l.a.a_2<app.scores.base.navigation.DeepLinkHandler> deepLinkHandlerProvider;
    public l.a.a_2<app.scores.base.cache.policy.CacheKeyBuilder> cacheKeyBuilderProvider;
    public l.a.a_2<app.shared.images.ImageLoader> imageLoaderProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballMatchClient> footballMatchClientProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsSummaryMapper> statsSummaryMapperProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider3;
    public l.a.a_2<app.scores.mobile.push.PushHandler> pushHandlerProvider2;
    public l.a.a_2<app.scores.base.cache.serialization.CacheSerializer> cacheSerializerProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.goals.GoalEventTracker> goalEventTrackerProvider;
    public l.a.a_2<app.scores.mobile.widget.WidgetRenderer> widgetRendererProvider;
    public l.a.a_2<app.scores.mobile.api.basketball.clients.BasketballMatchClient> basketballMatchClientProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsTableMapper> statsTableMapperProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.team.TeamFixturesMapper> teamFixturesMapperProvider;
    /**
     * This field has the same type as nativeAdEventProcessorSetProvider2. It is separate from the
     * single nativeAdEventProcessorProvider, even though all three share the same processor type.
     */
    public l.a.a_2<Set<app.scores.conversion.core.Processor<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>>> nativeAdEventProcessorSetProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.engagement.EngagementTracker> engagementTrackerProvider;
    public l.a.a_2<app.scores.base.cache.storage.CacheStorage> cacheStorageProvider;
    public l.a.a_2<app.scores.gateway.api.competitions.http.client.CompetitionsApi> competitionsApiProvider;
    public l.a.a_2<app.scores.mobile.data.explore.groups.ExploreGroupsRepository> exploreGroupsRepositoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsChartMapper> statsChartMapperProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider4;
    public l.a.a_2<Set<app.scores.conversion.core.Processor<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>>> nativeAdEventProcessorSetProvider2;
    public l.a.a_2<app.scores.base.cache.options.CacheOptions> cacheOptionsProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballTeamClient> footballTeamClientProvider;
    public l.a.a_2<app.shared.consent.handlers.accept.AcceptHandler> acceptHandlerProvider;
    public l.a.a_2<k.a.p_2<app.scores.mobile.state.AppState>> appStateObservableProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.stats.StatsFormMapper> statsFormMapperProvider;
    public l.a.a_2<app.team.page.TeamResultsMapper> teamResultsMapperProvider;
    public l.a.a_2<app.scores.conversion.core.Processor<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdEventProcessorProvider;
    public l.a.a_2<app.scores.base.lifecycle.LifecycleDispatcher> lifecycleDispatcherProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballCompetitionClient> footballCompetitionClientProvider;
    /**
     * This field has the same type as consentObserverSetProvider2, and consentObserverProvider
     * supplies a single observer of that element type. These are three independent bindings.
     */
    public l.a.a_2<Set<app.shared.consent.observers.ConsentObserver>> consentObserverSetProvider;
    public l.a.a_2<k.a.p_2<List<MatchContent>>> matchContentObservableProvider;
    /**
     * This map is keyed by MatchSourceKey, the same key type as matchDataCacheMapProvider. A key
     * added to one map is not added to the other by this class.
     */
    public l.a.a_2<Map<app.scores.mobile.ui.common.keys.MatchSourceKey, app.competition.paper.FragmentsProvider<PaperMatchDto>>> matchFragmentsProviderMapProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider5;
    public l.a.a_2<app.scores.mobile.push.registration.PushRegistrar> pushRegistrarProvider;
    public l.a.a_2<app.scores.mobile.api.football.services.FootballCompetitionService> footballCompetitionServiceProvider;
    public l.a.a_2<app.scores.formatting.dates.DateFormatter> dateFormatterProvider;
    public l.a.a_2<Set<app.shared.consent.observers.ConsentObserver>> consentObserverSetProvider2;
    public l.a.a_2<k.a.g0.a_2<HomePageContent>> homePageContentSubjectProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.MatchSectionBuilder> matchSectionBuilderProvider;
    public l.a.a_2<app.team.page.TeamTableMapper> teamTableMapperProvider;
    public l.a.a_2<OverlayInterstitial> overlayInterstitialProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballPlayerClient> footballPlayerClientProvider;
    public l.a.a_2<app.shared.localization.country.CountryProvider> countryProviderProvider;
    public l.a.a_2<app.shared.consent.observers.ConsentObserver> consentObserverProvider;
    public l.a.a_2<app.shared.video.VideoManager> videoManagerProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.MatchSectionMapper> matchSectionMapperProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider6;
    public l.a.a_2<app.platform.advertising.display.keywords.AdKeywordProvider> adKeywordProviderProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.favourites.FavouriteEventTracker> favouriteEventTrackerProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballNewsClient> footballNewsClientProvider;
    public l.a.a_2<app.shared.consent.handlers.reject.RejectHandler> rejectHandlerProvider;
    public l.a.a_2<app.shared.video.VideoWatcher> videoWatcherProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.rows.layouts.headers.filters.HeaderFilterRenderer> headerFilterRendererProvider;
    public l.a.a_2<app.competition.paper.FragmentsProvider<PaperTeamDto>> teamFragmentsProvider7;
    public l.a.a_2<k.a.g0.b<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdEventSubjectProvider;
    public l.a.a_2<app.scores.base.cache.quota.CacheQuota> cacheQuotaProvider;
    /**
     * This map is keyed by PlayerTabKey, and each key maps to its own FragmentsProvider for
     * BasketPlayerPageContent.
     */
    public l.a.a_2<Map<app.scores.mobile.ui.pages.player.PlayerTabKey, app.competition.paper.FragmentsProvider<BasketPlayerPageContent>>> basketPlayerFragmentsProviderMapProvider;
    /**
     * This field has the same type as metricsReporterSetProvider2, and metricsReporterProvider
     * supplies a single reporter of that element type. The compiler will accept a swap between any
     * of them.
     */
    public l.a.a_2<Set<app.scores.monitoring.metrics.MetricsReporter>> metricsReporterSetProvider;
    public l.a.a_2<app.scores.device.features.FeatureFlags> featureFlagsProvider;
    public l.a.a_2<app.scores.gateway.api.news.http.cache.NewsResponseCache> newsResponseCacheProvider;
    /**
     * Because this is a List, the order of the team fragments providers is kept and repeated
     * entries are allowed. Reordering its entries changes the order consumers see.
     */
    public l.a.a_2<List<app.competition.paper.FragmentsProvider<PaperTeamDto>>> teamFragmentsProviderListProvider;
    public l.a.a_2<k.a.p_2<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdEventObservableProvider;
    public l.a.a_2<app.scores.gateway.api.media.http.client.MediaApi> mediaApiProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.news.detail.NewsDetailPresenter> newsDetailPresenterProvider;
    public l.a.a_2<app.shared.gaming.odds.OddsProvider> oddsProviderProvider;
    public l.a.a_2<app.scores.device.features.FeatureToggleStore> featureToggleStoreProvider;
    public l.a.a_2<app.scores.conversion.core.Processor<app.scores.base.json.JsonParser>> jsonParserProcessorProvider;
    public l.a.a_2<app.scores.gateway.api.notifications.http.client.NotificationsApi> notificationsApiProvider;
    public l.a.a_2<app.scores.mobile.environment.EnvironmentInfo> environmentInfoProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.tabs.factories.TabFactory> tabFactoryProvider;
    public l.a.a_2<app.platform.diagnostics.agent.core.buffer.io.DiagnosticsWriter> diagnosticsWriterProvider;
    public l.a.a_2<Set<app.scores.monitoring.metrics.MetricsReporter>> metricsReporterSetProvider2;
    public l.a.a_2<Set<app.scores.device.features.FeatureFlagSource>> featureFlagSourceSetProvider;
    public l.a.a_2<app.scores.gateway.api.news.http.client.NewsApiClient> newsApiClientProvider;
    public l.a.a_2<Set<app.scores.gateway.api.notifications.http.client.NotificationsInterceptor>> notificationsInterceptorSetProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.media.MediaContentLoader<app.platform.advertising.nativeads.core.model.state.events.NativeAdEvent>> nativeAdMediaContentLoaderProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.tabs.factories.TabTitleFactory> tabTitleFactoryProvider;
    public l.a.a_2<k.a.g0.d<app.shared.clock.sync.time.model.events.ClockTickEvent>> clockTickSubjectProvider;
    public l.a.a_2<app.scores.monitoring.metrics.MetricsReporter> metricsReporterProvider;
    public l.a.a_2<app.scores.device.features.FeatureFlagSource> featureFlagSourceProvider;
    public l.a.a_2<app.scores.gateway.api.news.http.client.NewsRequestFactory> newsRequestFactoryProvider;
    public l.a.a_2<app.scores.gateway.api.notifications.http.client.NotificationsApiClient> notificationsApiClientProvider;
    public l.a.a_2<app.scores.mobile.jobs.background.BackgroundJobScheduler> backgroundJobSchedulerProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballTableClient> footballTableClientProvider;
    public l.a.a_2<app.shared.clock.sync.service.ClockSyncService> clockSyncServiceProvider;
    public l.a.a_2<app.scores.mobile.config.ConfigFetcher> configFetcherProvider;
    public l.a.a_2<Set<app.scores.gateway.api.news.http.client.NewsInterceptor>> newsInterceptorSetProvider;
    public l.a.a_2<app.scores.mobile.api.football.services.FootballPlayerService> footballPlayerServiceProvider;
    public l.a.a_2<app.scores.gateway.api.search.http.client.SearchApi> searchApiProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballExploreClient> footballExploreClientProvider;
    public l.a.a_2<app.shared.clock.sync.service.ClockSyncScheduler> clockSyncSchedulerProvider;
    public l.a.a_2<app.scores.mobile.config.ConfigCache> configCacheProvider;
    public l.a.a_2<app.scores.gateway.api.news.http.client.NewsApi> newsApiProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.competition.news.CompetitionNewsMapper> competitionNewsMapperProvider;
    public l.a.a_2<app.functional.Converter<app.scores.gateway.api.search.http.query.SearchQuery, String>> searchQueryConverterProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballSearchClient> footballSearchClientProvider;
    public l.a.a_2<app.scores.gateway.api.events.http.client.EventsApi> eventsApiProvider;
    public l.a.a_2<app.scores.gateway.api.videos.http.client.VideosApi> videosApiProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.match.MatchSectionFactory> matchSectionFactoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.competition.matches.CompetitionMatchesMapper> competitionMatchesMapperProvider;
    public l.a.a_2<app.scores.gateway.api.search.http.builder.SearchRequestBuilder> searchRequestBuilderProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.titles.PageTitleFormatter> pageTitleFormatterProvider;
    public l.a.a_2<app.scores.gateway.api.events.http.client.EventsApiService> eventsApiServiceProvider;
    public l.a.a_2<Set<app.scores.gateway.api.videos.http.client.VideosInterceptor>> videosInterceptorSetProvider;
    public l.a.a_2<app.platform.bidding.auction.api.AuctionApi> auctionApiProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.sections.competition.overview.CompetitionOverviewMapper> competitionOverviewMapperProvider;
    public l.a.a_2<app.scores.mobile.api.football.services.FootballNewsService> footballNewsServiceProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.news.list.NewsListPresenter> newsListPresenterProvider;
    public l.a.a_2<Set<app.scores.gateway.api.events.http.client.EventsInterceptor>> eventsInterceptorSetProvider;
    public l.a.a_2<app.scores.gateway.api.videos.http.client.VideosApiClient> videosApiClientProvider;
    public l.a.a_2<app.platform.bidding.core.engine.BiddingEngine> biddingEngineProvider;
    public l.a.a_2<app.shared.gaming.feeds.betting.client.BettingFeedClient> bettingFeedClientProvider;
    public l.a.a_2<app.scores.mobile.api.football.clients.FootballConfigClient> footballConfigClientProvider;
    public l.a.a_2<app.scores.mobile.tracking.events.screens.ScreenErrorTracker> screenErrorTrackerProvider;
    public l.a.a_2<app.scores.gateway.api.events.http.client.EventsApiClient> eventsApiClientProvider;
    public l.a.a_2<app.scores.mobile.api.football.services.FootballTableService> footballTableServiceProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.overlay.OverlayController> overlayControllerProvider;
    /**
     * This is also a List, so the order of the account fragments providers carries meaning.
     */
    public l.a.a_2<List<app.competition.paper.FragmentsProvider<app.scores.mobile.data.account.home.page.AccountPageContent>>> accountFragmentsProviderListProvider;
    public l.a.a_2<app.scores.gateway.api.geo.http.client.GeoApi> geoApiProvider;
    public l.a.a_2<app.scores.base.cache.policy.CacheCleaner> cacheCleanerProvider;
    public l.a.a_2<k.a.p_2<app.shared.clock.sync.time.model.events.ClockTickEvent>> clockTickObservableProvider;
    public l.a.a_2<app.scores.mobile.data.account.AccountRepository> accountRepositoryProvider;
    public l.a.a_2<app.scores.mobile.ui.pages.overlay.OverlayPresenter> overlayPresenterProvider;
    public l.a.a_2<app.scores.gateway.api.config.http.client.ConfigApi> configApiProvider;
    public l.a.a_2<app.scores.mobile.startup.hooks.network.NetworkStartupHook> networkStartupHookProvider;
}
