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
    public javax.inject.Provider<app.data.filters.FilterStore> filterStoreProvider;
    public javax.inject.Provider<app.tracking.core.interactions.events.clicks.ClickTracker> clickTrackerProvider;
    public javax.inject.Provider<app.data.filters.FilterRepository> filterRepositoryProvider;
    public javax.inject.Provider<app.caching.store.ValueStore<app.config.model.AppConfig>> appConfigStoreProvider;
    public javax.inject.Provider<Set<app.data.filters.FilterRule>> filterRulesProvider;
    public javax.inject.Provider<app.tracking.core.interactions.events.views.ViewTracker> viewTrackerProvider;
    public javax.inject.Provider<app.data.filters.FilterRule> filterRuleProvider;
    public javax.inject.Provider<app.di.sync.SyncScheduler> syncSchedulerProvider;
    public javax.inject.Provider<app.di.sync.SyncManager> syncManagerProvider;
    public javax.inject.Provider<app.tracking.core.diagnostics.app.reports.ReportSender> reportSenderProvider;
    public javax.inject.Provider<Set<app.tracking.core.diagnostics.app.reports.Reporter>> reportersProvider;
    public javax.inject.Provider<app.tracking.core.diagnostics.app.reports.ReportingManager> reportingManagerProvider;
    public javax.inject.Provider<app.di.football.domain.usecase.FetchMatchesUseCase> fetchMatchesUseCaseProvider;
    public javax.inject.Provider<app.di.repository.app.AppRepository> appRepositoryProvider;
    public javax.inject.Provider<app.tracking.core.diagnostics.app.reports.ReportFormatter> reportFormatterProvider;
    public javax.inject.Provider<app.di.startup.StartupCoordinator> startupCoordinatorProvider;
    public javax.inject.Provider<app.di.repository.app.journal.archive.ArchiveRepository> archiveRepositoryProvider;
    public javax.inject.Provider<app.di.userdata.notifications.follows.PlayerFollowRepository> playerFollowRepositoryProvider;
    public javax.inject.Provider<app.di.football.domain.usecase.FetchTablesUseCase> fetchTablesUseCaseProvider;
    public javax.inject.Provider<app.di.repository.details.basket.fixtures.FixturesRepository> fixturesRepositoryProvider;
    public javax.inject.Provider<app.di.premium.features.billing.BillingClient> billingClientProvider;
    public javax.inject.Provider<app.di.football.domain.usecase.FetchTeamUseCase> fetchTeamUseCaseProvider;
    public javax.inject.Provider<app.di.premium.features.billing.BillingRepository> billingRepositoryProvider;
    public javax.inject.Provider<app.di.football.domain.usecase.FetchCompetitionUseCase> fetchCompetitionUseCaseProvider;
    public javax.inject.Provider<app.di.premium.features.billing.BillingListener> billingListenerProvider;
    public javax.inject.Provider<shared.display.ads.api.banners.BannerLoader> bannerLoaderProvider;
    public javax.inject.Provider<app.di.premium.features.PremiumFeature> premiumFeatureProvider;
    public javax.inject.Provider<shared.display.ads.api.banners.inventory.BannerInventory> bannerInventoryProvider;
    public javax.inject.Provider<app.di.premium.history.PremiumHistory> premiumHistoryProvider;
    public javax.inject.Provider<io.reactivex.Observable<EventContent>> eventContentStreamProvider;
    public javax.inject.Provider<app.di.userdata.history.HistoryStore> historyStoreProvider;
    public javax.inject.Provider<u.a.e.a.a_2> externalServiceProvider;
    public javax.inject.Provider<app.di.userdata.notifications.quiet.QuietHoursSettings> quietHoursSettingsProvider;
    public javax.inject.Provider<shared.football.api.FeedClient> feedClientProvider;
    public javax.inject.Provider<app.di.userdata.notifications.NotificationSettings> notificationSettingsProvider;
    public javax.inject.Provider<app.di.userdata.interests.InterestsRepository> interestsRepositoryProvider;
    public javax.inject.Provider<app.di.kickoff.KickoffReminder> kickoffReminderProvider;
    public javax.inject.Provider<shared.football.api.http.FeedRequestBuilder> feedRequestBuilderProvider;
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
    public javax.inject.Provider<Object> subcomponentFactoryProvider1;
    public javax.inject.Provider<Object> subcomponentFactoryProvider2;
    public javax.inject.Provider<Object> subcomponentFactoryProvider3;
    public javax.inject.Provider<Object> subcomponentFactoryProvider4;
    public javax.inject.Provider<Object> subcomponentFactoryProvider5;
    public javax.inject.Provider<Object> subcomponentFactoryProvider6;
    public javax.inject.Provider<Object> subcomponentFactoryProvider7;
    public javax.inject.Provider<Object> subcomponentFactoryProvider8;
    public javax.inject.Provider<Object> subcomponentFactoryProvider9;
    public javax.inject.Provider<Object> subcomponentFactoryProvider10;
    public javax.inject.Provider<Object> subcomponentFactoryProvider11;
    public javax.inject.Provider<Object> subcomponentFactoryProvider12;
    public javax.inject.Provider<Object> subcomponentFactoryProvider13;
    public javax.inject.Provider<Object> subcomponentFactoryProvider14;
    public javax.inject.Provider<Object> subcomponentFactoryProvider15;
    public javax.inject.Provider<Object> subcomponentFactoryProvider16;
    public javax.inject.Provider<Object> subcomponentFactoryProvider17;
    public javax.inject.Provider<Object> subcomponentFactoryProvider18;
    public javax.inject.Provider<Object> subcomponentFactoryProvider19;
    public javax.inject.Provider<Object> subcomponentFactoryProvider20;
    public javax.inject.Provider<Object> subcomponentFactoryProvider21;
    public javax.inject.Provider<Object> subcomponentFactoryProvider22;
    public javax.inject.Provider<Object> subcomponentFactoryProvider23;
    public javax.inject.Provider<Object> subcomponentFactoryProvider24;
    public javax.inject.Provider<Object> subcomponentFactoryProvider25;
    public javax.inject.Provider<Object> subcomponentFactoryProvider26;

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
        // Scoped bindings are wrapped in DoubleCheck so that each is created only once.
        dagger.internal.InstanceFactory applicationInstance = (dagger.internal.InstanceFactory) (applicationProvider = dagger.internal.InstanceFactory.create(application));
        javax.inject.Provider<SharedPreferences> sharedPreferencesFactory = new CoreModuleProvideSharedPreferencesFactory(coreModule, applicationInstance);
        // Each `instanceof DoubleCheck` check avoids double wrapping. A factory that is already a
        // caching provider is stored as is, so repeated wrapping never adds a second cache layer.
        sharedPreferencesProvider = !(sharedPreferencesFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(sharedPreferencesFactory) : sharedPreferencesFactory;
        // Stateless factories come from a shared InstanceHolder singleton. Wrapping one still
        // matters, because the object it produces is then reused rather than rebuilt on every
        // get().
        javax.inject.Provider runtimeEnvironmentFactory = app.di.runtime.RuntimeEnvironmentFactory.InstanceHolder.INSTANCE;
        runtimeEnvironmentProvider = !(runtimeEnvironmentFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(runtimeEnvironmentFactory) : runtimeEnvironmentFactory;
        javax.inject.Provider gsonFactory = new CoreModuleProvideGsonFactory(coreModule);
        if (!(gsonFactory instanceof dagger.internal.DoubleCheck)) {
            gsonFactory = dagger.internal.DoubleCheck.provider(gsonFactory);
        }
        gsonProvider = gsonFactory;
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> runtimeEnvironment = runtimeEnvironmentProvider;
        // The serializer is built from the raw, already wrapped gson provider. It therefore shares
        // the single Gson instance stored in gsonProvider.
        javax.inject.Provider<core.serialization.JsonSerializer> jsonSerializerFactory = new core.serialization.JsonSerializerFactory((javax.inject.Provider) runtimeEnvironment, gsonFactory);
        jsonSerializerProvider = !(jsonSerializerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(jsonSerializerFactory) : jsonSerializerFactory;
        // Feature flags are not wrapped, so each lookup asks the module again. Callers that need a
        // stable value must hold on to the result themselves.
        featureFlagsProvider = new app.di.repository.app.features.FeatureFlagsModuleProvideFeatureFlagsFactory(featureFlagsModule);
        javax.inject.Provider debugAnalyticsLoggerFactory = app.engage.analytics.debug.DebugAnalyticsLoggerFactory.InstanceHolder.INSTANCE;
        if (!(debugAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck)) {
            debugAnalyticsLoggerFactory = dagger.internal.DoubleCheck.provider(debugAnalyticsLoggerFactory);
        }
        debugAnalyticsLoggerProvider = debugAnalyticsLoggerFactory;
        javax.inject.Provider<SharedPreferences> userStorePreferences = sharedPreferencesProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> userStoreSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.di.repository.app.features.FeatureFlags> userStoreFeatureFlags = featureFlagsProvider;
        // The serializer provider is passed twice because the user store factory takes two
        // separate parameters that this graph satisfies with the same object.
        javax.inject.Provider<shared.account.api.local.store.UserStore> userStoreFactory = new shared.account.api.local.store.UserStoreFactory(userStorePreferences, (javax.inject.Provider) userStoreSerializer, (javax.inject.Provider) userStoreSerializer, userStoreFeatureFlags, debugAnalyticsLoggerFactory);
        userStoreProvider = !(userStoreFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(userStoreFactory) : userStoreFactory;
        // The settings source stays unwrapped. Only the user settings built from it are cached.
        UserModuleProvideSettingsSourceFactory settingsSourceFactory = (UserModuleProvideSettingsSourceFactory) (settingsSourceProvider = new UserModuleProvideSettingsSourceFactory(userModule));
        javax.inject.Provider userSettingsFactory = new shared.account.api.local.store.UserSettingsFactory(settingsSourceFactory);
        if (!(userSettingsFactory instanceof dagger.internal.DoubleCheck)) {
            userSettingsFactory = dagger.internal.DoubleCheck.provider(userSettingsFactory);
        }
        userSettingsProvider = userSettingsFactory;
        javax.inject.Provider<SharedPreferences> migratorPreferences = sharedPreferencesProvider;
        javax.inject.Provider<shared.account.api.local.store.UserStore> migratorUserStore = userStoreProvider;
        // The settings migrator depends on the same preferences and user store instances as the
        // rest of the graph. This keeps migration and normal reads on one store.
        javax.inject.Provider<app.di.userdata.migration.SettingsMigrator> settingsMigratorFactory = new app.di.userdata.migration.SettingsMigratorFactory(migratorPreferences, (javax.inject.Provider) migratorUserStore, userSettingsFactory);
        settingsMigratorProvider = !(settingsMigratorFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(settingsMigratorFactory) : settingsMigratorFactory;
        javax.inject.Provider<SharedPreferences> preferenceStorePreferences = sharedPreferencesProvider;
        javax.inject.Provider<app.common.preferences.PreferenceStore> preferenceStoreFactory = new app.common.preferences.PreferenceStoreFactory(preferenceStorePreferences);
        preferenceStoreProvider = !(preferenceStoreFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(preferenceStoreFactory) : preferenceStoreFactory;
        javax.inject.Provider eventDispatcherFactory = shared.tracking.events.EventDispatcherFactory.InstanceHolder.INSTANCE;
        if (!(eventDispatcherFactory instanceof dagger.internal.DoubleCheck)) {
            eventDispatcherFactory = dagger.internal.DoubleCheck.provider(eventDispatcherFactory);
        }
        eventDispatcherProvider = eventDispatcherFactory;
        javax.inject.Provider<app.analytics.tracking.EventTracker> eventTrackerFactory = new shared.tracking.events.EventTrackerFactory(eventDispatcherFactory);
        eventTrackerProvider = !(eventTrackerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(eventTrackerFactory) : eventTrackerFactory;
        // Set builder sized for one individual provider and no set-valued contributors. The
        // resulting set holds exactly the single event tracker added next.
        dagger.internal.SetFactory.Builder eventTrackersBuilder = dagger.internal.SetFactory.builder(1, 0);
        javax.inject.Provider<app.analytics.tracking.EventTracker> eventTracker = eventTrackerProvider;
        eventTrackersBuilder.addProvider(eventTracker);
        // The built set provider is stored and also passed straight to the broadcaster. Any
        // tracker added to the set must be added to the builder before this call.
        dagger.internal.SetFactory eventTrackersFactory = (dagger.internal.SetFactory) (eventTrackersProvider = eventTrackersBuilder.build());
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> eventTrackerBroadcasterFactory = new app.tracking.core.analytics.events.EventTrackerBroadcasterFactory(eventTrackersFactory);
        eventTrackerBroadcasterProvider = !(eventTrackerBroadcasterFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(eventTrackerBroadcasterFactory) : eventTrackerBroadcasterFactory;
        javax.inject.Provider configurationDefaultsFactory = new ConfigurationModuleProvideDefaultsFactory(configurationModule);
        if (!(configurationDefaultsFactory instanceof dagger.internal.DoubleCheck)) {
            configurationDefaultsFactory = dagger.internal.DoubleCheck.provider(configurationDefaultsFactory);
        }
        configurationDefaultsProvider = configurationDefaultsFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> teamFollowPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> teamFollowSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> teamFollowBroadcaster = eventTrackerBroadcasterProvider;
        // Each default follow repository gets the shared preference store, the serializer twice,
        // and the broadcaster. The team variant additionally takes the configuration defaults.
        javax.inject.Provider defaultTeamFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultTeamFollowRepositoryFactory((javax.inject.Provider) teamFollowPreferenceStore, (javax.inject.Provider) teamFollowSerializer, (javax.inject.Provider) teamFollowSerializer, (javax.inject.Provider) teamFollowBroadcaster, configurationDefaultsFactory);
        if (!(defaultTeamFollowRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultTeamFollowRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultTeamFollowRepositoryFactory);
        }
        defaultTeamFollowRepositoryProvider = defaultTeamFollowRepositoryFactory;
        // The module may replace the default implementation. Consumers must depend on
        // teamFollowRepositoryProvider, not on the default provider, to honour that choice.
        javax.inject.Provider<app.di.userdata.notifications.follows.TeamFollowRepository> teamFollowRepositoryFactory = new NotificationSettingsModuleProvideTeamFollowRepositoryFactory(notificationSettingsModule, defaultTeamFollowRepositoryFactory);
        teamFollowRepositoryProvider = !(teamFollowRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(teamFollowRepositoryFactory) : teamFollowRepositoryFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> competitionFollowPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> competitionFollowSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> competitionFollowBroadcaster = eventTrackerBroadcasterProvider;
        javax.inject.Provider defaultCompetitionFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultCompetitionFollowRepositoryFactory((javax.inject.Provider) competitionFollowPreferenceStore, (javax.inject.Provider) competitionFollowSerializer, (javax.inject.Provider) competitionFollowSerializer, (javax.inject.Provider) competitionFollowBroadcaster);
        if (!(defaultCompetitionFollowRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultCompetitionFollowRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultCompetitionFollowRepositoryFactory);
        }
        defaultCompetitionFollowRepositoryProvider = defaultCompetitionFollowRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.follows.CompetitionFollowRepository> competitionFollowRepositoryFactory = new NotificationSettingsModuleProvideCompetitionFollowRepositoryFactory(notificationSettingsModule, defaultCompetitionFollowRepositoryFactory);
        competitionFollowRepositoryProvider = !(competitionFollowRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(competitionFollowRepositoryFactory) : competitionFollowRepositoryFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> matchFollowPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> matchFollowSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> matchFollowBroadcaster = eventTrackerBroadcasterProvider;
        javax.inject.Provider defaultMatchFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultMatchFollowRepositoryFactory((javax.inject.Provider) matchFollowPreferenceStore, (javax.inject.Provider) matchFollowSerializer, (javax.inject.Provider) matchFollowSerializer, (javax.inject.Provider) matchFollowBroadcaster);
        if (!(defaultMatchFollowRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultMatchFollowRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultMatchFollowRepositoryFactory);
        }
        defaultMatchFollowRepositoryProvider = defaultMatchFollowRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.follows.MatchFollowRepository> matchFollowRepositoryFactory = new NotificationSettingsModuleProvideMatchFollowRepositoryFactory(notificationSettingsModule, defaultMatchFollowRepositoryFactory);
        matchFollowRepositoryProvider = !(matchFollowRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(matchFollowRepositoryFactory) : matchFollowRepositoryFactory;
        javax.inject.Provider<SharedPreferences> notificationLevelPreferences = sharedPreferencesProvider;
        // The default level store is left unwrapped. Only the module-provided store built on top
        // of it is cached, so every consumer of the public binding shares one instance.
        app.di.userdata.notifications.stores.NotificationLevelStoreFactory defaultNotificationLevelStoreFactory = (app.di.userdata.notifications.stores.NotificationLevelStoreFactory) (defaultNotificationLevelStoreProvider = new app.di.userdata.notifications.stores.NotificationLevelStoreFactory(notificationLevelPreferences));
        javax.inject.Provider notificationLevelStoreFactory = new NotificationSettingsModuleProvideNotificationLevelStoreFactory(notificationSettingsModule, defaultNotificationLevelStoreFactory);
        if (!(notificationLevelStoreFactory instanceof dagger.internal.DoubleCheck)) {
            notificationLevelStoreFactory = dagger.internal.DoubleCheck.provider(notificationLevelStoreFactory);
        }
        notificationLevelStoreProvider = notificationLevelStoreFactory;
        javax.inject.Provider<SharedPreferences> notificationRepositoryPreferences = sharedPreferencesProvider;
        // The notification preferences repository reads levels through the cached level store. Its
        // level data therefore matches what notificationLevelStoreProvider returns.
        app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory defaultNotificationPreferencesRepositoryFactory = (app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory) (defaultNotificationPreferencesRepositoryProvider = new app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory(notificationRepositoryPreferences, notificationLevelStoreFactory));
        javax.inject.Provider<app.di.userdata.notifications.preferences.NotificationPreferencesRepository> notificationPreferencesRepositoryFactory = new NotificationSettingsModuleProvideNotificationPreferencesRepositoryFactory(notificationSettingsModule, defaultNotificationPreferencesRepositoryFactory);
        notificationPreferencesRepositoryProvider = !(notificationPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(notificationPreferencesRepositoryFactory) : notificationPreferencesRepositoryFactory;
        javax.inject.Provider<SharedPreferences> soundStorePreferences = sharedPreferencesProvider;
        javax.inject.Provider defaultSoundStoreFactory = new app.di.userdata.notifications.stores.SoundStoreFactory(soundStorePreferences);
        if (!(defaultSoundStoreFactory instanceof dagger.internal.DoubleCheck)) {
            defaultSoundStoreFactory = dagger.internal.DoubleCheck.provider(defaultSoundStoreFactory);
        }
        defaultSoundStoreProvider = defaultSoundStoreFactory;
        javax.inject.Provider soundStoreFactory = new NotificationSettingsModuleProvideSoundStoreFactory(notificationSettingsModule, defaultSoundStoreFactory);
        if (!(soundStoreFactory instanceof dagger.internal.DoubleCheck)) {
            soundStoreFactory = dagger.internal.DoubleCheck.provider(soundStoreFactory);
        }
        soundStoreProvider = soundStoreFactory;
        javax.inject.Provider<SharedPreferences> soundRepositoryPreferences = sharedPreferencesProvider;
        // The sound preferences repository is built on the module-provided sound store, not the
        // default one. A module override of the store therefore reaches this repository as well.
        javax.inject.Provider defaultSoundPreferencesRepositoryFactory = new app.di.userdata.notifications.stores.SoundPreferencesRepositoryFactory(soundRepositoryPreferences, soundStoreFactory);
        if (!(defaultSoundPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultSoundPreferencesRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultSoundPreferencesRepositoryFactory);
        }
        defaultSoundPreferencesRepositoryProvider = defaultSoundPreferencesRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.preferences.SoundPreferencesRepository> soundPreferencesRepositoryFactory = new NotificationSettingsModuleProvideSoundPreferencesRepositoryFactory(notificationSettingsModule, defaultSoundPreferencesRepositoryFactory);
        soundPreferencesRepositoryProvider = !(soundPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(soundPreferencesRepositoryFactory) : soundPreferencesRepositoryFactory;
        javax.inject.Provider<SharedPreferences> displayRepositoryPreferences = sharedPreferencesProvider;
        javax.inject.Provider defaultDisplayPreferencesRepositoryFactory = new app.di.userdata.notifications.stores.DisplayPreferencesRepositoryFactory(displayRepositoryPreferences);
        if (!(defaultDisplayPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultDisplayPreferencesRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultDisplayPreferencesRepositoryFactory);
        }
        defaultDisplayPreferencesRepositoryProvider = defaultDisplayPreferencesRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.preferences.DisplayPreferencesRepository> displayPreferencesRepositoryFactory = new NotificationSettingsModuleProvideDisplayPreferencesRepositoryFactory(notificationSettingsModule, defaultDisplayPreferencesRepositoryFactory);
        displayPreferencesRepositoryProvider = !(displayPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(displayPreferencesRepositoryFactory) : displayPreferencesRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.sections.SettingsSection> generalSectionFactory = new NotificationSettingsModuleProvideGeneralSectionFactory(notificationSettingsModule);
        generalSectionProvider = !(generalSectionFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(generalSectionFactory) : generalSectionFactory;
        javax.inject.Provider<app.di.userdata.notifications.sections.SettingsSection> aboutSectionFactory = new NotificationSettingsModuleProvideAboutSectionFactory(notificationSettingsModule);
        aboutSectionProvider = !(aboutSectionFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(aboutSectionFactory) : aboutSectionFactory;
        javax.inject.Provider sectionOrderFactory = new NotificationSettingsModuleProvideSectionOrderFactory(notificationSettingsModule);
        if (!(sectionOrderFactory instanceof dagger.internal.DoubleCheck)) {
            sectionOrderFactory = dagger.internal.DoubleCheck.provider(sectionOrderFactory);
        }
        sectionOrderProvider = sectionOrderFactory;
        javax.inject.Provider<app.di.userdata.notifications.follows.TeamFollowRepository> teamFollowRepository = teamFollowRepositoryProvider;
        javax.inject.Provider<app.di.userdata.notifications.follows.CompetitionFollowRepository> competitionFollowRepository = competitionFollowRepositoryProvider;
        javax.inject.Provider<app.di.userdata.notifications.follows.MatchFollowRepository> matchFollowRepository = matchFollowRepositoryProvider;
        javax.inject.Provider<app.di.userdata.notifications.preferences.NotificationPreferencesRepository> notificationPreferencesRepository = notificationPreferencesRepositoryProvider;
        javax.inject.Provider<app.di.userdata.notifications.preferences.SoundPreferencesRepository> soundPreferencesRepository = soundPreferencesRepositoryProvider;
        javax.inject.Provider<app.di.userdata.notifications.preferences.DisplayPreferencesRepository> displayPreferencesRepository = displayPreferencesRepositoryProvider;
        javax.inject.Provider<app.di.userdata.notifications.sections.SettingsSection> generalSection = generalSectionProvider;
        javax.inject.Provider<app.di.userdata.notifications.sections.SettingsSection> aboutSection = aboutSectionProvider;
        // The settings manager pulls together every follow repository and preference repository,
        // plus the two sections and their order. All inputs here are the module-level bindings, so
        // overrides apply uniformly.
        javax.inject.Provider settingsManagerFactory = new NotificationSettingsModuleProvideSettingsManagerFactory(notificationSettingsModule, teamFollowRepository, competitionFollowRepository, matchFollowRepository, notificationPreferencesRepository, soundPreferencesRepository, displayPreferencesRepository, generalSection, aboutSection, sectionOrderFactory);
        if (!(settingsManagerFactory instanceof dagger.internal.DoubleCheck)) {
            settingsManagerFactory = dagger.internal.DoubleCheck.provider(settingsManagerFactory);
        }
        settingsManagerProvider = settingsManagerFactory;
        // The settings facade is not cached. Each get() may produce a new facade, but every facade
        // wraps the one cached settings manager.
        settingsFacadeProvider = new NotificationBindingModuleProvideSettingsFacadeFactory(notificationBindingModule, settingsManagerFactory);
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> storageRuntimeEnvironment = runtimeEnvironmentProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> storageSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.di.storage.LocalStorage> localStorageFactory = new app.di.storage.LocalStorageFactory((javax.inject.Provider) storageRuntimeEnvironment, (javax.inject.Provider) storageSerializer);
        localStorageProvider = !(localStorageFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(localStorageFactory) : localStorageFactory;
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> crashDebugLogger = debugAnalyticsLoggerProvider;
        javax.inject.Provider<app.engage.analytics.crash.CrashAnalyticsLogger> crashAnalyticsLoggerFactory = new app.engage.analytics.crash.CrashAnalyticsLoggerFactory((javax.inject.Provider) crashDebugLogger);
        crashAnalyticsLoggerProvider = !(crashAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(crashAnalyticsLoggerFactory) : crashAnalyticsLoggerFactory;
        javax.inject.Provider<Application> contextApplication = applicationProvider;
        // The Context comes from the application instance, so it outlives any activity and can be
        // held by cached singletons such as the analytics clients.
        javax.inject.Provider contextFactory = new ApplicationModuleProvideContextFactory(applicationModule, contextApplication);
        if (!(contextFactory instanceof dagger.internal.DoubleCheck)) {
            contextFactory = dagger.internal.DoubleCheck.provider(contextFactory);
        }
        contextProvider = contextFactory;
        javax.inject.Provider firebaseAnalyticsFactory = new app.engage.analytics.firebase.FirebaseModuleProvideFirebaseAnalyticsFactory(firebaseModule, contextFactory);
        if (!(firebaseAnalyticsFactory instanceof dagger.internal.DoubleCheck)) {
            firebaseAnalyticsFactory = dagger.internal.DoubleCheck.provider(firebaseAnalyticsFactory);
        }
        firebaseAnalyticsProvider = firebaseAnalyticsFactory;
        javax.inject.Provider<app.engage.analytics.events.FirebaseAnalyticsLogger> firebaseAnalyticsLoggerFactory = new app.engage.analytics.events.FirebaseAnalyticsLoggerFactory(firebaseAnalyticsFactory);
        firebaseAnalyticsLoggerProvider = !(firebaseAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(firebaseAnalyticsLoggerFactory) : firebaseAnalyticsLoggerFactory;
        javax.inject.Provider<Application> applicationNameApplication = applicationProvider;
        // The application name is resolved once and cached. Both the Comscore client and its
        // logger see the same value.
        javax.inject.Provider applicationNameFactory = new ApplicationModuleProvideApplicationNameFactory(applicationModule, applicationNameApplication);
        if (!(applicationNameFactory instanceof dagger.internal.DoubleCheck)) {
            applicationNameFactory = dagger.internal.DoubleCheck.provider(applicationNameFactory);
        }
        applicationNameProvider = applicationNameFactory;
        javax.inject.Provider<Context> comscoreContext = contextProvider;
        javax.inject.Provider comscoreClientFactory = new app.engage.analytics.comscore.ComscoreClientFactory(comscoreContext, applicationNameFactory);
        if (!(comscoreClientFactory instanceof dagger.internal.DoubleCheck)) {
            comscoreClientFactory = dagger.internal.DoubleCheck.provider(comscoreClientFactory);
        }
        comscoreClientProvider = comscoreClientFactory;
        javax.inject.Provider<app.analytics.comscore.ComscoreAnalyticsLogger> comscoreAnalyticsLoggerFactory = new app.engage.analytics.comscore.ComscoreAnalyticsLoggerFactory(comscoreClientFactory);
        comscoreAnalyticsLoggerProvider = !(comscoreAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(comscoreAnalyticsLoggerFactory) : comscoreAnalyticsLoggerFactory;
        // Sized for four individual loggers: crash, debug, Firebase and Comscore. Adding a logger
        // means raising the first argument and adding another provider below.
        dagger.internal.SetFactory.Builder analyticsLoggersBuilder = dagger.internal.SetFactory.builder(4, 0);
        javax.inject.Provider<app.engage.analytics.crash.CrashAnalyticsLogger> crashAnalyticsLogger = crashAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(crashAnalyticsLogger);
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> debugAnalyticsLogger = debugAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(debugAnalyticsLogger);
        javax.inject.Provider<app.engage.analytics.events.FirebaseAnalyticsLogger> firebaseAnalyticsLogger = firebaseAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(firebaseAnalyticsLogger);
        javax.inject.Provider<app.analytics.comscore.ComscoreAnalyticsLogger> comscoreAnalyticsLogger = comscoreAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(comscoreAnalyticsLogger);
        // The analytics logger set is consumed by the analytics dispatcher later in this
        // constructor. It must be complete before that factory is created.
        analyticsLoggersProvider = analyticsLoggersBuilder.build();
        javax.inject.Provider consentStateFactory = core.privacy.consent.ConsentStateFactory.InstanceHolder.INSTANCE;
        consentStateProvider = !(consentStateFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(consentStateFactory) : consentStateFactory;
        // Module-supplied consent listeners arrive as a whole set provider. They are merged with
        // the vendor listener further down rather than replacing it.
        consentListenersProvider = new core.privacy.di.PrivacyModuleProvideConsentListenersFactory(privacyModule);
        javax.inject.Provider<Application> privacyApplication = applicationProvider;
        javax.inject.Provider privacyPreferencesFactory = new core.privacy.di.PrivacyPreferencesFactory(privacyApplication);
        if (!(privacyPreferencesFactory instanceof dagger.internal.DoubleCheck)) {
            privacyPreferencesFactory = dagger.internal.DoubleCheck.provider(privacyPreferencesFactory);
        }
        privacyPreferencesProvider = privacyPreferencesFactory;
        core.privacy.vendors.gdpr.json.VendorListParserFactory vendorListParserFactory = core.privacy.vendors.gdpr.json.VendorListParserFactory.InstanceHolder.INSTANCE;
        // The vendor repository parses the vendor list with the shared parser singleton. It stores
        // its data in privacy-specific preferences, separate from the general shared preferences.
        javax.inject.Provider<core.privacy.vendors.VendorRepository> vendorRepositoryFactory = new core.privacy.vendors.VendorRepositoryFactory(privacyPreferencesFactory, (javax.inject.Provider) vendorListParserFactory);
        vendorRepositoryProvider = !(vendorRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(vendorRepositoryFactory) : vendorRepositoryFactory;
        javax.inject.Provider<Context> consentDialogContext = contextProvider;
        javax.inject.Provider<core.privacy.ui.ConsentDialogLauncher> consentDialogLauncherFactory = new core.privacy.ui.ConsentDialogLauncherFactory(consentDialogContext);
        consentDialogLauncherProvider = !(consentDialogLauncherFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(consentDialogLauncherFactory) : consentDialogLauncherFactory;
        javax.inject.Provider<Context> cacheDirectoryContext = contextProvider;
        // The HTTP cache directory is derived from the application Context and cached. As a
        // result, one cache object backs every client built from httpCacheProvider.
        javax.inject.Provider cacheDirectoryFactory = new ApplicationModuleProvideCacheDirectoryFactory(applicationModule, cacheDirectoryContext);
        if (!(cacheDirectoryFactory instanceof dagger.internal.DoubleCheck)) {
            cacheDirectoryFactory = dagger.internal.DoubleCheck.provider(cacheDirectoryFactory);
        }
        cacheDirectoryProvider = cacheDirectoryFactory;
        javax.inject.Provider<okhttp3.Cache> httpCacheFactory = new RemoteModuleProvideHttpCacheFactory(remoteModule, cacheDirectoryFactory);
        httpCacheProvider = !(httpCacheFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(httpCacheFactory) : httpCacheFactory;
        javax.inject.Provider<app.common.config.Endpoints> endpointsFactory = new app.common.environment.EnvironmentModuleProvideEndpointsFactory(environmentModule);
        endpointsProvider = !(endpointsFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(endpointsFactory) : endpointsFactory;
        javax.inject.Provider<SharedPreferences> tokenSharedPreferences = sharedPreferencesProvider;
        javax.inject.Provider tokenPreferencesFactory = new app.di.userdata.TokenPreferencesFactory(tokenSharedPreferences);
        if (!(tokenPreferencesFactory instanceof dagger.internal.DoubleCheck)) {
            tokenPreferencesFactory = dagger.internal.DoubleCheck.provider(tokenPreferencesFactory);
        }
        tokenPreferencesProvider = tokenPreferencesFactory;
        // The token provider reads through cached token preferences. The authorization interceptor
        // therefore always consults the same token source.
        javax.inject.Provider tokenProviderFactory = new app.di.userdata.TokenProviderFactory(tokenPreferencesFactory);
        if (!(tokenProviderFactory instanceof dagger.internal.DoubleCheck)) {
            tokenProviderFactory = dagger.internal.DoubleCheck.provider(tokenProviderFactory);
        }
        tokenProvider = tokenProviderFactory;
        javax.inject.Provider<app.common.config.Endpoints> endpoints = endpointsProvider;
        // Interceptor providers are left unwrapped. A new interceptor may be created per get(),
        // but each one draws on cached endpoints, tokens, user agent and signer inputs.
        authorizationInterceptorProvider = new core.network.client.interceptors.AuthorizationInterceptorFactory(endpoints, tokenProviderFactory);
        javax.inject.Provider<Context> userAgentContext = contextProvider;
        javax.inject.Provider userAgentFactory = new app.common.environment.EnvironmentModuleProvideUserAgentFactory(environmentModule, userAgentContext);
        if (!(userAgentFactory instanceof dagger.internal.DoubleCheck)) {
            userAgentFactory = dagger.internal.DoubleCheck.provider(userAgentFactory);
        }
        userAgentProvider = userAgentFactory;
        userAgentInterceptorProvider = new core.network.client.interceptors.UserAgentInterceptorFactory(userAgentFactory);
        javax.inject.Provider signingKeySourceFactory = core.network.client.SigningKeySourceFactory.InstanceHolder.INSTANCE;
        signingKeySourceProvider = !(signingKeySourceFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(signingKeySourceFactory) : signingKeySourceFactory;
        javax.inject.Provider clockFactory = core.clock.ClockFactory.InstanceHolder.INSTANCE;
        if (!(clockFactory instanceof dagger.internal.DoubleCheck)) {
            clockFactory = dagger.internal.DoubleCheck.provider(clockFactory);
        }
        clockProvider = clockFactory;
        javax.inject.Provider<core.network.client.SigningKeySource> signingKeySource = signingKeySourceProvider;
        // The request signer combines the signing key source with the shared clock. Any time used
        // for a signature comes from clockProvider.
        core.network.client.RequestSignerFactory requestSignerFactory = (core.network.client.RequestSignerFactory) (requestSignerProvider = new core.network.client.RequestSignerFactory((javax.inject.Provider) signingKeySource, clockFactory));
        signatureInterceptorProvider = new core.network.client.interceptors.SignatureInterceptorFactory((javax.inject.Provider) requestSignerFactory);
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> loggingDebugLogger = debugAnalyticsLoggerProvider;
        javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorFactory = new RemoteModuleProvideLoggingInterceptorFactory(remoteModule, (javax.inject.Provider) loggingDebugLogger);
        loggingInterceptorProvider = !(loggingInterceptorFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(loggingInterceptorFactory) : loggingInterceptorFactory;
        // The server environment provider is unwrapped. Only the ServerConfig derived from it is
        // cached, so the configuration is fixed after its first use.
        ServerModuleProvideServerEnvironmentFactory serverEnvironmentFactory = (ServerModuleProvideServerEnvironmentFactory) (serverEnvironmentProvider = new ServerModuleProvideServerEnvironmentFactory(serverModule));
        javax.inject.Provider<ServerConfig> serverConfigFactory = new ServerConfigFactory(serverEnvironmentFactory);
        serverConfigProvider = !(serverConfigFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(serverConfigFactory) : serverConfigFactory;
        javax.inject.Provider<Gson> converterGson = gsonProvider;
        javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryFactory = new CoreModuleProvideConverterFactoryFactory(coreModule, converterGson);
        converterFactoryProvider = !(converterFactoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(converterFactoryFactory) : converterFactoryFactory;
        javax.inject.Provider<retrofit2.CallAdapter.Factory> callAdapterFactoryFactory = new CoreModuleProvideCallAdapterFactoryFactory(coreModule);
        callAdapterFactoryProvider = !(callAdapterFactoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(callAdapterFactoryFactory) : callAdapterFactoryFactory;
        javax.inject.Provider baseUrlFactory = new ApplicationModuleProvideBaseUrlFactory(applicationModule);
        if (!(baseUrlFactory instanceof dagger.internal.DoubleCheck)) {
            baseUrlFactory = dagger.internal.DoubleCheck.provider(baseUrlFactory);
        }
        baseUrlProvider = baseUrlFactory;
        javax.inject.Provider<okhttp3.Cache> httpCache = httpCacheProvider;
        javax.inject.Provider<core.network.client.interceptors.AuthorizationInterceptor> authorizationInterceptor = authorizationInterceptorProvider;
        javax.inject.Provider<core.network.client.interceptors.UserAgentInterceptor> userAgentInterceptor = userAgentInterceptorProvider;
        javax.inject.Provider<core.network.client.interceptors.SignatureInterceptor> signatureInterceptor = signatureInterceptorProvider;
        javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptor = loggingInterceptorProvider;
        javax.inject.Provider<ServerConfig> serverConfig = serverConfigProvider;
        javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactory = converterFactoryProvider;
        javax.inject.Provider<retrofit2.CallAdapter.Factory> callAdapterFactory = callAdapterFactoryProvider;
        // The API client takes the cache, all four interceptors, server config, converter, call
        // adapter and base URL. It is cached, so every service built on it shares one client.
        javax.inject.Provider apiClientFactory = new core.network.client.ApiClientFactory(httpCache, authorizationInterceptor, userAgentInterceptor, signatureInterceptor, loggingInterceptor, (javax.inject.Provider) serverConfig, converterFactory, callAdapterFactory, baseUrlFactory);
        if (!(apiClientFactory instanceof dagger.internal.DoubleCheck)) {
            apiClientFactory = dagger.internal.DoubleCheck.provider(apiClientFactory);
        }
        apiClientProvider = apiClientFactory;
        // The API service is cached on top of the cached client. The football service provider
        // below is not cached and is resolved through this single API service.
        javax.inject.Provider apiServiceFactory = new ApiModuleProvideApiServiceFactory(apiModule, apiClientFactory);
        if (!(apiServiceFactory instanceof dagger.internal.DoubleCheck)) {
            apiServiceFactory = dagger.internal.DoubleCheck.provider(apiServiceFactory);
        }
        apiServiceProvider = apiServiceFactory;
        footballServiceProvider = new app.di.football.remote.service.FootballServiceFactory(apiServiceFactory);
        javax.inject.Provider localeFactory = new ApplicationModuleProvideLocaleFactory(applicationModule);
        if (!(localeFactory instanceof dagger.internal.DoubleCheck)) {
            localeFactory = dagger.internal.DoubleCheck.provider(localeFactory);
        }
        localeProvider = localeFactory;
        javax.inject.Provider languageResolverFactory = new app.di.localization.format.language.LanguageResolverFactory(localeFactory);
        if (!(languageResolverFactory instanceof dagger.internal.DoubleCheck)) {
            languageResolverFactory = dagger.internal.DoubleCheck.provider(languageResolverFactory);
        }
        languageResolverProvider = languageResolverFactory;
        javax.inject.Provider<app.di.football.remote.service.FootballService> footballService = footballServiceProvider;
        // The default event repository uses the football service together with the language
        // resolver. Events are therefore requested using the locale captured in localeProvider.
        app.di.repository.events.DefaultEventRepositoryFactory defaultEventRepositoryFactory = (app.di.repository.events.DefaultEventRepositoryFactory) (defaultEventRepositoryProvider = new app.di.repository.events.DefaultEventRepositoryFactory(footballService, languageResolverFactory));
        javax.inject.Provider<app.di.repository.events.EventRepository> eventRepositoryFactory = new RemoteModuleProvideEventRepositoryFactory(remoteModule, defaultEventRepositoryFactory);
        eventRepositoryProvider = !(eventRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(eventRepositoryFactory) : eventRepositoryFactory;
        javax.inject.Provider deviceIdFactory = new app.data.device.DeviceModuleProvideDeviceIdFactory(deviceModule);
        if (!(deviceIdFactory instanceof dagger.internal.DoubleCheck)) {
            deviceIdFactory = dagger.internal.DoubleCheck.provider(deviceIdFactory);
        }
        deviceIdProvider = deviceIdFactory;
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> deviceRuntimeEnvironment = runtimeEnvironmentProvider;
        // Device info combines the cached device id with the runtime environment. Because both are
        // cached, the parameter entry built from it stays constant for the process.
        javax.inject.Provider deviceInfoFactory = new app.data.DeviceInfoFactory(deviceIdFactory, (javax.inject.Provider) deviceRuntimeEnvironment);
        if (!(deviceInfoFactory instanceof dagger.internal.DoubleCheck)) {
            deviceInfoFactory = dagger.internal.DoubleCheck.provider(deviceInfoFactory);
        }
        deviceInfoProvider = deviceInfoFactory;
        javax.inject.Provider<app.data.entries.DeviceInfoParameter> deviceInfoParameterFactory = new app.data.entries.DeviceInfoParameterFactory(deviceInfoFactory);
        deviceInfoParameterProvider = !(deviceInfoParameterFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(deviceInfoParameterFactory) : deviceInfoParameterFactory;
        // One parameter entry, the device info, feeds the request parameters. Defaults come from
        // the shared DefaultParametersFactory singleton.
        dagger.internal.SetFactory.Builder parameterEntriesBuilder = dagger.internal.SetFactory.builder(1, 0);
        javax.inject.Provider<app.data.entries.DeviceInfoParameter> deviceInfoParameter = deviceInfoParameterProvider;
        parameterEntriesBuilder.addProvider(deviceInfoParameter);
        dagger.internal.SetFactory parameterEntriesFactory = (dagger.internal.SetFactory) (parameterEntriesProvider = parameterEntriesBuilder.build());
        app.data.entries.DefaultParametersFactory defaultParametersFactory = app.data.entries.DefaultParametersFactory.InstanceHolder.INSTANCE;
        app.data.parameters.RequestParametersModuleProvideParametersFactory requestParametersFactory = (app.data.parameters.RequestParametersModuleProvideParametersFactory) (requestParametersProvider = new app.data.parameters.RequestParametersModuleProvideParametersFactory(requestParametersModule, defaultParametersFactory, parameterEntriesFactory));
        javax.inject.Provider userParametersFactory = new shared.account.api.local.store.UserParametersFactory(requestParametersFactory);
        if (!(userParametersFactory instanceof dagger.internal.DoubleCheck)) {
            userParametersFactory = dagger.internal.DoubleCheck.provider(userParametersFactory);
        }
        userParametersProvider = userParametersFactory;
        javax.inject.Provider<shared.account.api.local.store.UserStore> consentUserStore = userStoreProvider;
        javax.inject.Provider<app.di.repository.events.EventRepository> eventRepository = eventRepositoryProvider;
        javax.inject.Provider<app.di.userdata.migration.SettingsMigrator> settingsMigrator = settingsMigratorProvider;
        // The consent handler depends on the user store, event repository, settings migrator and
        // user parameters. Building it requires the network and storage chains above to exist
        // first.
        core.privacy.ui.handler.ConsentHandlerFactory consentHandlerFactory = (core.privacy.ui.handler.ConsentHandlerFactory) (consentHandlerProvider = new core.privacy.ui.handler.ConsentHandlerFactory((javax.inject.Provider) consentUserStore, eventRepository, (javax.inject.Provider) settingsMigrator, userParametersFactory));
        javax.inject.Provider<core.privacy.vendors.VendorRepository> vendorRepository = vendorRepositoryProvider;
        javax.inject.Provider<core.privacy.ui.ConsentDialogLauncher> consentDialogLauncher = consentDialogLauncherProvider;
        javax.inject.Provider<core.privacy.vendors.listener.VendorConsentListener> vendorConsentListenerFactory = new core.privacy.vendors.listener.VendorConsentListenerFactory((javax.inject.Provider) vendorListParserFactory, (javax.inject.Provider) vendorRepository, (javax.inject.Provider) consentDialogLauncher, (javax.inject.Provider) consentHandlerFactory);
        vendorConsentListenerProvider = !(vendorConsentListenerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(vendorConsentListenerFactory) : vendorConsentListenerFactory;
        // Sized for one individual provider (the vendor listener) and one set-valued contributor
        // (the module's listeners), added through addProvider and addCollectionProvider.
        dagger.internal.SetFactory.Builder consentListenersBuilder = dagger.internal.SetFactory.builder(1, 1);
        javax.inject.Provider<Set<core.privacy.consent.ConsentListener>> consentListeners = consentListenersProvider;
        consentListenersBuilder.addCollectionProvider(consentListeners);
        javax.inject.Provider<core.privacy.vendors.listener.VendorConsentListener> vendorConsentListener = vendorConsentListenerProvider;
        consentListenersBuilder.addProvider(vendorConsentListener);
        dagger.internal.SetFactory allConsentListenersFactory = (dagger.internal.SetFactory) (allConsentListenersProvider = consentListenersBuilder.build());
        javax.inject.Provider<core.privacy.consent.ConsentState> consentState = consentStateProvider;
        // A single consent listener is composed from the consent state and the merged listener
        // set. This step must come after the set is built.
        consentListenerProvider = new core.privacy.di.PrivacyModuleProvideConsentListenerFactory(privacyModule, consentState, allConsentListenersFactory);
        u.a.a.j.b externalClientDefaults = u.a.a.j.b.a_2.a;
        u.a.a.h_2 externalClientFactory = new u.a.a.h_2((javax.inject.Provider) externalClientDefaults);
        javax.inject.Provider externalClient;
        // The cast to Object allows an instanceof test against a type the static type does not
        // extend. Depending on the outcome, the client factory is wrapped or stored as is.
        if ((Object) externalClientFactory instanceof dagger.internal.DoubleCheck) {
            externalClient = externalClientFactory;
        } else {
            externalClient = dagger.internal.DoubleCheck.provider(externalClientFactory);
        }
        externalClientProvider = externalClient;
        javax.inject.Provider<core.privacy.consent.ConsentListener> consentListener = consentListenerProvider;
        javax.inject.Provider<app.common.preferences.PreferenceStore> trackingPreferenceStore = preferenceStoreProvider;
        app.common.time.TimeProviderFactory timeProviderFactory = app.common.time.TimeProviderFactory.InstanceHolder.INSTANCE;
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> trackingDebugLogger = debugAnalyticsLoggerProvider;
        // The tracking manager combines the consent listener, preference store, external client,
        // time source and debug logger. Its cached instance therefore sees consent decisions from
        // the composed listener.
        javax.inject.Provider trackingManagerFactory = new app.common.tracking.TrackingManagerFactory(consentListener, (javax.inject.Provider) trackingPreferenceStore, externalClient, (javax.inject.Provider) timeProviderFactory, (javax.inject.Provider) trackingDebugLogger);
        if (!(trackingManagerFactory instanceof dagger.internal.DoubleCheck)) {
            trackingManagerFactory = dagger.internal.DoubleCheck.provider(trackingManagerFactory);
        }
        trackingManagerProvider = trackingManagerFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> samplingPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.clock.Clock> clock = clockProvider;
        shared.tracking.sampling.config.local.SamplingPolicyFactory samplingPolicyFactory = (shared.tracking.sampling.config.local.SamplingPolicyFactory) (samplingPolicyProvider = new shared.tracking.sampling.config.local.SamplingPolicyFactory((javax.inject.Provider) samplingPreferenceStore, (javax.inject.Provider) clock));
        javax.inject.Provider<Set<app.analytics.mediator.AnalyticsLogger>> analyticsLoggers = analyticsLoggersProvider;
        // The analytics dispatcher needs the full logger set, the tracking manager and the
        // sampling policy. All three must be wired before this line.
        javax.inject.Provider analyticsDispatcherFactory = new app.tracking.core.analytics.logging.loggers.AnalyticsDispatcherFactory(analyticsLoggers, trackingManagerFactory, (javax.inject.Provider) samplingPolicyFactory);
        if (!(analyticsDispatcherFactory instanceof dagger.internal.DoubleCheck)) {
            analyticsDispatcherFactory = dagger.internal.DoubleCheck.provider(analyticsDispatcherFactory);
        }
        analyticsDispatcherProvider = analyticsDispatcherFactory;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> screenEventBroadcaster = eventTrackerBroadcasterProvider;
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> screenRuntimeEnvironment = runtimeEnvironmentProvider;
        javax.inject.Provider<app.tracking.core.screens.pages.views.trackers.ScreenTracker> screenTrackerFactory = new app.tracking.core.screens.pages.views.trackers.ScreenTrackerFactory(analyticsDispatcherFactory, (javax.inject.Provider) screenEventBroadcaster, (javax.inject.Provider) screenRuntimeEnvironment);
        screenTrackerProvider = !(screenTrackerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(screenTrackerFactory) : screenTrackerFactory;
        // Sized for one screen tracker. The dispatcher below receives the built set, so additional
        // screen trackers belong in this builder.
        dagger.internal.SetFactory.Builder screenTrackersBuilder = dagger.internal.SetFactory.builder(1, 0);
        javax.inject.Provider<app.tracking.core.screens.pages.views.trackers.ScreenTracker> screenTracker = screenTrackerProvider;
        screenTrackersBuilder.addProvider(screenTracker);
        dagger.internal.SetFactory screenTrackersFactory = (dagger.internal.SetFactory) (screenTrackersProvider = screenTrackersBuilder.build());
        screenTrackingDispatcherProvider = new app.tracking.core.screens.pages.views.trackers.ScreenTrackingDispatcherFactory(screenTrackersFactory);
        // The remaining bindings are wired in the following initialization steps.
        initialize2(analyticsSetupModule, requestParametersModule, module, gmaAdsConfigurationModule, notificationSettingsModule, apiModule, engagementModule, bannerModule, mediaModule);
        initialize3(analyticsSetupModule, tablesModule, competitionModule, module, pelneFenModule, quizModule, alertsModule, scoresModule, apiModule, bannerModule, pelneFenConfigModule, mediaModule, searchModule, playerStatsModule, widgetConfigModule, playerCareerModule, playerModule, widgetDataModule, widgetModule, matchFilterModule);
        initialize4(keyValueModule, notificationSettingsModule, apiModule, engagementModule, bannerModule, mediaModule, oddsModule);
        initialize5(keyValueModule, tablesModule, privacyModule, newsModule, module, bannerModule);
    }
}
