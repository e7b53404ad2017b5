package app.di.factory2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.nornera.dependency.ads.composition.AdsModule;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule;
import com.google.gson.Gson;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import java.util.Objects;
import java.util.Set;

/**
 * Root object graph for the application. The constructor builds every provider once and hands
 * `this` to each subcomponent factory, so the subcomponents resolve bindings against this
 * instance's fields.
 */
public final class AppComponent implements ComponentContract {
    public l.a.a_2<app.data.filters.FilterStore> filterStoreProvider;
    public l.a.a_2<app.tracking.core.interactions.events.clicks.ClickTracker> clickTrackerProvider;
    public l.a.a_2<app.data.filters.FilterRepository> filterRepositoryProvider;
    public l.a.a_2<app.caching.store.ValueStore<app.config.model.AppConfig>> appConfigStoreProvider;
    public l.a.a_2<Set<app.data.filters.FilterRule>> filterRulesProvider;
    public l.a.a_2<app.tracking.core.interactions.events.views.ViewTracker> viewTrackerProvider;
    public l.a.a_2<app.data.filters.FilterRule> filterRuleProvider;
    public l.a.a_2<app.di.sync.SyncScheduler> syncSchedulerProvider;
    public l.a.a_2<app.di.sync.SyncManager> syncManagerProvider;
    public l.a.a_2<app.tracking.core.diagnostics.app.reports.ReportSender> reportSenderProvider;
    public l.a.a_2<Set<app.tracking.core.diagnostics.app.reports.Reporter>> reportersProvider;
    public l.a.a_2<app.tracking.core.diagnostics.app.reports.ReportingManager> reportingManagerProvider;
    public l.a.a_2<app.di.football.domain.usecase.FetchMatchesUseCase> fetchMatchesUseCaseProvider;
    public l.a.a_2<app.di.repository.app.AppRepository> appRepositoryProvider;
    public l.a.a_2<app.tracking.core.diagnostics.app.reports.ReportFormatter> reportFormatterProvider;
    public l.a.a_2<app.di.startup.StartupCoordinator> startupCoordinatorProvider;
    public l.a.a_2<app.di.repository.app.journal.archive.ArchiveRepository> archiveRepositoryProvider;
    public l.a.a_2<app.di.userdata.notifications.follows.PlayerFollowRepository> playerFollowRepositoryProvider;
    public l.a.a_2<app.di.football.domain.usecase.FetchTablesUseCase> fetchTablesUseCaseProvider;
    public l.a.a_2<app.di.repository.details.basket.fixtures.FixturesRepository> fixturesRepositoryProvider;
    public l.a.a_2<app.di.premium.features.billing.BillingClient> billingClientProvider;
    public l.a.a_2<app.di.football.domain.usecase.FetchTeamUseCase> fetchTeamUseCaseProvider;
    public l.a.a_2<app.di.premium.features.billing.BillingRepository> billingRepositoryProvider;
    public l.a.a_2<app.di.football.domain.usecase.FetchCompetitionUseCase> fetchCompetitionUseCaseProvider;
    public l.a.a_2<app.di.premium.features.billing.BillingListener> billingListenerProvider;
    public l.a.a_2<shared.display.ads.api.banners.BannerLoader> bannerLoaderProvider;
    public l.a.a_2<app.di.premium.features.PremiumFeature> premiumFeatureProvider;
    public l.a.a_2<shared.display.ads.api.banners.inventory.BannerInventory> bannerInventoryProvider;
    public l.a.a_2<app.di.premium.history.PremiumHistory> premiumHistoryProvider;
    public l.a.a_2<k.a.p_2<EventContent>> eventContentStreamProvider;
    public l.a.a_2<app.di.userdata.history.HistoryStore> historyStoreProvider;
    public l.a.a_2<u.a.e.a.a_2> externalServiceProvider;
    public l.a.a_2<app.di.userdata.notifications.quiet.QuietHoursSettings> quietHoursSettingsProvider;
    public l.a.a_2<shared.football.api.FeedClient> feedClientProvider;
    public l.a.a_2<app.di.userdata.notifications.NotificationSettings> notificationSettingsProvider;
    public l.a.a_2<app.di.userdata.interests.InterestsRepository> interestsRepositoryProvider;
    public l.a.a_2<app.di.kickoff.KickoffReminder> kickoffReminderProvider;
    public l.a.a_2<shared.football.api.http.FeedRequestBuilder> feedRequestBuilderProvider;
    /**
     * Modules kept as fields are the ones the later initialization steps or the subcomponents
     * still read. Modules only used during construction are not stored.
     */
    public final ApiModule apiModule;
    public final MediaModule mediaModule;
    public final core.privacy.di.PrivacyModule privacyModule;
    public final app.di.repository.events.info.comments.live.LiveCommentsModule liveCommentsModule;
    public final shared.football.events.api.di.EventsApiModule eventsApiModule;
    public final GMAAdsConfigurationModule gmaAdsConfigurationModule;
    public final app.di.factory2.videos.VideoModule videoModule;
    public final app.di.factory2.players.PlayerModule playerModule;
    public final app.di.factory2.widgets.WidgetModule widgetModule;
    public final app.di.factory2.users.UserProfileModule userProfileModule;
    public final app.di.factory2.rankings.RankingsModule rankingsModule;
    public final app.di.factory2.rankings.RankingsDataModule rankingsDataModule;
    public final app.di.factory2.rankings.groups.GroupsModule groupsModule;
    public final app.di.factory2.users.UserSessionModule userSessionModule;
    public final TrackingModule trackingModule;
    public final app.data.parameters.RequestParametersModule requestParametersModule;
    public final app.di.factory2.tables.TablesModule tablesModule;
    public final app.odds.di.OddsModule oddsModule;
    public final app.tracking.core.analytics.setup.AnalyticsSetupModule analyticsSetupModule;
    public final NotificationSettingsModule notificationSettingsModule;
    public final NotificationBindingModule notificationBindingModule;
    public final app.di.factory2.onboarding.OnboardingModule onboardingModule;
    public final core.location.di.LocationModule locationModule;
    public final shared.football.core.di.FeedModule feedModule;
    /**
     * Subcomponent factory providers are typed as Object. Each is a distinct class that receives
     * this component, so a subcomponent can reach any provider field defined here.
     */
    public l.a.a_2<Object> subcomponentFactoryProvider1;
    public l.a.a_2<Object> subcomponentFactoryProvider2;
    public l.a.a_2<Object> subcomponentFactoryProvider3;
    public l.a.a_2<Object> subcomponentFactoryProvider4;
    public l.a.a_2<Object> subcomponentFactoryProvider5;
    public l.a.a_2<Object> subcomponentFactoryProvider6;
    public l.a.a_2<Object> subcomponentFactoryProvider7;
    public l.a.a_2<Object> subcomponentFactoryProvider8;
    public l.a.a_2<Object> subcomponentFactoryProvider9;
    public l.a.a_2<Object> subcomponentFactoryProvider10;
    public l.a.a_2<Object> subcomponentFactoryProvider11;
    public l.a.a_2<Object> subcomponentFactoryProvider12;
    public l.a.a_2<Object> subcomponentFactoryProvider13;
    public l.a.a_2<Object> subcomponentFactoryProvider14;
    public l.a.a_2<Object> subcomponentFactoryProvider15;
    public l.a.a_2<Object> subcomponentFactoryProvider16;
    public l.a.a_2<Object> subcomponentFactoryProvider17;
    public l.a.a_2<Object> subcomponentFactoryProvider18;
    public l.a.a_2<Object> subcomponentFactoryProvider19;
    public l.a.a_2<Object> subcomponentFactoryProvider20;
    public l.a.a_2<Object> subcomponentFactoryProvider21;
    public l.a.a_2<Object> subcomponentFactoryProvider22;
    public l.a.a_2<Object> subcomponentFactoryProvider23;
    public l.a.a_2<Object> subcomponentFactoryProvider24;
    public l.a.a_2<Object> subcomponentFactoryProvider25;
    public l.a.a_2<Object> subcomponentFactoryProvider26;

    public AppComponent(ServerModule serverModule, ApplicationModule applicationModule,
            app.common.environment.EnvironmentModule environmentModule,
            app.tracking.core.analytics.setup.AnalyticsSetupModule analyticsSetupModule,
            app.data.parameters.RequestParametersModule requestParametersModule, UserModule userModule,
            app.di.repository.app.features.FeatureFlagsModule featureFlagsModule, ConfigurationModule configurationModule,
            core.keyvalue.backend.di.KeyValueModule keyValueModule, app.di.factory2.tables.TablesModule tablesModule,
            core.location.di.LocationModule locationModule, core.privacy.di.PrivacyModule privacyModule,
            app.news.di.NewsModule newsModule, shared.football.core.di.FeedModule feedModule,
            CoreModule coreModule, CompetitionModule competitionModule, AdsModule module,
            GMAAdsConfigurationModule gmaAdsConfigurationModule, core.guard.config.PelneFenModule pelneFenModule,
            app.di.factory2.quiz.QuizModule quizModule, AlertsModule alertsModule,
            ScoresModule scoresModule, NotificationSettingsModule notificationSettingsModule,
            NotificationBindingModule notificationBindingModule, ApiModule apiModule,
            app.di.repository.events.info.comments.live.LiveCommentsModule liveCommentsModule,
            shared.football.events.api.di.EventsApiModule eventsApiModule,
            app.engage.bridge.EngagementModule engagementModule,
            shared.display.ads.api.banners.jobs.BannerModule bannerModule,
            core.guard.config.PelneFenConfigModule pelneFenConfigModule, RemoteModule remoteModule,
            MediaModule mediaModule, app.di.factory2.search.SearchModule searchModule,
            app.odds.di.OddsModule oddsModule, app.di.factory2.onboarding.OnboardingModule onboardingModule,
            TrackingModule trackingModule, app.di.factory2.players.PlayerStatsModule playerStatsModule,
            app.di.factory2.videos.VideoModule videoModule,
            app.di.factory2.widgets.WidgetConfigModule widgetConfigModule,
            app.di.factory2.players.PlayerCareerModule playerCareerModule,
            app.di.factory2.players.PlayerModule playerModule,
            app.di.factory2.widgets.WidgetDataModule widgetDataModule,
            app.di.factory2.widgets.WidgetModule widgetModule,
            app.di.localization.detail.query.filter.MatchFilterModule matchFilterModule,
            app.di.factory2.users.UserProfileModule userProfileModule,
            app.di.factory2.rankings.RankingsModule rankingsModule,
            app.di.factory2.rankings.RankingsDataModule rankingsDataModule,
            app.di.factory2.rankings.groups.GroupsModule groupsModule,
            app.di.factory2.users.UserSessionModule userSessionModule,
            app.engage.analytics.firebase.FirebaseModule firebaseModule,
            app.data.device.DeviceModule deviceModule, Application application, LauncherModule launcherModule) {
        this.apiModule = apiModule;
        this.mediaModule = mediaModule;
        this.privacyModule = privacyModule;
        this.liveCommentsModule = liveCommentsModule;
        this.eventsApiModule = eventsApiModule;
        this.gmaAdsConfigurationModule = gmaAdsConfigurationModule;
        this.videoModule = videoModule;
        this.playerModule = playerModule;
        this.widgetModule = widgetModule;
        this.userProfileModule = userProfileModule;
        this.rankingsModule = rankingsModule;
        this.rankingsDataModule = rankingsDataModule;
        this.groupsModule = groupsModule;
        this.userSessionModule = userSessionModule;
        this.trackingModule = trackingModule;
        this.requestParametersModule = requestParametersModule;
        this.tablesModule = tablesModule;
        this.oddsModule = oddsModule;
        this.analyticsSetupModule = analyticsSetupModule;
        this.notificationSettingsModule = notificationSettingsModule;
        this.notificationBindingModule = notificationBindingModule;
        this.onboardingModule = onboardingModule;
        this.locationModule = locationModule;
        this.feedModule = feedModule;
        // These factories only capture `this` and do no lookups yet. Creating them before the
        // bindings below are assigned works as long as they do not call back into fields during
        // construction.
        subcomponentFactoryProvider1 = new SubcomponentFactoryProvider1(this);
        subcomponentFactoryProvider2 = new SubcomponentFactoryProvider2(this);
        subcomponentFactoryProvider3 = new SubcomponentFactoryProvider3(this);
        subcomponentFactoryProvider4 = new SubcomponentFactoryProvider4(this);
        subcomponentFactoryProvider5 = new SubcomponentFactoryProvider5(this);
        subcomponentFactoryProvider6 = new SubcomponentFactoryProvider6(this);
        subcomponentFactoryProvider7 = new SubcomponentFactoryProvider7(this);
        subcomponentFactoryProvider8 = new SubcomponentFactoryProvider8(this);
        subcomponentFactoryProvider9 = new SubcomponentFactoryProvider9(this);
        subcomponentFactoryProvider10 = new SubcomponentFactoryProvider10(this);
        subcomponentFactoryProvider11 = new SubcomponentFactoryProvider11(this);
        subcomponentFactoryProvider12 = new SubcomponentFactoryProvider12(this);
        subcomponentFactoryProvider13 = new SubcomponentFactoryProvider13(this);
        subcomponentFactoryProvider14 = new SubcomponentFactoryProvider14(this);
        subcomponentFactoryProvider15 = new SubcomponentFactoryProvider15(this);
        subcomponentFactoryProvider16 = new SubcomponentFactoryProvider16(this);
        subcomponentFactoryProvider17 = new SubcomponentFactoryProvider17(this);
        subcomponentFactoryProvider18 = new SubcomponentFactoryProvider18(this);
        subcomponentFactoryProvider19 = new SubcomponentFactoryProvider19(this);
        subcomponentFactoryProvider20 = new SubcomponentFactoryProvider20(this);
        subcomponentFactoryProvider21 = new SubcomponentFactoryProvider21(this);
        subcomponentFactoryProvider22 = new SubcomponentFactoryProvider22(this);
        subcomponentFactoryProvider23 = new SubcomponentFactoryProvider23(this);
        subcomponentFactoryProvider24 = new SubcomponentFactoryProvider24(this);
        subcomponentFactoryProvider25 = new SubcomponentFactoryProvider25(this);
        subcomponentFactoryProvider26 = new SubcomponentFactoryProvider26(this);
        subcomponentFactoryProvider27 = new SubcomponentFactoryProvider27(this);
        subcomponentFactoryProvider28 = new SubcomponentFactoryProvider28(this);
        subcomponentFactoryProvider29 = new SubcomponentFactoryProvider29(this);
        subcomponentFactoryProvider30 = new SubcomponentFactoryProvider30(this);
        subcomponentFactoryProvider31 = new SubcomponentFactoryProvider31(this);
        subcomponentFactoryProvider32 = new SubcomponentFactoryProvider32(this);
        subcomponentFactoryProvider33 = new SubcomponentFactoryProvider33(this);
        subcomponentFactoryProvider34 = new SubcomponentFactoryProvider34(this);
        subcomponentFactoryProvider35 = new SubcomponentFactoryProvider35(this);
        subcomponentFactoryProvider36 = new SubcomponentFactoryProvider36(this);
        subcomponentFactoryProvider37 = new SubcomponentFactoryProvider37(this);
        subcomponentFactoryProvider38 = new SubcomponentFactoryProvider38(this);
        subcomponentFactoryProvider39 = new SubcomponentFactoryProvider39(this);
        subcomponentFactoryProvider40 = new SubcomponentFactoryProvider40(this);
        subcomponentFactoryProvider41 = new SubcomponentFactoryProvider41(this);
        subcomponentFactoryProvider42 = new SubcomponentFactoryProvider42(this);
        subcomponentFactoryProvider43 = new SubcomponentFactoryProvider43(this);
        subcomponentFactoryProvider44 = new SubcomponentFactoryProvider44(this);
        subcomponentFactoryProvider45 = new SubcomponentFactoryProvider45(this);
        subcomponentFactoryProvider46 = new SubcomponentFactoryProvider46(this);
        subcomponentFactoryProvider47 = new SubcomponentFactoryProvider47(this);
        subcomponentFactoryProvider48 = new SubcomponentFactoryProvider48(this);
        subcomponentFactoryProvider49 = new SubcomponentFactoryProvider49(this);
        subcomponentFactoryProvider50 = new SubcomponentFactoryProvider50(this);
        subcomponentFactoryProvider51 = new SubcomponentFactoryProvider51(this);
        subcomponentFactoryProvider52 = new SubcomponentFactoryProvider52(this);
        subcomponentFactoryProvider53 = new SubcomponentFactoryProvider53(this);
        subcomponentFactoryProvider54 = new SubcomponentFactoryProvider54(this);
        subcomponentFactoryProvider55 = new SubcomponentFactoryProvider55(this);
        subcomponentFactoryProvider56 = new SubcomponentFactoryProvider56(this);
        subcomponentFactoryProvider57 = new SubcomponentFactoryProvider57(this);
        subcomponentFactoryProvider58 = new SubcomponentFactoryProvider58(this);
        subcomponentFactoryProvider59 = new SubcomponentFactoryProvider59(this);
        subcomponentFactoryProvider60 = new SubcomponentFactoryProvider60(this);
        subcomponentFactoryProvider61 = new SubcomponentFactoryProvider61(this);
        subcomponentFactoryProvider62 = new SubcomponentFactoryProvider62(this);
        subcomponentFactoryProvider63 = new SubcomponentFactoryProvider63(this);
        subcomponentFactoryProvider64 = new SubcomponentFactoryProvider64(this);
        subcomponentFactoryProvider65 = new SubcomponentFactoryProvider65(this);
        subcomponentFactoryProvider66 = new SubcomponentFactoryProvider66(this);
        subcomponentFactoryProvider67 = new SubcomponentFactoryProvider67(this);
        subcomponentFactoryProvider68 = new SubcomponentFactoryProvider68(this);
        subcomponentFactoryProvider69 = new SubcomponentFactoryProvider69(this);
        subcomponentFactoryProvider70 = new SubcomponentFactoryProvider70(this);
        subcomponentFactoryProvider71 = new SubcomponentFactoryProvider71(this);
        subcomponentFactoryProvider72 = new SubcomponentFactoryProvider72(this);
        subcomponentFactoryProvider73 = new SubcomponentFactoryProvider73(this);
        subcomponentFactoryProvider74 = new SubcomponentFactoryProvider74(this);
        subcomponentFactoryProvider75 = new SubcomponentFactoryProvider75(this);
        subcomponentFactoryProvider76 = new SubcomponentFactoryProvider76(this);
        subcomponentFactoryProvider77 = new SubcomponentFactoryProvider77(this);
        subcomponentFactoryProvider78 = new SubcomponentFactoryProvider78(this);
        subcomponentFactoryProvider79 = new SubcomponentFactoryProvider79(this);
        subcomponentFactoryProvider80 = new SubcomponentFactoryProvider80(this);
        subcomponentFactoryProvider81 = new SubcomponentFactoryProvider81(this);
        subcomponentFactoryProvider82 = new SubcomponentFactoryProvider82(this);
        subcomponentFactoryProvider83 = new SubcomponentFactoryProvider83(this);
        subcomponentFactoryProvider84 = new SubcomponentFactoryProvider84(this);
        subcomponentFactoryProvider85 = new SubcomponentFactoryProvider85(this);
        subcomponentFactoryProvider86 = new SubcomponentFactoryProvider86(this);
        subcomponentFactoryProvider87 = new SubcomponentFactoryProvider87(this);
        subcomponentFactoryProvider88 = new SubcomponentFactoryProvider88(this);
        subcomponentFactoryProvider89 = new SubcomponentFactoryProvider89(this);
        subcomponentFactoryProvider90 = new SubcomponentFactoryProvider90(this);
        subcomponentFactoryProvider91 = new SubcomponentFactoryProvider91(this);
        subcomponentFactoryProvider92 = new SubcomponentFactoryProvider92(this);
        subcomponentFactoryProvider93 = new SubcomponentFactoryProvider93(this);
        subcomponentFactoryProvider94 = new SubcomponentFactoryProvider94(this);
        subcomponentFactoryProvider95 = new SubcomponentFactoryProvider95(this);
        subcomponentFactoryProvider96 = new SubcomponentFactoryProvider96(this);
        subcomponentFactoryProvider97 = new SubcomponentFactoryProvider97(this);
        subcomponentFactoryProvider98 = new SubcomponentFactoryProvider98(this);
        subcomponentFactoryProvider99 = new SubcomponentFactoryProvider99(this);
        subcomponentFactoryProvider100 = new SubcomponentFactoryProvider100(this);
        subcomponentFactoryProvider101 = new SubcomponentFactoryProvider101(this);
        subcomponentFactoryProvider102 = new SubcomponentFactoryProvider102(this);
        subcomponentFactoryProvider103 = new SubcomponentFactoryProvider103(this);
        subcomponentFactoryProvider104 = new SubcomponentFactoryProvider104(this);
        subcomponentFactoryProvider105 = new SubcomponentFactoryProvider105(this);
        subcomponentFactoryProvider106 = new SubcomponentFactoryProvider106(this);
        // The application instance is the root of every Context-derived binding below. A null here
        // would only surface later inside some factory, so the check is done up front.
        Objects.requireNonNull(application, "instance cannot be null");
        // Scoped bindings are wrapped in i.b.b so that each is created only once.
        i.b.d applicationInstance = (i.b.d) (applicationProvider = new i.b.d(application));
        l.a.a_2<SharedPreferences> sharedPreferencesFactory = new CoreModuleProvideSharedPreferencesFactory(coreModule, applicationInstance);
        // This is the sentinel value the caching wrapper uses to mark "not yet created". It is
        // read here but not used further in this step.
        Object uninitialized = i.b.b.c;
        // Each `instanceof i.b.b` check avoids double wrapping. A factory that is already a
        // caching provider is stored as is, so repeated wrapping never adds a second cache layer.
        sharedPreferencesProvider = !(sharedPreferencesFactory instanceof i.b.b) ? new i.b.b(sharedPreferencesFactory) : sharedPreferencesFactory;
        // Stateless factories come from a shared InstanceHolder singleton. Wrapping one still
        // matters, because the object it produces is then reused rather than rebuilt on every
        // get().
        l.a.a_2 runtimeEnvironmentFactory = app.di.runtime.RuntimeEnvironmentFactory.InstanceHolder.INSTANCE;
        runtimeEnvironmentProvider = !(runtimeEnvironmentFactory instanceof i.b.b) ? new i.b.b(runtimeEnvironmentFactory) : runtimeEnvironmentFactory;
        l.a.a_2 gsonFactory = new CoreModuleProvideGsonFactory(coreModule);
        if (!(gsonFactory instanceof i.b.b)) {
            gsonFactory = new i.b.b(gsonFactory);
        }
        gsonProvider = gsonFactory;
        l.a.a_2<app.di.runtime.RuntimeEnvironment> runtimeEnvironment = runtimeEnvironmentProvider;
        // The serializer is built from the raw, already wrapped gson provider. It therefore shares
        // the single Gson instance stored in gsonProvider.
        l.a.a_2<core.serialization.JsonSerializer> jsonSerializerFactory = new core.serialization.JsonSerializerFactory((l.a.a_2) runtimeEnvironment, gsonFactory);
        jsonSerializerProvider = !(jsonSerializerFactory instanceof i.b.b) ? new i.b.b(jsonSerializerFactory) : jsonSerializerFactory;
        // Feature flags are not wrapped, so each lookup asks the module again. Callers that need a
        // stable value must hold on to the result themselves.
        featureFlagsProvider = new app.di.repository.app.features.FeatureFlagsModuleProvideFeatureFlagsFactory(featureFlagsModule);
        l.a.a_2 debugAnalyticsLoggerFactory = app.engage.analytics.debug.DebugAnalyticsLoggerFactory.InstanceHolder.INSTANCE;
        if (!(debugAnalyticsLoggerFactory instanceof i.b.b)) {
            debugAnalyticsLoggerFactory = new i.b.b(debugAnalyticsLoggerFactory);
        }
        debugAnalyticsLoggerProvider = debugAnalyticsLoggerFactory;
        l.a.a_2<SharedPreferences> userStorePreferences = sharedPreferencesProvider;
        l.a.a_2<core.serialization.JsonSerializer> userStoreSerializer = jsonSerializerProvider;
        l.a.a_2<app.di.repository.app.features.FeatureFlags> userStoreFeatureFlags = featureFlagsProvider;
        // The serializer provider is passed twice because the user store factory takes two
        // separate parameters that this graph satisfies with the same object.
        l.a.a_2<shared.account.api.local.store.UserStore> userStoreFactory = new shared.account.api.local.store.UserStoreFactory(userStorePreferences, (l.a.a_2) userStoreSerializer, (l.a.a_2) userStoreSerializer, userStoreFeatureFlags, debugAnalyticsLoggerFactory);
        userStoreProvider = !(userStoreFactory instanceof i.b.b) ? new i.b.b(userStoreFactory) : userStoreFactory;
        // The settings source stays unwrapped. Only the user settings built from it are cached.
        UserModuleProvideSettingsSourceFactory settingsSourceFactory = (UserModuleProvideSettingsSourceFactory) (settingsSourceProvider = new UserModuleProvideSettingsSourceFactory(userModule));
        l.a.a_2 userSettingsFactory = new shared.account.api.local.store.UserSettingsFactory(settingsSourceFactory);
        if (!(userSettingsFactory instanceof i.b.b)) {
            userSettingsFactory = new i.b.b(userSettingsFactory);
        }
        userSettingsProvider = userSettingsFactory;
        l.a.a_2<SharedPreferences> migratorPreferences = sharedPreferencesProvider;
        l.a.a_2<shared.account.api.local.store.UserStore> migratorUserStore = userStoreProvider;
        // The settings migrator depends on the same preferences and user store instances as the
        // rest of the graph. This keeps migration and normal reads on one store.
        l.a.a_2<app.di.userdata.migration.SettingsMigrator> settingsMigratorFactory = new app.di.userdata.migration.SettingsMigratorFactory(migratorPreferences, (l.a.a_2) migratorUserStore, userSettingsFactory);
        settingsMigratorProvider = !(settingsMigratorFactory instanceof i.b.b) ? new i.b.b(settingsMigratorFactory) : settingsMigratorFactory;
        l.a.a_2<SharedPreferences> preferenceStorePreferences = sharedPreferencesProvider;
        l.a.a_2<app.common.preferences.PreferenceStore> preferenceStoreFactory = new app.common.preferences.PreferenceStoreFactory(preferenceStorePreferences);
        preferenceStoreProvider = !(preferenceStoreFactory instanceof i.b.b) ? new i.b.b(preferenceStoreFactory) : preferenceStoreFactory;
        l.a.a_2 eventDispatcherFactory = shared.tracking.events.EventDispatcherFactory.InstanceHolder.INSTANCE;
        if (!(eventDispatcherFactory instanceof i.b.b)) {
            eventDispatcherFactory = new i.b.b(eventDispatcherFactory);
        }
        eventDispatcherProvider = eventDispatcherFactory;
        l.a.a_2<app.analytics.tracking.EventTracker> eventTrackerFactory = new shared.tracking.events.EventTrackerFactory(eventDispatcherFactory);
        eventTrackerProvider = !(eventTrackerFactory instanceof i.b.b) ? new i.b.b(eventTrackerFactory) : eventTrackerFactory;
        // Set builder sized for one individual provider and no set-valued contributors. The
        // resulting set holds exactly the single event tracker added next.
        i.b.f_2.b eventTrackersBuilder = i.b.f_2.a(1, 0);
        l.a.a_2<app.analytics.tracking.EventTracker> eventTracker = eventTrackerProvider;
        eventTrackersBuilder.a.add(eventTracker);
        // The built set provider is stored and also passed straight to the broadcaster. Any
        // tracker added to the set must be added to the builder before this call.
        i.b.f_2 eventTrackersFactory = (i.b.f_2) (eventTrackersProvider = eventTrackersBuilder.a());
        l.a.a_2<app.tracking.core.analytics.events.EventTrackerBroadcaster> eventTrackerBroadcasterFactory = new app.tracking.core.analytics.events.EventTrackerBroadcasterFactory(eventTrackersFactory);
        eventTrackerBroadcasterProvider = !(eventTrackerBroadcasterFactory instanceof i.b.b) ? new i.b.b(eventTrackerBroadcasterFactory) : eventTrackerBroadcasterFactory;
        l.a.a_2 configurationDefaultsFactory = new ConfigurationModuleProvideDefaultsFactory(configurationModule);
        if (!(configurationDefaultsFactory instanceof i.b.b)) {
            configurationDefaultsFactory = new i.b.b(configurationDefaultsFactory);
        }
        configurationDefaultsProvider = configurationDefaultsFactory;
        l.a.a_2<app.common.preferences.PreferenceStore> teamFollowPreferenceStore = preferenceStoreProvider;
        l.a.a_2<core.serialization.JsonSerializer> teamFollowSerializer = jsonSerializerProvider;
        l.a.a_2<app.tracking.core.analytics.events.EventTrackerBroadcaster> teamFollowBroadcaster = eventTrackerBroadcasterProvider;
        // Each default follow repository gets the shared preference store, the serializer twice,
        // and the broadcaster. The team variant additionally takes the configuration defaults.
        l.a.a_2 defaultTeamFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultTeamFollowRepositoryFactory((l.a.a_2) teamFollowPreferenceStore, (l.a.a_2) teamFollowSerializer, (l.a.a_2) teamFollowSerializer, (l.a.a_2) teamFollowBroadcaster, configurationDefaultsFactory);
        if (!(defaultTeamFollowRepositoryFactory instanceof i.b.b)) {
            defaultTeamFollowRepositoryFactory = new i.b.b(defaultTeamFollowRepositoryFactory);
        }
        defaultTeamFollowRepositoryProvider = defaultTeamFollowRepositoryFactory;
        // The module may replace the default implementation. Consumers must depend on
        // teamFollowRepositoryProvider, not on the default provider, to honour that choice.
        l.a.a_2<app.di.userdata.notifications.follows.TeamFollowRepository> teamFollowRepositoryFactory = new NotificationSettingsModuleProvideTeamFollowRepositoryFactory(notificationSettingsModule, defaultTeamFollowRepositoryFactory);
        teamFollowRepositoryProvider = !(teamFollowRepositoryFactory instanceof i.b.b) ? new i.b.b(teamFollowRepositoryFactory) : teamFollowRepositoryFactory;
        l.a.a_2<app.common.preferences.PreferenceStore> competitionFollowPreferenceStore = preferenceStoreProvider;
        l.a.a_2<core.serialization.JsonSerializer> competitionFollowSerializer = jsonSerializerProvider;
        l.a.a_2<app.tracking.core.analytics.events.EventTrackerBroadcaster> competitionFollowBroadcaster = eventTrackerBroadcasterProvider;
        l.a.a_2 defaultCompetitionFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultCompetitionFollowRepositoryFactory((l.a.a_2) competitionFollowPreferenceStore, (l.a.a_2) competitionFollowSerializer, (l.a.a_2) competitionFollowSerializer, (l.a.a_2) competitionFollowBroadcaster);
        if (!(defaultCompetitionFollowRepositoryFactory instanceof i.b.b)) {
            defaultCompetitionFollowRepositoryFactory = new i.b.b(defaultCompetitionFollowRepositoryFactory);
        }
        defaultCompetitionFollowRepositoryProvider = defaultCompetitionFollowRepositoryFactory;
        l.a.a_2<app.di.userdata.notifications.follows.CompetitionFollowRepository> competitionFollowRepositoryFactory = new NotificationSettingsModuleProvideCompetitionFollowRepositoryFactory(notificationSettingsModule, defaultCompetitionFollowRepositoryFactory);
        competitionFollowRepositoryProvider = !(competitionFollowRepositoryFactory instanceof i.b.b) ? new i.b.b(competitionFollowRepositoryFactory) : competitionFollowRepositoryFactory;
        l.a.a_2<app.common.preferences.PreferenceStore> matchFollowPreferenceStore = preferenceStoreProvider;
        l.a.a_2<core.serialization.JsonSerializer> matchFollowSerializer = jsonSerializerProvider;
        l.a.a_2<app.tracking.core.analytics.events.EventTrackerBroadcaster> matchFollowBroadcaster = eventTrackerBroadcasterProvider;
        l.a.a_2 defaultMatchFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultMatchFollowRepositoryFactory((l.a.a_2) matchFollowPreferenceStore, (l.a.a_2) matchFollowSerializer, (l.a.a_2) matchFollowSerializer, (l.a.a_2) matchFollowBroadcaster);
        if (!(defaultMatchFollowRepositoryFactory instanceof i.b.b)) {
            defaultMatchFollowRepositoryFactory = new i.b.b(defaultMatchFollowRepositoryFactory);
        }
        defaultMatchFollowRepositoryProvider = defaultMatchFollowRepositoryFactory;
        l.a.a_2<app.di.userdata.notifications.follows.MatchFollowRepository> matchFollowRepositoryFactory = new NotificationSettingsModuleProvideMatchFollowRepositoryFactory(notificationSettingsModule, defaultMatchFollowRepositoryFactory);
        matchFollowRepositoryProvider = !(matchFollowRepositoryFactory instanceof i.b.b) ? new i.b.b(matchFollowRepositoryFactory) : matchFollowRepositoryFactory;
        l.a.a_2<SharedPreferences> notificationLevelPreferences = sharedPreferencesProvider;
        // The default level store is left unwrapped. Only the module-provided store built on top
        // of it is cached, so every consumer of the public binding shares one instance.
        app.di.userdata.notifications.stores.NotificationLevelStoreFactory defaultNotificationLevelStoreFactory = (app.di.userdata.notifications.stores.NotificationLevelStoreFactory) (defaultNotificationLevelStoreProvider = new app.di.userdata.notifications.stores.NotificationLevelStoreFactory(notificationLevelPreferences));
        l.a.a_2 notificationLevelStoreFactory = new NotificationSettingsModuleProvideNotificationLevelStoreFactory(notificationSettingsModule, defaultNotificationLevelStoreFactory);
        if (!(notificationLevelStoreFactory instanceof i.b.b)) {
            notificationLevelStoreFactory = new i.b.b(notificationLevelStoreFactory);
        }
        notificationLevelStoreProvider = notificationLevelStoreFactory;
        l.a.a_2<SharedPreferences> notificationRepositoryPreferences = sharedPreferencesProvider;
        // The notification preferences repository reads levels through the cached level store. Its
        // level data therefore matches what notificationLevelStoreProvider returns.
        app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory defaultNotificationPreferencesRepositoryFactory = (app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory) (defaultNotificationPreferencesRepositoryProvider = new app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory(notificationRepositoryPreferences, notificationLevelStoreFactory));
        l.a.a_2<app.di.userdata.notifications.preferences.NotificationPreferencesRepository> notificationPreferencesRepositoryFactory = new NotificationSettingsModuleProvideNotificationPreferencesRepositoryFactory(notificationSettingsModule, defaultNotificationPreferencesRepositoryFactory);
        notificationPreferencesRepositoryProvider = !(notificationPreferencesRepositoryFactory instanceof i.b.b) ? new i.b.b(notificationPreferencesRepositoryFactory) : notificationPreferencesRepositoryFactory;
        l.a.a_2<SharedPreferences> soundStorePreferences = sharedPreferencesProvider;
        l.a.a_2 defaultSoundStoreFactory = new app.di.userdata.notifications.stores.SoundStoreFactory(soundStorePreferences);
        if (!(defaultSoundStoreFactory instanceof i.b.b)) {
            defaultSoundStoreFactory = new i.b.b(defaultSoundStoreFactory);
        }
        defaultSoundStoreProvider = defaultSoundStoreFactory;
        l.a.a_2 soundStoreFactory = new NotificationSettingsModuleProvideSoundStoreFactory(notificationSettingsModule, defaultSoundStoreFactory);
        if (!(soundStoreFactory instanceof i.b.b)) {
            soundStoreFactory = new i.b.b(soundStoreFactory);
        }
        soundStoreProvider = soundStoreFactory;
        l.a.a_2<SharedPreferences> soundRepositoryPreferences = sharedPreferencesProvider;
        // The sound preferences repository is built on the module-provided sound store, not the
        // default one. A module override of the store therefore reaches this repository as well.
        l.a.a_2 defaultSoundPreferencesRepositoryFactory = new app.di.userdata.notifications.stores.SoundPreferencesRepositoryFactory(soundRepositoryPreferences, soundStoreFactory);
        if (!(defaultSoundPreferencesRepositoryFactory instanceof i.b.b)) {
            defaultSoundPreferencesRepositoryFactory = new i.b.b(defaultSoundPreferencesRepositoryFactory);
        }
        defaultSoundPreferencesRepositoryProvider = defaultSoundPreferencesRepositoryFactory;
        l.a.a_2<app.di.userdata.notifications.preferences.SoundPreferencesRepository> soundPreferencesRepositoryFactory = new NotificationSettingsModuleProvideSoundPreferencesRepositoryFactory(notificationSettingsModule, defaultSoundPreferencesRepositoryFactory);
        soundPreferencesRepositoryProvider = !(soundPreferencesRepositoryFactory instanceof i.b.b) ? new i.b.b(soundPreferencesRepositoryFactory) : soundPreferencesRepositoryFactory;
        l.a.a_2<SharedPreferences> displayRepositoryPreferences = sharedPreferencesProvider;
        l.a.a_2 defaultDisplayPreferencesRepositoryFactory = new app.di.userdata.notifications.stores.DisplayPreferencesRepositoryFactory(displayRepositoryPreferences);
        if (!(defaultDisplayPreferencesRepositoryFactory instanceof i.b.b)) {
            defaultDisplayPreferencesRepositoryFactory = new i.b.b(defaultDisplayPreferencesRepositoryFactory);
        }
        defaultDisplayPreferencesRepositoryProvider = defaultDisplayPreferencesRepositoryFactory;
        l.a.a_2<app.di.userdata.notifications.preferences.DisplayPreferencesRepository> displayPreferencesRepositoryFactory = new NotificationSettingsModuleProvideDisplayPreferencesRepositoryFactory(notificationSettingsModule, defaultDisplayPreferencesRepositoryFactory);
        displayPreferencesRepositoryProvider = !(displayPreferencesRepositoryFactory instanceof i.b.b) ? new i.b.b(displayPreferencesRepositoryFactory) : displayPreferencesRepositoryFactory;
        l.a.a_2<app.di.userdata.notifications.sections.SettingsSection> generalSectionFactory = new NotificationSettingsModuleProvideGeneralSectionFactory(notificationSettingsModule);
        generalSectionProvider = !(generalSectionFactory instanceof i.b.b) ? new i.b.b(generalSectionFactory) : generalSectionFactory;
        l.a.a_2<app.di.userdata.notifications.sections.SettingsSection> aboutSectionFactory = new NotificationSettingsModuleProvideAboutSectionFactory(notificationSettingsModule);
        aboutSectionProvider = !(aboutSectionFactory instanceof i.b.b) ? new i.b.b(aboutSectionFactory) : aboutSectionFactory;
        l.a.a_2 sectionOrderFactory = new NotificationSettingsModuleProvideSectionOrderFactory(notificationSettingsModule);
        if (!(sectionOrderFactory instanceof i.b.b)) {
            sectionOrderFactory = new i.b.b(sectionOrderFactory);
        }
        sectionOrderProvider = sectionOrderFactory;
        l.a.a_2<app.di.userdata.notifications.follows.TeamFollowRepository> teamFollowRepository = teamFollowRepositoryProvider;
        l.a.a_2<app.di.userdata.notifications.follows.CompetitionFollowRepository> competitionFollowRepository = competitionFollowRepositoryProvider;
        l.a.a_2<app.di.userdata.notifications.follows.MatchFollowRepository> matchFollowRepository = matchFollowRepositoryProvider;
        l.a.a_2<app.di.userdata.notifications.preferences.NotificationPreferencesRepository> notificationPreferencesRepository = notificationPreferencesRepositoryProvider;
        l.a.a_2<app.di.userdata.notifications.preferences.SoundPreferencesRepository> soundPreferencesRepository = soundPreferencesRepositoryProvider;
        l.a.a_2<app.di.userdata.notifications.preferences.DisplayPreferencesRepository> displayPreferencesRepository = displayPreferencesRepositoryProvider;
        l.a.a_2<app.di.userdata.notifications.sections.SettingsSection> generalSection = generalSectionProvider;
        l.a.a_2<app.di.userdata.notifications.sections.SettingsSection> aboutSection = aboutSectionProvider;
        // The settings manager pulls together every follow repository and preference repository,
        // plus the two sections and their order. All inputs here are the module-level bindings, so
        // overrides apply uniformly.
        l.a.a_2 settingsManagerFactory = new NotificationSettingsModuleProvideSettingsManagerFactory(notificationSettingsModule, teamFollowRepository, competitionFollowRepository, matchFollowRepository, notificationPreferencesRepository, soundPreferencesRepository, displayPreferencesRepository, generalSection, aboutSection, sectionOrderFactory);
        if (!(settingsManagerFactory instanceof i.b.b)) {
            settingsManagerFactory = new i.b.b(settingsManagerFactory);
        }
        settingsManagerProvider = settingsManagerFactory;
        // The settings facade is not cached. Each get() may produce a new facade, but every facade
        // wraps the one cached settings manager.
        settingsFacadeProvider = new NotificationBindingModuleProvideSettingsFacadeFactory(notificationBindingModule, settingsManagerFactory);
        l.a.a_2<app.di.runtime.RuntimeEnvironment> storageRuntimeEnvironment = runtimeEnvironmentProvider;
        l.a.a_2<core.serialization.JsonSerializer> storageSerializer = jsonSerializerProvider;
        l.a.a_2<app.di.storage.LocalStorage> localStorageFactory = new app.di.storage.LocalStorageFactory((l.a.a_2) storageRuntimeEnvironment, (l.a.a_2) storageSerializer);
        localStorageProvider = !(localStorageFactory instanceof i.b.b) ? new i.b.b(localStorageFactory) : localStorageFactory;
        l.a.a_2<app.analytics.debug.DebugAnalyticsLogger> crashDebugLogger = debugAnalyticsLoggerProvider;
        l.a.a_2<app.engage.analytics.crash.CrashAnalyticsLogger> crashAnalyticsLoggerFactory = new app.engage.analytics.crash.CrashAnalyticsLoggerFactory((l.a.a_2) crashDebugLogger);
        crashAnalyticsLoggerProvider = !(crashAnalyticsLoggerFactory instanceof i.b.b) ? new i.b.b(crashAnalyticsLoggerFactory) : crashAnalyticsLoggerFactory;
        l.a.a_2<Application> contextApplication = applicationProvider;
        // The Context comes from the application instance, so it outlives any activity and can be
        // held by cached singletons such as the analytics clients.
        l.a.a_2 contextFactory = new ApplicationModuleProvideContextFactory(applicationModule, contextApplication);
        if (!(contextFactory instanceof i.b.b)) {
            contextFactory = new i.b.b(contextFactory);
        }
        contextProvider = contextFactory;
        l.a.a_2 firebaseAnalyticsFactory = new app.engage.analytics.firebase.FirebaseModuleProvideFirebaseAnalyticsFactory(firebaseModule, contextFactory);
        if (!(firebaseAnalyticsFactory instanceof i.b.b)) {
            firebaseAnalyticsFactory = new i.b.b(firebaseAnalyticsFactory);
        }
        firebaseAnalyticsProvider = firebaseAnalyticsFactory;
        l.a.a_2<app.engage.analytics.events.FirebaseAnalyticsLogger> firebaseAnalyticsLoggerFactory = new app.engage.analytics.events.FirebaseAnalyticsLoggerFactory(firebaseAnalyticsFactory);
        firebaseAnalyticsLoggerProvider = !(firebaseAnalyticsLoggerFactory instanceof i.b.b) ? new i.b.b(firebaseAnalyticsLoggerFactory) : firebaseAnalyticsLoggerFactory;
        l.a.a_2<Application> applicationNameApplication = applicationProvider;
        // The application name is resolved once and cached. Both the Comscore client and its
        // logger see the same value.
        l.a.a_2 applicationNameFactory = new ApplicationModuleProvideApplicationNameFactory(applicationModule, applicationNameApplication);
        if (!(applicationNameFactory instanceof i.b.b)) {
            applicationNameFactory = new i.b.b(applicationNameFactory);
        }
        applicationNameProvider = applicationNameFactory;
        l.a.a_2<Context> comscoreContext = contextProvider;
        l.a.a_2 comscoreClientFactory = new app.engage.analytics.comscore.ComscoreClientFactory(comscoreContext, applicationNameFactory);
        if (!(comscoreClientFactory instanceof i.b.b)) {
            comscoreClientFactory = new i.b.b(comscoreClientFactory);
        }
        comscoreClientProvider = comscoreClientFactory;
        l.a.a_2<app.analytics.comscore.ComscoreAnalyticsLogger> comscoreAnalyticsLoggerFactory = new app.engage.analytics.comscore.ComscoreAnalyticsLoggerFactory(comscoreClientFactory);
        comscoreAnalyticsLoggerProvider = !(comscoreAnalyticsLoggerFactory instanceof i.b.b) ? new i.b.b(comscoreAnalyticsLoggerFactory) : comscoreAnalyticsLoggerFactory;
        // Sized for four individual loggers: crash, debug, Firebase and Comscore. Adding a logger
        // means raising the first argument and adding another provider below.
        i.b.f_2.b analyticsLoggersBuilder = i.b.f_2.a(4, 0);
        l.a.a_2<app.engage.analytics.crash.CrashAnalyticsLogger> crashAnalyticsLogger = crashAnalyticsLoggerProvider;
        analyticsLoggersBuilder.a.add(crashAnalyticsLogger);
        l.a.a_2<app.analytics.debug.DebugAnalyticsLogger> debugAnalyticsLogger = debugAnalyticsLoggerProvider;
        analyticsLoggersBuilder.a.add(debugAnalyticsLogger);
        l.a.a_2<app.engage.analytics.events.FirebaseAnalyticsLogger> firebaseAnalyticsLogger = firebaseAnalyticsLoggerProvider;
        analyticsLoggersBuilder.a.add(firebaseAnalyticsLogger);
        l.a.a_2<app.analytics.comscore.ComscoreAnalyticsLogger> comscoreAnalyticsLogger = comscoreAnalyticsLoggerProvider;
        analyticsLoggersBuilder.a.add(comscoreAnalyticsLogger);
        // The analytics logger set is consumed by the analytics dispatcher later in this
        // constructor. It must be complete before that factory is created.
        analyticsLoggersProvider = analyticsLoggersBuilder.a();
        l.a.a_2 consentStateFactory = core.privacy.consent.ConsentStateFactory.InstanceHolder.INSTANCE;
        consentStateProvider = !(consentStateFactory instanceof i.b.b) ? new i.b.b(consentStateFactory) : consentStateFactory;
        // Module-supplied consent listeners arrive as a whole set provider. They are merged with
        // the vendor listener further down rather than replacing it.
        consentListenersProvider = new core.privacy.di.PrivacyModuleProvideConsentListenersFactory(privacyModule);
        l.a.a_2<Application> privacyApplication = applicationProvider;
        l.a.a_2 privacyPreferencesFactory = new core.privacy.di.PrivacyPreferencesFactory(privacyApplication);
        if (!(privacyPreferencesFactory instanceof i.b.b)) {
            privacyPreferencesFactory = new i.b.b(privacyPreferencesFactory);
        }
        privacyPreferencesProvider = privacyPreferencesFactory;
        core.privacy.vendors.gdpr.json.VendorListParserFactory vendorListParserFactory = core.privacy.vendors.gdpr.json.VendorListParserFactory.InstanceHolder.INSTANCE;
        // The vendor repository parses the vendor list with the shared parser singleton. It stores
        // its data in privacy-specific preferences, separate from the general shared preferences.
        l.a.a_2<core.privacy.vendors.VendorRepository> vendorRepositoryFactory = new core.privacy.vendors.VendorRepositoryFactory(privacyPreferencesFactory, (l.a.a_2) vendorListParserFactory);
        vendorRepositoryProvider = !(vendorRepositoryFactory instanceof i.b.b) ? new i.b.b(vendorRepositoryFactory) : vendorRepositoryFactory;
        l.a.a_2<Context> consentDialogContext = contextProvider;
        l.a.a_2<core.privacy.ui.ConsentDialogLauncher> consentDialogLauncherFactory = new core.privacy.ui.ConsentDialogLauncherFactory(consentDialogContext);
        consentDialogLauncherProvider = !(consentDialogLauncherFactory instanceof i.b.b) ? new i.b.b(consentDialogLauncherFactory) : consentDialogLauncherFactory;
        l.a.a_2<Context> cacheDirectoryContext = contextProvider;
        // The HTTP cache directory is derived from the application Context and cached. As a
        // result, one cache object backs every client built from httpCacheProvider.
        l.a.a_2 cacheDirectoryFactory = new ApplicationModuleProvideCacheDirectoryFactory(applicationModule, cacheDirectoryContext);
        if (!(cacheDirectoryFactory instanceof i.b.b)) {
            cacheDirectoryFactory = new i.b.b(cacheDirectoryFactory);
        }
        cacheDirectoryProvider = cacheDirectoryFactory;
        l.a.a_2<q.d> httpCacheFactory = new RemoteModuleProvideHttpCacheFactory(remoteModule, cacheDirectoryFactory);
        httpCacheProvider = !(httpCacheFactory instanceof i.b.b) ? new i.b.b(httpCacheFactory) : httpCacheFactory;
        l.a.a_2<app.common.config.Endpoints> endpointsFactory = new app.common.environment.EnvironmentModuleProvideEndpointsFactory(environmentModule);
        endpointsProvider = !(endpointsFactory instanceof i.b.b) ? new i.b.b(endpointsFactory) : endpointsFactory;
        l.a.a_2<SharedPreferences> tokenSharedPreferences = sharedPreferencesProvider;
        l.a.a_2 tokenPreferencesFactory = new app.di.userdata.TokenPreferencesFactory(tokenSharedPreferences);
        if (!(tokenPreferencesFactory instanceof i.b.b)) {
            tokenPreferencesFactory = new i.b.b(tokenPreferencesFactory);
        }
        tokenPreferencesProvider = tokenPreferencesFactory;
        // The token provider reads through cached token preferences. The authorization interceptor
        // therefore always consults the same token source.
        l.a.a_2 tokenProviderFactory = new app.di.userdata.TokenProviderFactory(tokenPreferencesFactory);
        if (!(tokenProviderFactory instanceof i.b.b)) {
            tokenProviderFactory = new i.b.b(tokenProviderFactory);
        }
        tokenProvider = tokenProviderFactory;
        l.a.a_2<app.common.config.Endpoints> endpoints = endpointsProvider;
        // Interceptor providers are left unwrapped. A new interceptor may be created per get(),
        // but each one draws on cached endpoints, tokens, user agent and signer inputs.
        authorizationInterceptorProvider = new core.network.client.interceptors.AuthorizationInterceptorFactory(endpoints, tokenProviderFactory);
        l.a.a_2<Context> userAgentContext = contextProvider;
        l.a.a_2 userAgentFactory = new app.common.environment.EnvironmentModuleProvideUserAgentFactory(environmentModule, userAgentContext);
        if (!(userAgentFactory instanceof i.b.b)) {
            userAgentFactory = new i.b.b(userAgentFactory);
        }
        userAgentProvider = userAgentFactory;
        userAgentInterceptorProvider = new core.network.client.interceptors.UserAgentInterceptorFactory(userAgentFactory);
        l.a.a_2 signingKeySourceFactory = core.network.client.SigningKeySourceFactory.InstanceHolder.INSTANCE;
        signingKeySourceProvider = !(signingKeySourceFactory instanceof i.b.b) ? new i.b.b(signingKeySourceFactory) : signingKeySourceFactory;
        l.a.a_2 clockFactory = core.clock.ClockFactory.InstanceHolder.INSTANCE;
        if (!(clockFactory instanceof i.b.b)) {
            clockFactory = new i.b.b(clockFactory);
        }
        clockProvider = clockFactory;
        l.a.a_2<core.network.client.SigningKeySource> signingKeySource = signingKeySourceProvider;
        // The request signer combines the signing key source with the shared clock. Any time used
        // for a signature comes from clockProvider.
        core.network.client.RequestSignerFactory requestSignerFactory = (core.network.client.RequestSignerFactory) (requestSignerProvider = new core.network.client.RequestSignerFactory((l.a.a_2) signingKeySource, clockFactory));
        signatureInterceptorProvider = new core.network.client.interceptors.SignatureInterceptorFactory((l.a.a_2) requestSignerFactory);
        l.a.a_2<app.analytics.debug.DebugAnalyticsLogger> loggingDebugLogger = debugAnalyticsLoggerProvider;
        l.a.a_2<q.s0.a_2> loggingInterceptorFactory = new RemoteModuleProvideLoggingInterceptorFactory(remoteModule, (l.a.a_2) loggingDebugLogger);
        loggingInterceptorProvider = !(loggingInterceptorFactory instanceof i.b.b) ? new i.b.b(loggingInterceptorFactory) : loggingInterceptorFactory;
        // The server environment provider is unwrapped. Only the ServerConfig derived from it is
        // cached, so the configuration is fixed after its first use.
        ServerModuleProvideServerEnvironmentFactory serverEnvironmentFactory = (ServerModuleProvideServerEnvironmentFactory) (serverEnvironmentProvider = new ServerModuleProvideServerEnvironmentFactory(serverModule));
        l.a.a_2<ServerConfig> serverConfigFactory = new ServerConfigFactory(serverEnvironmentFactory);
        serverConfigProvider = !(serverConfigFactory instanceof i.b.b) ? new i.b.b(serverConfigFactory) : serverConfigFactory;
        l.a.a_2<Gson> converterGson = gsonProvider;
        l.a.a_2<v.g0.a.a_2> converterFactoryFactory = new CoreModuleProvideConverterFactoryFactory(coreModule, converterGson);
        converterFactoryProvider = !(converterFactoryFactory instanceof i.b.b) ? new i.b.b(converterFactoryFactory) : converterFactoryFactory;
        l.a.a_2<v.e_2.a_2> callAdapterFactoryFactory = new CoreModuleProvideCallAdapterFactoryFactory(coreModule);
        callAdapterFactoryProvider = !(callAdapterFactoryFactory instanceof i.b.b) ? new i.b.b(callAdapterFactoryFactory) : callAdapterFactoryFactory;
        l.a.a_2 baseUrlFactory = new ApplicationModuleProvideBaseUrlFactory(applicationModule);
        if (!(baseUrlFactory instanceof i.b.b)) {
            baseUrlFactory = new i.b.b(baseUrlFactory);
        }
        baseUrlProvider = baseUrlFactory;
        l.a.a_2<q.d> httpCache = httpCacheProvider;
        l.a.a_2<core.network.client.interceptors.AuthorizationInterceptor> authorizationInterceptor = authorizationInterceptorProvider;
        l.a.a_2<core.network.client.interceptors.UserAgentInterceptor> userAgentInterceptor = userAgentInterceptorProvider;
        l.a.a_2<core.network.client.interceptors.SignatureInterceptor> signatureInterceptor = signatureInterceptorProvider;
        l.a.a_2<q.s0.a_2> loggingInterceptor = loggingInterceptorProvider;
        l.a.a_2<ServerConfig> serverConfig = serverConfigProvider;
        l.a.a_2<v.g0.a.a_2> converterFactory = converterFactoryProvider;
        l.a.a_2<v.e_2.a_2> callAdapterFactory = callAdapterFactoryProvider;
        // The API client takes the cache, all four interceptors, server config, converter, call
        // adapter and base URL. It is cached, so every service built on it shares one client.
        l.a.a_2 apiClientFactory = new core.network.client.ApiClientFactory(httpCache, authorizationInterceptor, userAgentInterceptor, signatureInterceptor, loggingInterceptor, (l.a.a_2) serverConfig, converterFactory, callAdapterFactory, baseUrlFactory);
        if (!(apiClientFactory instanceof i.b.b)) {
            apiClientFactory = new i.b.b(apiClientFactory);
        }
        apiClientProvider = apiClientFactory;
        // The API service is cached on top of the cached client. The football service provider
        // below is not cached and is resolved through this single API service.
        l.a.a_2 apiServiceFactory = new ApiModuleProvideApiServiceFactory(apiModule, apiClientFactory);
        if (!(apiServiceFactory instanceof i.b.b)) {
            apiServiceFactory = new i.b.b(apiServiceFactory);
        }
        apiServiceProvider = apiServiceFactory;
        footballServiceProvider = new app.di.football.remote.service.FootballServiceFactory(apiServiceFactory);
        l.a.a_2 localeFactory = new ApplicationModuleProvideLocaleFactory(applicationModule);
        if (!(localeFactory instanceof i.b.b)) {
            localeFactory = new i.b.b(localeFactory);
        }
        localeProvider = localeFactory;
        l.a.a_2 languageResolverFactory = new app.di.localization.format.language.LanguageResolverFactory(localeFactory);
        if (!(languageResolverFactory instanceof i.b.b)) {
            languageResolverFactory = new i.b.b(languageResolverFactory);
        }
        languageResolverProvider = languageResolverFactory;
        l.a.a_2<app.di.football.remote.service.FootballService> footballService = footballServiceProvider;
        // The default event repository uses the football service together with the language
        // resolver. Events are therefore requested using the locale captured in localeProvider.
        app.di.repository.events.DefaultEventRepositoryFactory defaultEventRepositoryFactory = (app.di.repository.events.DefaultEventRepositoryFactory) (defaultEventRepositoryProvider = new app.di.repository.events.DefaultEventRepositoryFactory(footballService, languageResolverFactory));
        l.a.a_2<app.di.repository.events.EventRepository> eventRepositoryFactory = new RemoteModuleProvideEventRepositoryFactory(remoteModule, defaultEventRepositoryFactory);
        eventRepositoryProvider = !(eventRepositoryFactory instanceof i.b.b) ? new i.b.b(eventRepositoryFactory) : eventRepositoryFactory;
        l.a.a_2 deviceIdFactory = new app.data.device.DeviceModuleProvideDeviceIdFactory(deviceModule);
        if (!(deviceIdFactory instanceof i.b.b)) {
            deviceIdFactory = new i.b.b(deviceIdFactory);
        }
        deviceIdProvider = deviceIdFactory;
        l.a.a_2<app.di.runtime.RuntimeEnvironment> deviceRuntimeEnvironment = runtimeEnvironmentProvider;
        // Device info combines the cached device id with the runtime environment. Because both are
        // cached, the parameter entry built from it stays constant for the process.
        l.a.a_2 deviceInfoFactory = new app.data.DeviceInfoFactory(deviceIdFactory, (l.a.a_2) deviceRuntimeEnvironment);
        if (!(deviceInfoFactory instanceof i.b.b)) {
            deviceInfoFactory = new i.b.b(deviceInfoFactory);
        }
        deviceInfoProvider = deviceInfoFactory;
        l.a.a_2<app.data.entries.DeviceInfoParameter> deviceInfoParameterFactory = new app.data.entries.DeviceInfoParameterFactory(deviceInfoFactory);
        deviceInfoParameterProvider = !(deviceInfoParameterFactory instanceof i.b.b) ? new i.b.b(deviceInfoParameterFactory) : deviceInfoParameterFactory;
        // One parameter entry, the device info, feeds the request parameters. Defaults come from
        // the shared DefaultParametersFactory singleton.
        i.b.f_2.b parameterEntriesBuilder = i.b.f_2.a(1, 0);
        l.a.a_2<app.data.entries.DeviceInfoParameter> deviceInfoParameter = deviceInfoParameterProvider;
        parameterEntriesBuilder.a.add(deviceInfoParameter);
        i.b.f_2 parameterEntriesFactory = (i.b.f_2) (parameterEntriesProvider = parameterEntriesBuilder.a());
        app.data.entries.DefaultParametersFactory defaultParametersFactory = app.data.entries.DefaultParametersFactory.InstanceHolder.INSTANCE;
        app.data.parameters.RequestParametersModuleProvideParametersFactory requestParametersFactory = (app.data.parameters.RequestParametersModuleProvideParametersFactory) (requestParametersProvider = new app.data.parameters.RequestParametersModuleProvideParametersFactory(requestParametersModule, defaultParametersFactory, parameterEntriesFactory));
        l.a.a_2 userParametersFactory = new shared.account.api.local.store.UserParametersFactory(requestParametersFactory);
        if (!(userParametersFactory instanceof i.b.b)) {
            userParametersFactory = new i.b.b(userParametersFactory);
        }
        userParametersProvider = userParametersFactory;
        l.a.a_2<shared.account.api.local.store.UserStore> consentUserStore = userStoreProvider;
        l.a.a_2<app.di.repository.events.EventRepository> eventRepository = eventRepositoryProvider;
        l.a.a_2<app.di.userdata.migration.SettingsMigrator> settingsMigrator = settingsMigratorProvider;
        // The consent handler depends on the user store, event repository, settings migrator and
        // user parameters. Building it requires the network and storage chains above to exist
        // first.
        core.privacy.ui.handler.ConsentHandlerFactory consentHandlerFactory = (core.privacy.ui.handler.ConsentHandlerFactory) (consentHandlerProvider = new core.privacy.ui.handler.ConsentHandlerFactory((l.a.a_2) consentUserStore, eventRepository, (l.a.a_2) settingsMigrator, userParametersFactory));
        l.a.a_2<core.privacy.vendors.VendorRepository> vendorRepository = vendorRepositoryProvider;
        l.a.a_2<core.privacy.ui.ConsentDialogLauncher> consentDialogLauncher = consentDialogLauncherProvider;
        l.a.a_2<core.privacy.vendors.listener.VendorConsentListener> vendorConsentListenerFactory = new core.privacy.vendors.listener.VendorConsentListenerFactory((l.a.a_2) vendorListParserFactory, (l.a.a_2) vendorRepository, (l.a.a_2) consentDialogLauncher, (l.a.a_2) consentHandlerFactory);
        vendorConsentListenerProvider = !(vendorConsentListenerFactory instanceof i.b.b) ? new i.b.b(vendorConsentListenerFactory) : vendorConsentListenerFactory;
        // Sized for one individual provider (the vendor listener) and one set-valued contributor
        // (the module's listeners). Individual providers go into `a` and set providers into `b`.
        i.b.f_2.b consentListenersBuilder = i.b.f_2.a(1, 1);
        l.a.a_2<Set<core.privacy.consent.ConsentListener>> consentListeners = consentListenersProvider;
        consentListenersBuilder.b.add(consentListeners);
        l.a.a_2<core.privacy.vendors.listener.VendorConsentListener> vendorConsentListener = vendorConsentListenerProvider;
        consentListenersBuilder.a.add(vendorConsentListener);
        i.b.f_2 allConsentListenersFactory = (i.b.f_2) (allConsentListenersProvider = consentListenersBuilder.a());
        l.a.a_2<core.privacy.consent.ConsentState> consentState = consentStateProvider;
        // A single consent listener is composed from the consent state and the merged listener
        // set. This step must come after the set is built.
        consentListenerProvider = new core.privacy.di.PrivacyModuleProvideConsentListenerFactory(privacyModule, consentState, allConsentListenersFactory);
        u.a.a.j.b externalClientDefaults = u.a.a.j.b.a_2.a;
        u.a.a.h_2 externalClientFactory = new u.a.a.h_2((l.a.a_2) externalClientDefaults);
        l.a.a_2 externalClient;
        // The cast to Object allows an instanceof test against a type the static type does not
        // extend. Depending on the outcome, the client factory is wrapped or stored as is.
        if ((Object) externalClientFactory instanceof i.b.b) {
            externalClient = externalClientFactory;
        } else {
            externalClient = new i.b.b(externalClientFactory);
        }
        externalClientProvider = externalClient;
        l.a.a_2<core.privacy.consent.ConsentListener> consentListener = consentListenerProvider;
        l.a.a_2<app.common.preferences.PreferenceStore> trackingPreferenceStore = preferenceStoreProvider;
        app.common.time.TimeProviderFactory timeProviderFactory = app.common.time.TimeProviderFactory.InstanceHolder.INSTANCE;
        l.a.a_2<app.analytics.debug.DebugAnalyticsLogger> trackingDebugLogger = debugAnalyticsLoggerProvider;
        // The tracking manager combines the consent listener, preference store, external client,
        // time source and debug logger. Its cached instance therefore sees consent decisions from
        // the composed listener.
        l.a.a_2 trackingManagerFactory = new app.common.tracking.TrackingManagerFactory(consentListener, (l.a.a_2) trackingPreferenceStore, externalClient, (l.a.a_2) timeProviderFactory, (l.a.a_2) trackingDebugLogger);
        if (!(trackingManagerFactory instanceof i.b.b)) {
            trackingManagerFactory = new i.b.b(trackingManagerFactory);
        }
        trackingManagerProvider = trackingManagerFactory;
        l.a.a_2<app.common.preferences.PreferenceStore> samplingPreferenceStore = preferenceStoreProvider;
        l.a.a_2<core.clock.Clock> clock = clockProvider;
        shared.tracking.sampling.config.local.SamplingPolicyFactory samplingPolicyFactory = (shared.tracking.sampling.config.local.SamplingPolicyFactory) (samplingPolicyProvider = new shared.tracking.sampling.config.local.SamplingPolicyFactory((l.a.a_2) samplingPreferenceStore, (l.a.a_2) clock));
        l.a.a_2<Set<app.analytics.mediator.AnalyticsLogger>> analyticsLoggers = analyticsLoggersProvider;
        // The analytics dispatcher needs the full logger set, the tracking manager and the
        // sampling policy. All three must be wired before this line.
        l.a.a_2 analyticsDispatcherFactory = new app.tracking.core.analytics.logging.loggers.AnalyticsDispatcherFactory(analyticsLoggers, trackingManagerFactory, (l.a.a_2) samplingPolicyFactory);
        if (!(analyticsDispatcherFactory instanceof i.b.b)) {
            analyticsDispatcherFactory = new i.b.b(analyticsDispatcherFactory);
        }
        analyticsDispatcherProvider = analyticsDispatcherFactory;
        l.a.a_2<app.tracking.core.analytics.events.EventTrackerBroadcaster> screenEventBroadcaster = eventTrackerBroadcasterProvider;
        l.a.a_2<app.di.runtime.RuntimeEnvironment> screenRuntimeEnvironment = runtimeEnvironmentProvider;
        l.a.a_2<app.tracking.core.screens.pages.views.trackers.ScreenTracker> screenTrackerFactory = new app.tracking.core.screens.pages.views.trackers.ScreenTrackerFactory(analyticsDispatcherFactory, (l.a.a_2) screenEventBroadcaster, (l.a.a_2) screenRuntimeEnvironment);
        screenTrackerProvider = !(screenTrackerFactory instanceof i.b.b) ? new i.b.b(screenTrackerFactory) : screenTrackerFactory;
        // Sized for one screen tracker. The dispatcher below receives the built set, so additional
        // screen trackers belong in this builder.
        i.b.f_2.b screenTrackersBuilder = i.b.f_2.a(1, 0);
        l.a.a_2<app.tracking.core.screens.pages.views.trackers.ScreenTracker> screenTracker = screenTrackerProvider;
        screenTrackersBuilder.a.add(screenTracker);
        i.b.f_2 screenTrackersFactory = (i.b.f_2) (screenTrackersProvider = screenTrackersBuilder.a());
        screenTrackingDispatcherProvider = new app.tracking.core.screens.pages.views.trackers.ScreenTrackingDispatcherFactory(screenTrackersFactory);
        // The remaining bindings are wired in the following initialization steps.
        initialize2(analyticsSetupModule, requestParametersModule, module, gmaAdsConfigurationModule, notificationSettingsModule, apiModule, engagementModule, bannerModule, mediaModule);
        initialize3(analyticsSetupModule, tablesModule, competitionModule, module, pelneFenModule, quizModule, alertsModule, scoresModule, apiModule, bannerModule, pelneFenConfigModule, mediaModule, searchModule, playerStatsModule, widgetConfigModule, playerCareerModule, playerModule, widgetDataModule, widgetModule, matchFilterModule);
        initialize4(keyValueModule, notificationSettingsModule, apiModule, engagementModule, bannerModule, mediaModule, oddsModule);
        initialize5(keyValueModule, tablesModule, privacyModule, newsModule, module, bannerModule);
    }
}
