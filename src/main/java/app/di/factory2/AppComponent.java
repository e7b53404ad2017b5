/*
 * Assembles the app's dependency graph with Dagger's runtime classes: the constructor turns module
 * objects and the Application into a network of javax.inject providers, most wrapped in
 * DoubleCheck so that one instance is cached per component, and stores them in public fields.
 * Wiring runs in dependency order because every factory keeps the provider references it is handed
 * when it is built, so a provider has to exist before anything that depends on it is created. The
 * constructor covers storage, notification settings, analytics, consent, networking and request
 * parameters, then passes the remaining modules to four initialize steps. wireDependencies adds
 * repositories, banner ads, presentation rules and match sections, and the static and instance
 * accessors build ads, login, consent and football data objects from those fields when called.
 */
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
import app.ads.config.data.AdsConfigRepository;
import app.ads.display.interstitial.InterstitialAdController;
import app.ads.display.settings.AdsSettingsManager;
import app.ads.display.settings.AdsSettingsManagerImpl;
import app.di.factory2.config.ConfigModule;
import h.n.i.q1.tf.NavigationModule;
import app.di.factory2.storage.CacheModule;
import app.environment.AppEnvironment;
import app.environment.Environment;
import app.environment.device.DeviceInfo;
import app.environment.preferences.AppPreferences;
import app.environment.preferences.Preferences;
import app.environment.targeting.AdTargeting;
import app.environment.tracking.event.EventQueue;
import app.analytics.tracking.EventTracker;
import app.tracking.core.screens.pages.views.trackers.ScreenTracker;
import app.environment.tracking.user.UserTracker;
import app.favorites.FavoritesManager;
import app.favorites.FavoritesManagerImpl;
import app.football.data.converter.CompetitionMapper;
import app.football.data.converter.CompetitionMatchesMapper;
import app.football.data.mapper.NewsMapper;
import app.football.data.mapper.match.MatchMapper;
import app.football.data.mapper.match.MatchSummaryMapper;
import app.football.data.mapper.person.PersonMapper;
import app.football.data.mapper.person.SquadMapper;
import app.football.data.mapper.score.ScoreMapper;
import app.football.data.mapper.status.MatchStatusMapper;
import app.football.data.mapper.status.PeriodStatusMapper;
import app.football.data.mapper.team.TeamFormMapper;
import app.football.data.mapper.team.TeamMapper;
import app.football.data.mapper.team.TeamNameFormatter;
import app.football.domain.usecase.GetCompetitionUseCase;
import app.football.domain.usecase.GetNewsUseCase;
import app.initializer.AdNetworkInitializer;
import app.navigation.AppNavigator;
import app.navigation.history.NavigationHistory;
import app.network.api.service.CompetitionService;
import app.network.api.service.MatchService;
import app.network.api.service.NewsService;
import app.network.api.service.PlayerService;
import app.network.api.service.SearchService;
import app.network.api.service.SquadService;
import app.network.api.service.SuggestionService;
import app.network.repository.impl.CompetitionRepository;
import app.network.repository.impl.MatchRepository;
import app.network.repository.impl.NewsRepository;
import app.network.repository.impl.PlayerRepository;
import app.network.repository.impl.SearchRepository;
import app.network.repository.impl.SquadRepository;
import app.route.Navigator;
import app.startup.CompositeActivityInitializer;
import app.text.AppStringResources;
import app.time.RelativeTimeFormatter;
import app.datetime.DateFormatter;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.nornera.dependency.ads.initializer.AdColonyInitializer;
import com.nornera.dependency.ads.initializer.AdsActivityInitializer;
import com.nornera.dependency.ads.initializer.AmazonPublisherInitializer;
import com.nornera.dependency.ads.initializer.AppHarbrsInitializer;
import com.nornera.dependency.ads.initializer.AppLovinInitializer;
import com.nornera.dependency.ads.initializer.FacebookAdsInitializer;
import com.nornera.dependency.ads.initializer.InMobiInitializer;
import com.nornera.dependency.ads.wrapper.DfpInterstitialAdWrapperFactory;
import com.google.common.collect.ImmutableSet;
import core.analytics.logging.impl.CompositeLogger;
import core.common.ImplementationSelector;
import core.common.ads.AdUnitIds;
import core.common.message.MessagePresenter;
import core.common.resources.ResourceProvider;
import core.common.ui.image.ImageCache;
import core.common.ui.image.ImageLoader;
import core.consent.data.preferences.local.impl.ConsentPreferences;
import core.consent.data.preferences.local.impl.ConsentPreferencesImpl;
import core.consent.data.privacy.store.local.impl.PrivacySettingsRepository;
import core.consent.data.remote.api.client.ConsentService;
import core.logging.Logger;
import core.monitoring.di.MonitoringModule;
import core.monitoring.di.MonitoringModuleReporterFactory;
import core.monitoring.reporter.DefaultReporter;
import core.monitoring.reporter.Reporter;
import core.monitoring.reporter.ReporterPlugin;
import core.text.strings.StringResources;
import feature.adid.source.google.impl.AdvertisingIdSource;
import feature.device.info.android.impl.AndroidDeviceInfo;
import feature.external.account.core.data.repository.ExternalAccountRepository;
import feature.external.account.core.network.client.ExternalAccountClient;
import feature.facebook.login.FacebookLoginProvider;
import feature.facebook.permissions.FacebookPermissions;
import feature.services.account.core.data.repository.AccountRepository;
import feature.services.account.core.data.repository.AccountSession;
import feature.services.account.core.data.repository.EmptyAccountRepository;
import feature.services.account.core.di.AccountModule;
import feature.services.adrequest.builder.AdRequestBuilder;
import feature.services.adrequest.builder.extras.AdRequestExtras;
import feature.services.ads.AdsNetworkProvider;
import feature.services.ads.banner.BannerAdWrapperFactory;
import feature.services.ads.banner.EmptyBannerAdWrapperFactory;
import feature.services.ads.interstitial.DefaultInterstitialAdWrapperFactory;
import feature.services.ads.interstitial.InterstitialAdWrapperFactory;
import feature.services.ads.listener.AdListener;
import feature.services.ads.listener.DefaultAdListener;
import javax.inject.Provider;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import shared.auth.domain.interactor.AccountInteractor;
import shared.auth.state.LoginState;
import shared.auth.storage.LoginPreferences;
import shared.auth.ui.login.LoginPresenter;
import shared.consent.screen.mapper.ConsentMapper;
import shared.consent.screen.presenter.ConsentPresenter;
import shared.consent.state.ConsentState;
import shared.consent.store.ConsentStore;
import shared.consent.text.source.ConsentTexts;
import shared.profile.data.model.event.update.ProfileEvent;
import shared.profile.data.remote.ProfileService;
import ui.message.impl.AppMessagePresenter;
import app.adverts.AdsManagerFactory;
import app.adverts.event.AdEvent;
import app.adverts.module.AdEventsModule;
import app.adverts.module.AdEventsModuleSubjectFactory;
import app.adverts.verify.AdsVerifierFactory;
import app.api.media.MediaApi;
import app.api.media.MediaApiFactory;
import app.api.news.NewsApiFactory;
import app.api.stats.StatsApi;
import app.common.connectivity.NetworkChecker;
import app.common.connectivity.NetworkCheckerFactory;
import app.common.domain.SectionMapper;
import app.common.domain.config.ConfigurationRepository;
import app.common.domain.match.MatchBettingRepository;
import app.common.domain.match.MatchLineupsRepository;
import app.common.domain.match.MatchStatsRepository;
import app.common.domain.player.FetchPlayerUseCaseFactory;
import app.common.domain.tables.TablesRepository;
import app.common.rules.CombinedRule;
import app.common.rules.DisplayRule;
import app.common.rules.FormatRule;
import app.common.rules.impl.CompositeRule;
import app.common.rules.impl.CompositeRuleFactory;
import app.common.rules.impl.FormattedRule;
import app.common.rules.impl.FormattedRuleFactory;
import app.common.rules.impl.RemoteConfigRule;
import app.common.rules.impl.RemoteConfigRuleFactory;
import app.common.rules.remote.RemoteRule;
import app.common.thread.SchedulerProviderFactory;
import app.data.home.HomeDataModule;
import app.data.home.HomeDataModuleObservableFactory;
import app.favorites.impl.CompetitionFavoritesRepositoryImplFactory;
import app.favorites.impl.MatchFavoritesRepositoryImplFactory;
import app.favorites.impl.TeamFavoritesRepositoryImplFactory;
import app.feature.notifications.NotificationBuilder;
import app.functional.Converter;
import app.match.summary.sections.betting.BettingSection;
import app.match.summary.sections.betting.BettingSectionFactory;
import app.match.summary.sections.comments.CommentariesSectionFactory;
import app.match.summary.sections.comments.UserReactionsSectionFactory;
import app.match.summary.sections.common.EventIconResolverFactory;
import app.match.summary.sections.details.MatchDetailsRowsBuilder;
import app.match.summary.sections.details.MatchDetailsRowsBuilderFactory;
import app.match.summary.sections.details.MatchDetailsSection;
import app.match.summary.sections.details.MatchDetailsSectionFactory;
import app.match.summary.sections.form.FormSectionFactory;
import app.match.summary.sections.headtohead.HeadToHeadSectionFactory;
import app.match.summary.sections.keyevents.KeyEventsSection;
import app.match.summary.sections.keyevents.KeyEventsSectionFactory;
import app.match.summary.sections.lineups.LineupsSectionFactory;
import app.match.summary.sections.alnevel.AlneVelSection;
import app.match.summary.sections.alnevel.AlneVelSectionFactory;
import app.match.summary.predictor.PredictorSection;
import app.match.summary.sections.predictor.PredictorSectionFactory;
import app.match.summary.sections.predictor.PredictorVotesMapperFactory;
import app.match.summary.sections.rating.PlayerRatingSectionFactory;
import app.match.summary.sections.report.MatchReportSectionFactory;
import app.match.summary.sections.stats.StatsSectionFactory;
import app.match.summary.sections.tables.TablesSection;
import app.match.summary.sections.tables.TablesSectionFactory;
import app.match.summary.sections.teamstats.TeamsStatsSectionFactory;
import app.match.summary.sections.topplayers.TopPlayersSectionFactory;
import app.match.summary.sections.videos.VideosSectionContentFactory;
import app.platform.analytics.EventLogger;
import app.platform.analytics.EventLoggerFactory;
import app.platform.banner.BannerSizeResolver;
import app.platform.banner.BannerSizeResolverFactory;
import app.platform.banner.request.BannerAdPresenter;
import app.platform.banner.request.BannerAdPresenterFactory;
import app.platform.banner.request.BannerViewBuilder;
import app.platform.banner.request.BannerViewBuilderFactory;
import app.platform.banner.verify.AppBannerVerifier;
import app.platform.banner.verify.AppBannerVerifierFactory;
import app.platform.banner.verify.BannerVerifier;
import app.platform.banner.verify.CompositeBannerVerifier;
import app.platform.banner.verify.CompositeBannerVerifierFactory;
import app.platform.launch.LaunchCounter;
import app.platform.launch.LaunchCounterFactory;
import app.platform.review.ReviewModule;
import app.platform.review.ReviewModuleEventsSubjectFactory;
import app.platform.review.ReviewModuleStoreFactory;
import app.platform.review.store.ReviewPreferencesFactory;
import app.platform.review.store.ReviewStore;
import app.platform.time.CurrentTimeFactory;
import app.presentation.summary.MatchSummaryContentConverter;
import app.presentation.summary.MatchSummaryContentConverterFactory;
import app.repository.basket.BasketRepositoryImplFactory;
import app.repository.competition.CompetitionRepositoryImplFactory;
import app.repository.config.ConfigurationRepositoryFactory;
import app.repository.match.MatchBettingRepositoryImpl;
import app.repository.match.MatchBettingRepositoryImplFactory;
import app.repository.match.MatchCacheFactory;
import app.repository.match.MatchDetailsRepositoryImplFactory;
import app.repository.match.MatchEventsRepositoryImplFactory;
import app.repository.match.MatchLineupsRepositoryImpl;
import app.repository.match.MatchLineupsRepositoryImplFactory;
import app.repository.match.MatchStatsRepositoryImpl;
import app.repository.match.MatchStatsRepositoryImplFactory;
import app.repository.player.PlayerRepositoryImpl;
import app.repository.player.PlayerRepositoryImplFactory;
import app.repository.search.SearchRepositoryImpl;
import app.repository.search.SearchRepositoryImplFactory;
import app.repository.tables.TablesRepositoryImpl;
import app.repository.tables.TablesRepositoryImplFactory;
import app.repository.teams.TeamRepositoryImplFactory;
import app.sdk.ads.banner.BannerAdConfig;
import app.sdk.ads.banner.BannerAdLoader;
import app.sdk.ads.banner.BannerAdRequestBuilderFactory;
import app.sdk.ads.banner.BannerAdSettings;
import app.sdk.ads.factory.BannerAdLoaderFactory;
import app.sdk.ads.model.AdContent;
import app.sdk.consent.verify.ConsentBannerVerifier;
import app.sdk.consent.verify.ConsentBannerVerifierFactory;
import app.sdk.media.module.PlaybackModule;
import app.sdk.media.module.PlaybackModuleControllerFactory;
import app.sdk.media.playback.PlaybackController;
import app.services.basket.BasketPlayerService;
import app.services.football.FootballBettingService;
import app.services.football.FootballNewsService;
import app.services.football.FootballTablesService;
import app.services.football.FootballTeamService;
import app.ui.DisplayableItem;
import app.ui.ads.AdPlacementChecker;
import app.ui.ads.AdRowsBuilderFactory;
import app.ui.basket.PageContentConverter;
import app.ui.basket.competition.BasketCompetitionRowsFactory;
import app.ui.basket.player.BasketPlayerSection;
import app.ui.basket.player.BasketPlayerSectionOrderFactory;
import app.ui.basket.player.career.PlayerCareerMapper;
import app.ui.basket.player.career.PlayerCareerMapperFactory;
import app.ui.basket.player.career.PlayerCareerRowBuilderFactory;
import app.ui.basket.player.sections.BasketPlayerPageConverter;
import app.ui.basket.player.sections.BasketPlayerPageConverterFactory;
import app.ui.basket.player.sections.CareerSectionConverterFactory;
import app.ui.basket.player.sections.DomesticSectionConverterFactory;
import app.ui.basket.player.sections.ProfileSectionConverterFactory;
import app.ui.display.DefaultDisplayRuleFactory;
import app.ui.format.TextFormatterFactory;
import app.settings.di.TextFormatter;
import app.ui.mapping.ItemConverter;
import app.ui.match.player.PlayerPresenterFactory;
import app.ui.notifications.NotificationBuilderImplFactory;
import app.sports.widgets.MatchSection;
import app.ui.tabs.TabTitleProviderFactory;
import app.di.factory2.video.VideoCollectionFactory;
import app.di.factory2.video.VideoSectionRowsFactory;
import com.evtedor.livescores.ads.wrapper.LivescoresSummaryAdsWrapper_Factory;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import app.network.set.CompositeMatchAdBannerVerifier_Factory;
import java.util.List;
import java.util.Map;

/**
 * Holds the graph as mutable public provider fields plus the module objects that accessors still
 * need after construction. A provider wrapped by DoubleCheck.provider returns the same object from
 * every get() once its first get() has succeeded; a plain factory is asked again on each get().
 * Two paths fill the fields: the constructor with its initialize steps, and wireDependencies,
 * which has to be called on the constructed component before anything reads the fields it assigns.
 */
public final class AppComponent implements ComponentContract, ApplicationGraph {
    /**
     * A provider field that is still unassigned when a factory is built hands that factory null,
     * and assigning the field afterwards does not reach factories that already exist, because each
     * keeps the reference it received. The same holds for every provider field below, so the order
     * in which fields are assigned is part of the graph's correctness.
     */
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
     * Module objects kept after construction; the constructor assigns each from its parameter of
     * the same name. The other module parameters, such as coreModule or remoteModule, are consumed
     * while the constructor builds factories or are passed on to the initialize steps, so an
     * accessor that needs a module at call time reads it from a field like these.
     */
    public final ApiModule apiModule;
    public final MediaModule mediaModule;
    public final core.privacy.di.PrivacyModule privacyModule;
    public final app.di.repository.events.info.comments.live.LiveCommentsModule liveCommentsModule;
    public final shared.football.events.api.di.EventsApiModule eventsApiModule;
    /**
     * Read at call time by compositeActivityInitializer and interstitialAdController, which call
     * the GMA module's provide methods directly instead of going through a cached provider, so
     * each call of those accessors asks the module again.
     */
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
     * One provider per subcomponent factory, declared as Provider<Object> so the field type says
     * nothing about what get() yields; the constructor builds each with a reference to this
     * component.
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
    public javax.inject.Provider<Object> subcomponentFactoryProvider27;
    public javax.inject.Provider<Object> subcomponentFactoryProvider28;
    public javax.inject.Provider<Object> subcomponentFactoryProvider29;
    public javax.inject.Provider<Object> subcomponentFactoryProvider30;
    public javax.inject.Provider<Object> subcomponentFactoryProvider31;
    public javax.inject.Provider<Object> subcomponentFactoryProvider32;
    public javax.inject.Provider<Object> subcomponentFactoryProvider33;
    public javax.inject.Provider<Object> subcomponentFactoryProvider34;
    public javax.inject.Provider<Object> subcomponentFactoryProvider35;
    public javax.inject.Provider<Object> subcomponentFactoryProvider36;
    public javax.inject.Provider<Object> subcomponentFactoryProvider37;
    public javax.inject.Provider<Object> subcomponentFactoryProvider38;
    public javax.inject.Provider<Object> subcomponentFactoryProvider39;
    public javax.inject.Provider<Object> subcomponentFactoryProvider40;
    public javax.inject.Provider<Object> subcomponentFactoryProvider41;
    public javax.inject.Provider<Object> subcomponentFactoryProvider42;
    public javax.inject.Provider<Object> subcomponentFactoryProvider43;
    public javax.inject.Provider<Object> subcomponentFactoryProvider44;
    public javax.inject.Provider<Object> subcomponentFactoryProvider45;
    public javax.inject.Provider<Object> subcomponentFactoryProvider46;
    public javax.inject.Provider<Object> subcomponentFactoryProvider47;
    public javax.inject.Provider<Object> subcomponentFactoryProvider48;
    public javax.inject.Provider<Object> subcomponentFactoryProvider49;
    public javax.inject.Provider<Object> subcomponentFactoryProvider50;
    public javax.inject.Provider<Object> subcomponentFactoryProvider51;
    public javax.inject.Provider<Object> subcomponentFactoryProvider52;
    public javax.inject.Provider<Object> subcomponentFactoryProvider53;
    public javax.inject.Provider<Object> subcomponentFactoryProvider54;
    public javax.inject.Provider<Object> subcomponentFactoryProvider55;
    public javax.inject.Provider<Object> subcomponentFactoryProvider56;
    public javax.inject.Provider<Object> subcomponentFactoryProvider57;
    public javax.inject.Provider<Object> subcomponentFactoryProvider58;
    public javax.inject.Provider<Object> subcomponentFactoryProvider59;
    public javax.inject.Provider<Object> subcomponentFactoryProvider60;
    public javax.inject.Provider<Object> subcomponentFactoryProvider61;
    public javax.inject.Provider<Object> subcomponentFactoryProvider62;
    public javax.inject.Provider<Object> subcomponentFactoryProvider63;
    public javax.inject.Provider<Object> subcomponentFactoryProvider64;
    public javax.inject.Provider<Object> subcomponentFactoryProvider65;
    public javax.inject.Provider<Object> subcomponentFactoryProvider66;
    public javax.inject.Provider<Object> subcomponentFactoryProvider67;
    public javax.inject.Provider<Object> subcomponentFactoryProvider68;
    public javax.inject.Provider<Object> subcomponentFactoryProvider69;
    public javax.inject.Provider<Object> subcomponentFactoryProvider70;
    public javax.inject.Provider<Object> subcomponentFactoryProvider71;
    public javax.inject.Provider<Object> subcomponentFactoryProvider72;
    public javax.inject.Provider<Object> subcomponentFactoryProvider73;
    public javax.inject.Provider<Object> subcomponentFactoryProvider74;
    public javax.inject.Provider<Object> subcomponentFactoryProvider75;
    public javax.inject.Provider<Object> subcomponentFactoryProvider76;
    public javax.inject.Provider<Object> subcomponentFactoryProvider77;
    public javax.inject.Provider<Object> subcomponentFactoryProvider78;
    public javax.inject.Provider<Object> subcomponentFactoryProvider79;
    public javax.inject.Provider<Object> subcomponentFactoryProvider80;
    public javax.inject.Provider<Object> subcomponentFactoryProvider81;
    public javax.inject.Provider<Object> subcomponentFactoryProvider82;
    public javax.inject.Provider<Object> subcomponentFactoryProvider83;
    public javax.inject.Provider<Object> subcomponentFactoryProvider84;
    public javax.inject.Provider<Object> subcomponentFactoryProvider85;
    public javax.inject.Provider<Object> subcomponentFactoryProvider86;
    public javax.inject.Provider<Object> subcomponentFactoryProvider87;
    public javax.inject.Provider<Object> subcomponentFactoryProvider88;
    public javax.inject.Provider<Object> subcomponentFactoryProvider89;
    public javax.inject.Provider<Object> subcomponentFactoryProvider90;
    public javax.inject.Provider<Object> subcomponentFactoryProvider91;
    public javax.inject.Provider<Object> subcomponentFactoryProvider92;
    public javax.inject.Provider<Object> subcomponentFactoryProvider93;
    public javax.inject.Provider<Object> subcomponentFactoryProvider94;
    public javax.inject.Provider<Object> subcomponentFactoryProvider95;
    public javax.inject.Provider<Object> subcomponentFactoryProvider96;
    public javax.inject.Provider<Object> subcomponentFactoryProvider97;
    public javax.inject.Provider<Object> subcomponentFactoryProvider98;
    public javax.inject.Provider<Object> subcomponentFactoryProvider99;
    public javax.inject.Provider<Object> subcomponentFactoryProvider100;
    public javax.inject.Provider<Object> subcomponentFactoryProvider101;
    public javax.inject.Provider<Object> subcomponentFactoryProvider102;
    public javax.inject.Provider<Object> subcomponentFactoryProvider103;
    public javax.inject.Provider<Object> subcomponentFactoryProvider104;
    public javax.inject.Provider<Object> subcomponentFactoryProvider105;
    public javax.inject.Provider<Object> subcomponentFactoryProvider106;

    /**
     * Builds the provider graph without creating the objects it describes: DoubleCheck.provider
     * does not call get() on the provider it wraps, so wrapping creates nothing, and services come
     * into being on their first get(). The order of the steps follows dependencies, for example
     * gsonProvider and runtimeEnvironmentProvider are assigned before the JsonSerializer factory
     * that takes them, and the notification repositories before the settings manager that combines
     * them.
     */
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
        // Modules are stored before the subcomponent providers are built, so if those providers
        // read module fields from this component they already find them set.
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
        // Each subcomponent provider receives this while the constructor is still running; any
        // component field it read during its own construction would still be null, since every
        // binding below is assigned afterwards.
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
        // Throws a NullPointerException carrying the given message before anything depends on the
        // application, so a null Application never reaches the shared preferences, context,
        // application name or privacy preference bindings built from it.
        Objects.requireNonNull(application, "instance cannot be null");
        // Scoped bindings are wrapped in DoubleCheck so that each is created only once.
        dagger.internal.InstanceFactory applicationInstance = (dagger.internal.InstanceFactory) (applicationProvider = dagger.internal.InstanceFactory.create(application));
        // The Application sits in an InstanceFactory, which returns that same object from every
        // get() and so needs no DoubleCheck. Here it feeds coreModule's shared preferences; the
        // cached field built from them is then reused by the user store, settings migrator,
        // preference store, notification stores and token preferences, and later by
        // loginPreferences and the preferences built in wireDependencies.
        javax.inject.Provider<SharedPreferences> sharedPreferencesFactory = new CoreModuleProvideSharedPreferencesFactory(coreModule, applicationInstance);
        // Each `instanceof DoubleCheck` check avoids double wrapping. A factory that is already a
        // caching provider is stored as is, so repeated wrapping never adds a second cache layer.
        sharedPreferencesProvider = !(sharedPreferencesFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(sharedPreferencesFactory) : sharedPreferencesFactory;
        // The runtime environment factory is a shared static INSTANCE; wrapping it here gives this
        // component its own cached RuntimeEnvironment, which the serializer, local storage, device
        // info and screen tracker bindings all receive.
        javax.inject.Provider runtimeEnvironmentFactory = app.di.runtime.RuntimeEnvironmentFactory.InstanceHolder.INSTANCE;
        runtimeEnvironmentProvider = !(runtimeEnvironmentFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(runtimeEnvironmentFactory) : runtimeEnvironmentFactory;
        // The if form used here and the ternary form above behave the same: wrap unless the
        // provider is already a DoubleCheck. The reassigned local is the cached provider, so
        // gsonProvider, the serializer factory below and the Retrofit converter later all hold the
        // wrapped one and share one Gson.
        javax.inject.Provider gsonFactory = new CoreModuleProvideGsonFactory(coreModule);
        if (!(gsonFactory instanceof dagger.internal.DoubleCheck)) {
            gsonFactory = dagger.internal.DoubleCheck.provider(gsonFactory);
        }
        gsonProvider = gsonFactory;
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> runtimeEnvironment = runtimeEnvironmentProvider;
        // Casting to the raw Provider type lets a typed provider fill whatever parameter type the
        // factory declares. With raw arguments the compiler no longer checks that each provider
        // lands in the matching parameter, so argument positions here and in the other raw-cast
        // factories have to follow each factory's constructor exactly.
        javax.inject.Provider<core.serialization.JsonSerializer> jsonSerializerFactory = new core.serialization.JsonSerializerFactory((javax.inject.Provider) runtimeEnvironment, gsonFactory);
        jsonSerializerProvider = !(jsonSerializerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(jsonSerializerFactory) : jsonSerializerFactory;
        // Feature flags are not wrapped in DoubleCheck, so each get() goes back to the feature
        // flags module factory. The user store receives this provider, and wireDependencies later
        // passes the same field to the match details and predictor sections.
        featureFlagsProvider = new app.di.repository.app.features.FeatureFlagsModuleProvideFeatureFlagsFactory(featureFlagsModule);
        // The debug analytics logger is cached once and handed to the user store, the crash
        // analytics logger, the analytics logger set, the HTTP logging interceptor and the
        // tracking manager, so all of them receive the same instance from get().
        javax.inject.Provider debugAnalyticsLoggerFactory = app.engage.analytics.debug.DebugAnalyticsLoggerFactory.InstanceHolder.INSTANCE;
        if (!(debugAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck)) {
            debugAnalyticsLoggerFactory = dagger.internal.DoubleCheck.provider(debugAnalyticsLoggerFactory);
        }
        debugAnalyticsLoggerProvider = debugAnalyticsLoggerFactory;
        javax.inject.Provider<SharedPreferences> userStorePreferences = sharedPreferencesProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> userStoreSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.di.repository.app.features.FeatureFlags> userStoreFeatureFlags = featureFlagsProvider;
        // The user store is built from the cached shared preferences, serializer and debug logger
        // plus the uncached feature flags; the serializer provider fills two of the factory's
        // parameters. Its cached result is reused by the settings migrator and the consent handler
        // further down.
        javax.inject.Provider<shared.account.api.local.store.UserStore> userStoreFactory = new shared.account.api.local.store.UserStoreFactory(userStorePreferences, (javax.inject.Provider) userStoreSerializer, (javax.inject.Provider) userStoreSerializer, userStoreFeatureFlags, debugAnalyticsLoggerFactory);
        userStoreProvider = !(userStoreFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(userStoreFactory) : userStoreFactory;
        // The settings source from userModule stays unwrapped and is also kept in
        // settingsSourceProvider; only the UserSettings built on top of it is cached, and that
        // cached provider is what the settings migrator receives.
        UserModuleProvideSettingsSourceFactory settingsSourceFactory = (UserModuleProvideSettingsSourceFactory) (settingsSourceProvider = new UserModuleProvideSettingsSourceFactory(userModule));
        javax.inject.Provider userSettingsFactory = new shared.account.api.local.store.UserSettingsFactory(settingsSourceFactory);
        if (!(userSettingsFactory instanceof dagger.internal.DoubleCheck)) {
            userSettingsFactory = dagger.internal.DoubleCheck.provider(userSettingsFactory);
        }
        userSettingsProvider = userSettingsFactory;
        javax.inject.Provider<SharedPreferences> migratorPreferences = sharedPreferencesProvider;
        javax.inject.Provider<shared.account.api.local.store.UserStore> migratorUserStore = userStoreProvider;
        // The migrator needs the shared preferences, the cached user store and the cached user
        // settings, so all three have to be assigned first; the consent handler later receives the
        // cached migrator.
        javax.inject.Provider<app.di.userdata.migration.SettingsMigrator> settingsMigratorFactory = new app.di.userdata.migration.SettingsMigratorFactory(migratorPreferences, (javax.inject.Provider) migratorUserStore, userSettingsFactory);
        settingsMigratorProvider = !(settingsMigratorFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(settingsMigratorFactory) : settingsMigratorFactory;
        javax.inject.Provider<SharedPreferences> preferenceStorePreferences = sharedPreferencesProvider;
        // One cached PreferenceStore over the shared preferences backs the team, competition and
        // match follow repositories, the tracking manager and the sampling policy.
        javax.inject.Provider<app.common.preferences.PreferenceStore> preferenceStoreFactory = new app.common.preferences.PreferenceStoreFactory(preferenceStorePreferences);
        preferenceStoreProvider = !(preferenceStoreFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(preferenceStoreFactory) : preferenceStoreFactory;
        // Event dispatcher, event tracker, a tracker set and the broadcaster form a chain. The
        // broadcaster receives trackers only through the set, so another tracker would have to be
        // added to the set builder below, with its first size argument raised to match.
        javax.inject.Provider eventDispatcherFactory = shared.tracking.events.EventDispatcherFactory.InstanceHolder.INSTANCE;
        if (!(eventDispatcherFactory instanceof dagger.internal.DoubleCheck)) {
            eventDispatcherFactory = dagger.internal.DoubleCheck.provider(eventDispatcherFactory);
        }
        eventDispatcherProvider = eventDispatcherFactory;
        javax.inject.Provider<app.analytics.tracking.EventTracker> eventTrackerFactory = new shared.tracking.events.EventTrackerFactory(eventDispatcherFactory);
        eventTrackerProvider = !(eventTrackerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(eventTrackerFactory) : eventTrackerFactory;
        // SetFactory.builder(1, 0) reserves room for one individual provider and no collection
        // provider; the single addProvider call fills it, so the set holds just the cached
        // EventTracker.
        dagger.internal.SetFactory.Builder eventTrackersBuilder = dagger.internal.SetFactory.builder(1, 0);
        javax.inject.Provider<app.analytics.tracking.EventTracker> eventTracker = eventTrackerProvider;
        eventTrackersBuilder.addProvider(eventTracker);
        dagger.internal.SetFactory eventTrackersFactory = (dagger.internal.SetFactory) (eventTrackersProvider = eventTrackersBuilder.build());
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> eventTrackerBroadcasterFactory = new app.tracking.core.analytics.events.EventTrackerBroadcasterFactory(eventTrackersFactory);
        eventTrackerBroadcasterProvider = !(eventTrackerBroadcasterFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(eventTrackerBroadcasterFactory) : eventTrackerBroadcasterFactory;
        // Configuration defaults come from configurationModule and are cached; of the three follow
        // repositories only the team one receives them.
        javax.inject.Provider configurationDefaultsFactory = new ConfigurationModuleProvideDefaultsFactory(configurationModule);
        if (!(configurationDefaultsFactory instanceof dagger.internal.DoubleCheck)) {
            configurationDefaultsFactory = dagger.internal.DoubleCheck.provider(configurationDefaultsFactory);
        }
        configurationDefaultsProvider = configurationDefaultsFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> teamFollowPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> teamFollowSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> teamFollowBroadcaster = eventTrackerBroadcasterProvider;
        // The default team follow repository is built from the cached preference store, serializer
        // (passed twice) and broadcaster plus the configuration defaults, then cached. Reading the
        // fields into locals first means every dependent gets the DoubleCheck-wrapped providers
        // rather than bare factories.
        javax.inject.Provider defaultTeamFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultTeamFollowRepositoryFactory((javax.inject.Provider) teamFollowPreferenceStore, (javax.inject.Provider) teamFollowSerializer, (javax.inject.Provider) teamFollowSerializer, (javax.inject.Provider) teamFollowBroadcaster, configurationDefaultsFactory);
        if (!(defaultTeamFollowRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultTeamFollowRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultTeamFollowRepositoryFactory);
        }
        defaultTeamFollowRepositoryProvider = defaultTeamFollowRepositoryFactory;
        // The notification settings module receives the cached default and its own result is
        // cached again, so there are two cache layers: once the first get() succeeds, later calls
        // reuse the module's result without going back to the module.
        javax.inject.Provider<app.di.userdata.notifications.follows.TeamFollowRepository> teamFollowRepositoryFactory = new NotificationSettingsModuleProvideTeamFollowRepositoryFactory(notificationSettingsModule, defaultTeamFollowRepositoryFactory);
        teamFollowRepositoryProvider = !(teamFollowRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(teamFollowRepositoryFactory) : teamFollowRepositoryFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> competitionFollowPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> competitionFollowSerializer = jsonSerializerProvider;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> competitionFollowBroadcaster = eventTrackerBroadcasterProvider;
        // The competition follow repository uses the same cached preference store, serializer and
        // broadcaster as the team one but no configuration defaults; as with teams, both the
        // default and the module-level repository are cached.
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
        // Match follows repeat the competition pattern exactly, so the three follow repositories
        // share one preference store, serializer and broadcaster instance.
        javax.inject.Provider defaultMatchFollowRepositoryFactory = new app.di.userdata.notifications.follows.DefaultMatchFollowRepositoryFactory((javax.inject.Provider) matchFollowPreferenceStore, (javax.inject.Provider) matchFollowSerializer, (javax.inject.Provider) matchFollowSerializer, (javax.inject.Provider) matchFollowBroadcaster);
        if (!(defaultMatchFollowRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultMatchFollowRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultMatchFollowRepositoryFactory);
        }
        defaultMatchFollowRepositoryProvider = defaultMatchFollowRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.follows.MatchFollowRepository> matchFollowRepositoryFactory = new NotificationSettingsModuleProvideMatchFollowRepositoryFactory(notificationSettingsModule, defaultMatchFollowRepositoryFactory);
        matchFollowRepositoryProvider = !(matchFollowRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(matchFollowRepositoryFactory) : matchFollowRepositoryFactory;
        javax.inject.Provider<SharedPreferences> notificationLevelPreferences = sharedPreferencesProvider;
        // The default notification level store is left unwrapped, both in the local and in
        // defaultNotificationLevelStoreProvider; caching happens one level up, where the settings
        // module's level store is wrapped.
        app.di.userdata.notifications.stores.NotificationLevelStoreFactory defaultNotificationLevelStoreFactory = (app.di.userdata.notifications.stores.NotificationLevelStoreFactory) (defaultNotificationLevelStoreProvider = new app.di.userdata.notifications.stores.NotificationLevelStoreFactory(notificationLevelPreferences));
        javax.inject.Provider notificationLevelStoreFactory = new NotificationSettingsModuleProvideNotificationLevelStoreFactory(notificationSettingsModule, defaultNotificationLevelStoreFactory);
        if (!(notificationLevelStoreFactory instanceof dagger.internal.DoubleCheck)) {
            notificationLevelStoreFactory = dagger.internal.DoubleCheck.provider(notificationLevelStoreFactory);
        }
        notificationLevelStoreProvider = notificationLevelStoreFactory;
        javax.inject.Provider<SharedPreferences> notificationRepositoryPreferences = sharedPreferencesProvider;
        // The preferences repository receives notificationLevelStoreFactory after it was
        // reassigned to the cached provider, so it shares the level store that the settings module
        // exposes rather than the unwrapped default.
        app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory defaultNotificationPreferencesRepositoryFactory = (app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory) (defaultNotificationPreferencesRepositoryProvider = new app.di.userdata.notifications.stores.NotificationPreferencesRepositoryFactory(notificationRepositoryPreferences, notificationLevelStoreFactory));
        javax.inject.Provider<app.di.userdata.notifications.preferences.NotificationPreferencesRepository> notificationPreferencesRepositoryFactory = new NotificationSettingsModuleProvideNotificationPreferencesRepositoryFactory(notificationSettingsModule, defaultNotificationPreferencesRepositoryFactory);
        notificationPreferencesRepositoryProvider = !(notificationPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(notificationPreferencesRepositoryFactory) : notificationPreferencesRepositoryFactory;
        javax.inject.Provider<SharedPreferences> soundStorePreferences = sharedPreferencesProvider;
        // Sound settings use the same two-tier pattern: a cached default store, a cached
        // module-level store, and a repository built over the module-level store rather than over
        // the default.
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
        javax.inject.Provider defaultSoundPreferencesRepositoryFactory = new app.di.userdata.notifications.stores.SoundPreferencesRepositoryFactory(soundRepositoryPreferences, soundStoreFactory);
        if (!(defaultSoundPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultSoundPreferencesRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultSoundPreferencesRepositoryFactory);
        }
        defaultSoundPreferencesRepositoryProvider = defaultSoundPreferencesRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.preferences.SoundPreferencesRepository> soundPreferencesRepositoryFactory = new NotificationSettingsModuleProvideSoundPreferencesRepositoryFactory(notificationSettingsModule, defaultSoundPreferencesRepositoryFactory);
        soundPreferencesRepositoryProvider = !(soundPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(soundPreferencesRepositoryFactory) : soundPreferencesRepositoryFactory;
        javax.inject.Provider<SharedPreferences> displayRepositoryPreferences = sharedPreferencesProvider;
        // Display preferences need only the shared preferences; no separate store sits between
        // them and the repository.
        javax.inject.Provider defaultDisplayPreferencesRepositoryFactory = new app.di.userdata.notifications.stores.DisplayPreferencesRepositoryFactory(displayRepositoryPreferences);
        if (!(defaultDisplayPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            defaultDisplayPreferencesRepositoryFactory = dagger.internal.DoubleCheck.provider(defaultDisplayPreferencesRepositoryFactory);
        }
        defaultDisplayPreferencesRepositoryProvider = defaultDisplayPreferencesRepositoryFactory;
        javax.inject.Provider<app.di.userdata.notifications.preferences.DisplayPreferencesRepository> displayPreferencesRepositoryFactory = new NotificationSettingsModuleProvideDisplayPreferencesRepositoryFactory(notificationSettingsModule, defaultDisplayPreferencesRepositoryFactory);
        displayPreferencesRepositoryProvider = !(displayPreferencesRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(displayPreferencesRepositoryFactory) : displayPreferencesRepositoryFactory;
        // The general and about sections come from the settings module alone, with no other
        // providers, and are cached, so the settings manager and any other reader get the same
        // section objects.
        javax.inject.Provider<app.di.userdata.notifications.sections.SettingsSection> generalSectionFactory = new NotificationSettingsModuleProvideGeneralSectionFactory(notificationSettingsModule);
        generalSectionProvider = !(generalSectionFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(generalSectionFactory) : generalSectionFactory;
        javax.inject.Provider<app.di.userdata.notifications.sections.SettingsSection> aboutSectionFactory = new NotificationSettingsModuleProvideAboutSectionFactory(notificationSettingsModule);
        aboutSectionProvider = !(aboutSectionFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(aboutSectionFactory) : aboutSectionFactory;
        // The section order also comes from the settings module and is passed as the last argument
        // to the settings manager.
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
        // The settings manager takes nine providers besides the module: three follow repositories,
        // three preference repositories, the general and about sections, and the section order.
        // All are read from fields or locals assigned above, which is why this step comes after
        // every one of them.
        javax.inject.Provider settingsManagerFactory = new NotificationSettingsModuleProvideSettingsManagerFactory(notificationSettingsModule, teamFollowRepository, competitionFollowRepository, matchFollowRepository, notificationPreferencesRepository, soundPreferencesRepository, displayPreferencesRepository, generalSection, aboutSection, sectionOrderFactory);
        if (!(settingsManagerFactory instanceof dagger.internal.DoubleCheck)) {
            settingsManagerFactory = dagger.internal.DoubleCheck.provider(settingsManagerFactory);
        }
        settingsManagerProvider = settingsManagerFactory;
        // The settings facade is not cached; each get() asks the binding module again, but with
        // the one cached settings manager behind it.
        settingsFacadeProvider = new NotificationBindingModuleProvideSettingsFacadeFactory(notificationBindingModule, settingsManagerFactory);
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> storageRuntimeEnvironment = runtimeEnvironmentProvider;
        javax.inject.Provider<core.serialization.JsonSerializer> storageSerializer = jsonSerializerProvider;
        // Local storage shares the cached runtime environment and serializer with the user store.
        javax.inject.Provider<app.di.storage.LocalStorage> localStorageFactory = new app.di.storage.LocalStorageFactory((javax.inject.Provider) storageRuntimeEnvironment, (javax.inject.Provider) storageSerializer);
        localStorageProvider = !(localStorageFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(localStorageFactory) : localStorageFactory;
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> crashDebugLogger = debugAnalyticsLoggerProvider;
        // The crash analytics logger is built over the cached debug logger and is itself cached;
        // it is one of the four members of the analytics logger set below.
        javax.inject.Provider<app.engage.analytics.crash.CrashAnalyticsLogger> crashAnalyticsLoggerFactory = new app.engage.analytics.crash.CrashAnalyticsLoggerFactory((javax.inject.Provider) crashDebugLogger);
        crashAnalyticsLoggerProvider = !(crashAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(crashAnalyticsLoggerFactory) : crashAnalyticsLoggerFactory;
        javax.inject.Provider<Application> contextApplication = applicationProvider;
        // The Context comes from applicationModule and is cached. Besides the analytics clients it
        // feeds the consent dialog launcher, the cache directory and the user agent; static
        // accessors and wireDependencies read contextProvider at call time.
        javax.inject.Provider contextFactory = new ApplicationModuleProvideContextFactory(applicationModule, contextApplication);
        if (!(contextFactory instanceof dagger.internal.DoubleCheck)) {
            contextFactory = dagger.internal.DoubleCheck.provider(contextFactory);
        }
        contextProvider = contextFactory;
        // Firebase analytics and its logger are each cached; the logger receives only the
        // analytics provider, not the Context.
        javax.inject.Provider firebaseAnalyticsFactory = new app.engage.analytics.firebase.FirebaseModuleProvideFirebaseAnalyticsFactory(firebaseModule, contextFactory);
        if (!(firebaseAnalyticsFactory instanceof dagger.internal.DoubleCheck)) {
            firebaseAnalyticsFactory = dagger.internal.DoubleCheck.provider(firebaseAnalyticsFactory);
        }
        firebaseAnalyticsProvider = firebaseAnalyticsFactory;
        javax.inject.Provider<app.engage.analytics.events.FirebaseAnalyticsLogger> firebaseAnalyticsLoggerFactory = new app.engage.analytics.events.FirebaseAnalyticsLoggerFactory(firebaseAnalyticsFactory);
        firebaseAnalyticsLoggerProvider = !(firebaseAnalyticsLoggerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(firebaseAnalyticsLoggerFactory) : firebaseAnalyticsLoggerFactory;
        javax.inject.Provider<Application> applicationNameApplication = applicationProvider;
        // The application name is cached and used here only by the Comscore client, together with
        // the cached Context.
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
        // builder(4, 0) matches the four addProvider calls that follow: crash, debug, Firebase and
        // Comscore loggers. Each of the four is cached, so every set this factory yields holds the
        // same four logger objects; the analytics dispatcher receives this set.
        dagger.internal.SetFactory.Builder analyticsLoggersBuilder = dagger.internal.SetFactory.builder(4, 0);
        javax.inject.Provider<app.engage.analytics.crash.CrashAnalyticsLogger> crashAnalyticsLogger = crashAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(crashAnalyticsLogger);
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> debugAnalyticsLogger = debugAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(debugAnalyticsLogger);
        javax.inject.Provider<app.engage.analytics.events.FirebaseAnalyticsLogger> firebaseAnalyticsLogger = firebaseAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(firebaseAnalyticsLogger);
        javax.inject.Provider<app.analytics.comscore.ComscoreAnalyticsLogger> comscoreAnalyticsLogger = comscoreAnalyticsLoggerProvider;
        analyticsLoggersBuilder.addProvider(comscoreAnalyticsLogger);
        analyticsLoggersProvider = analyticsLoggersBuilder.build();
        // Consent state comes from a shared static factory and is cached per component; the
        // consent listener built further down receives it.
        javax.inject.Provider consentStateFactory = core.privacy.consent.ConsentStateFactory.InstanceHolder.INSTANCE;
        consentStateProvider = !(consentStateFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(consentStateFactory) : consentStateFactory;
        // The privacy module's own consent listeners are a set provider that is not cached; it
        // becomes the collection part of the combined listener set.
        consentListenersProvider = new core.privacy.di.PrivacyModuleProvideConsentListenersFactory(privacyModule);
        javax.inject.Provider<Application> privacyApplication = applicationProvider;
        // Privacy preferences are built from the Application provider rather than the Context
        // binding, and are cached; the vendor repository reads them.
        javax.inject.Provider privacyPreferencesFactory = new core.privacy.di.PrivacyPreferencesFactory(privacyApplication);
        if (!(privacyPreferencesFactory instanceof dagger.internal.DoubleCheck)) {
            privacyPreferencesFactory = dagger.internal.DoubleCheck.provider(privacyPreferencesFactory);
        }
        privacyPreferencesProvider = privacyPreferencesFactory;
        // The vendor list parser factory is a shared static instance passed without a DoubleCheck
        // wrapper to both the vendor repository and the vendor consent listener.
        core.privacy.vendors.gdpr.json.VendorListParserFactory vendorListParserFactory = core.privacy.vendors.gdpr.json.VendorListParserFactory.InstanceHolder.INSTANCE;
        javax.inject.Provider<core.privacy.vendors.VendorRepository> vendorRepositoryFactory = new core.privacy.vendors.VendorRepositoryFactory(privacyPreferencesFactory, (javax.inject.Provider) vendorListParserFactory);
        vendorRepositoryProvider = !(vendorRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(vendorRepositoryFactory) : vendorRepositoryFactory;
        javax.inject.Provider<Context> consentDialogContext = contextProvider;
        // The consent dialog launcher is built from the cached Context and cached; the vendor
        // consent listener takes it.
        javax.inject.Provider<core.privacy.ui.ConsentDialogLauncher> consentDialogLauncherFactory = new core.privacy.ui.ConsentDialogLauncherFactory(consentDialogContext);
        consentDialogLauncherProvider = !(consentDialogLauncherFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(consentDialogLauncherFactory) : consentDialogLauncherFactory;
        javax.inject.Provider<Context> cacheDirectoryContext = contextProvider;
        // The cache directory is resolved from the cached Context and feeds the OkHttp cache from
        // remoteModule; both are cached, so the API client is given one okhttp3.Cache instance per
        // component.
        javax.inject.Provider cacheDirectoryFactory = new ApplicationModuleProvideCacheDirectoryFactory(applicationModule, cacheDirectoryContext);
        if (!(cacheDirectoryFactory instanceof dagger.internal.DoubleCheck)) {
            cacheDirectoryFactory = dagger.internal.DoubleCheck.provider(cacheDirectoryFactory);
        }
        cacheDirectoryProvider = cacheDirectoryFactory;
        javax.inject.Provider<okhttp3.Cache> httpCacheFactory = new RemoteModuleProvideHttpCacheFactory(remoteModule, cacheDirectoryFactory);
        httpCacheProvider = !(httpCacheFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(httpCacheFactory) : httpCacheFactory;
        // Endpoints from the environment module are cached and reach the authorization interceptor
        // together with the token provider.
        javax.inject.Provider<app.common.config.Endpoints> endpointsFactory = new app.common.environment.EnvironmentModuleProvideEndpointsFactory(environmentModule);
        endpointsProvider = !(endpointsFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(endpointsFactory) : endpointsFactory;
        javax.inject.Provider<SharedPreferences> tokenSharedPreferences = sharedPreferencesProvider;
        // Token preferences over the shared preferences feed the token provider; both are cached,
        // and the token provider goes into the authorization interceptor.
        javax.inject.Provider tokenPreferencesFactory = new app.di.userdata.TokenPreferencesFactory(tokenSharedPreferences);
        if (!(tokenPreferencesFactory instanceof dagger.internal.DoubleCheck)) {
            tokenPreferencesFactory = dagger.internal.DoubleCheck.provider(tokenPreferencesFactory);
        }
        tokenPreferencesProvider = tokenPreferencesFactory;
        javax.inject.Provider tokenProviderFactory = new app.di.userdata.TokenProviderFactory(tokenPreferencesFactory);
        if (!(tokenProviderFactory instanceof dagger.internal.DoubleCheck)) {
            tokenProviderFactory = dagger.internal.DoubleCheck.provider(tokenProviderFactory);
        }
        tokenProvider = tokenProviderFactory;
        javax.inject.Provider<app.common.config.Endpoints> endpoints = endpointsProvider;
        // The authorization interceptor is not cached, so each get() goes back to its factory,
        // always over the same cached endpoints and token provider.
        authorizationInterceptorProvider = new core.network.client.interceptors.AuthorizationInterceptorFactory(endpoints, tokenProviderFactory);
        javax.inject.Provider<Context> userAgentContext = contextProvider;
        // The user agent is resolved from the environment module and the cached Context and is
        // cached; the interceptor carrying it is not.
        javax.inject.Provider userAgentFactory = new app.common.environment.EnvironmentModuleProvideUserAgentFactory(environmentModule, userAgentContext);
        if (!(userAgentFactory instanceof dagger.internal.DoubleCheck)) {
            userAgentFactory = dagger.internal.DoubleCheck.provider(userAgentFactory);
        }
        userAgentProvider = userAgentFactory;
        userAgentInterceptorProvider = new core.network.client.interceptors.UserAgentInterceptorFactory(userAgentFactory);
        // The signing key source and clock come from shared static factories and are cached per
        // component; the request signer below pairs them.
        javax.inject.Provider signingKeySourceFactory = core.network.client.SigningKeySourceFactory.InstanceHolder.INSTANCE;
        signingKeySourceProvider = !(signingKeySourceFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(signingKeySourceFactory) : signingKeySourceFactory;
        javax.inject.Provider clockFactory = core.clock.ClockFactory.InstanceHolder.INSTANCE;
        if (!(clockFactory instanceof dagger.internal.DoubleCheck)) {
            clockFactory = dagger.internal.DoubleCheck.provider(clockFactory);
        }
        clockProvider = clockFactory;
        javax.inject.Provider<core.network.client.SigningKeySource> signingKeySource = signingKeySourceProvider;
        // The request signer factory is stored unwrapped in both requestSignerProvider and the
        // local, and the signature interceptor built over it is not cached either; only the key
        // source and clock underneath are shared instances.
        core.network.client.RequestSignerFactory requestSignerFactory = (core.network.client.RequestSignerFactory) (requestSignerProvider = new core.network.client.RequestSignerFactory((javax.inject.Provider) signingKeySource, clockFactory));
        signatureInterceptorProvider = new core.network.client.interceptors.SignatureInterceptorFactory((javax.inject.Provider) requestSignerFactory);
        javax.inject.Provider<app.analytics.debug.DebugAnalyticsLogger> loggingDebugLogger = debugAnalyticsLoggerProvider;
        // The HTTP logging interceptor from remoteModule receives the cached debug logger and is
        // cached.
        javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorFactory = new RemoteModuleProvideLoggingInterceptorFactory(remoteModule, (javax.inject.Provider) loggingDebugLogger);
        loggingInterceptorProvider = !(loggingInterceptorFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(loggingInterceptorFactory) : loggingInterceptorFactory;
        // The server environment from serverModule is left unwrapped; the ServerConfig built from
        // it is cached and goes to the API client.
        ServerModuleProvideServerEnvironmentFactory serverEnvironmentFactory = (ServerModuleProvideServerEnvironmentFactory) (serverEnvironmentProvider = new ServerModuleProvideServerEnvironmentFactory(serverModule));
        javax.inject.Provider<ServerConfig> serverConfigFactory = new ServerConfigFactory(serverEnvironmentFactory);
        serverConfigProvider = !(serverConfigFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(serverConfigFactory) : serverConfigFactory;
        javax.inject.Provider<Gson> converterGson = gsonProvider;
        // Retrofit's Gson converter factory is built over the cached Gson, and the call adapter
        // factory comes from coreModule alone; both are cached.
        javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryFactory = new CoreModuleProvideConverterFactoryFactory(coreModule, converterGson);
        converterFactoryProvider = !(converterFactoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(converterFactoryFactory) : converterFactoryFactory;
        javax.inject.Provider<retrofit2.CallAdapter.Factory> callAdapterFactoryFactory = new CoreModuleProvideCallAdapterFactoryFactory(coreModule);
        callAdapterFactoryProvider = !(callAdapterFactoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(callAdapterFactoryFactory) : callAdapterFactoryFactory;
        // The base URL comes from applicationModule with no other inputs and is cached; it is the
        // last argument of the API client factory.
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
        // The API client combines nine providers by position: HTTP cache, authorization, user
        // agent, signature and logging interceptors, server config, converter factory, call
        // adapter factory and base URL. Several are raw or cast to raw, so swapping two of them
        // would still compile; the order has to match ApiClientFactory's constructor.
        javax.inject.Provider apiClientFactory = new core.network.client.ApiClientFactory(httpCache, authorizationInterceptor, userAgentInterceptor, signatureInterceptor, loggingInterceptor, (javax.inject.Provider) serverConfig, converterFactory, callAdapterFactory, baseUrlFactory);
        if (!(apiClientFactory instanceof dagger.internal.DoubleCheck)) {
            apiClientFactory = dagger.internal.DoubleCheck.provider(apiClientFactory);
        }
        apiClientProvider = apiClientFactory;
        // The API service is built by apiModule over the cached client and is cached; the football
        // service on top of it is not, so each get() goes back to FootballServiceFactory with the
        // same cached API service.
        javax.inject.Provider apiServiceFactory = new ApiModuleProvideApiServiceFactory(apiModule, apiClientFactory);
        if (!(apiServiceFactory instanceof dagger.internal.DoubleCheck)) {
            apiServiceFactory = dagger.internal.DoubleCheck.provider(apiServiceFactory);
        }
        apiServiceProvider = apiServiceFactory;
        footballServiceProvider = new app.di.football.remote.service.FootballServiceFactory(apiServiceFactory);
        // The locale from applicationModule is cached and feeds the cached language resolver,
        // which the default event repository uses alongside the football service.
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
        // The default event repository stays unwrapped and is handed to remoteModule; the module's
        // result is the cached EventRepository that the consent handler receives.
        app.di.repository.events.DefaultEventRepositoryFactory defaultEventRepositoryFactory = (app.di.repository.events.DefaultEventRepositoryFactory) (defaultEventRepositoryProvider = new app.di.repository.events.DefaultEventRepositoryFactory(footballService, languageResolverFactory));
        javax.inject.Provider<app.di.repository.events.EventRepository> eventRepositoryFactory = new RemoteModuleProvideEventRepositoryFactory(remoteModule, defaultEventRepositoryFactory);
        eventRepositoryProvider = !(eventRepositoryFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(eventRepositoryFactory) : eventRepositoryFactory;
        // The device id from deviceModule and the cached runtime environment make up the cached
        // DeviceInfo, which the device info parameter wraps; wireDependencies later passes
        // deviceInfoProvider to the event logger.
        javax.inject.Provider deviceIdFactory = new app.data.device.DeviceModuleProvideDeviceIdFactory(deviceModule);
        if (!(deviceIdFactory instanceof dagger.internal.DoubleCheck)) {
            deviceIdFactory = dagger.internal.DoubleCheck.provider(deviceIdFactory);
        }
        deviceIdProvider = deviceIdFactory;
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> deviceRuntimeEnvironment = runtimeEnvironmentProvider;
        javax.inject.Provider deviceInfoFactory = new app.data.DeviceInfoFactory(deviceIdFactory, (javax.inject.Provider) deviceRuntimeEnvironment);
        if (!(deviceInfoFactory instanceof dagger.internal.DoubleCheck)) {
            deviceInfoFactory = dagger.internal.DoubleCheck.provider(deviceInfoFactory);
        }
        deviceInfoProvider = deviceInfoFactory;
        javax.inject.Provider<app.data.entries.DeviceInfoParameter> deviceInfoParameterFactory = new app.data.entries.DeviceInfoParameterFactory(deviceInfoFactory);
        deviceInfoParameterProvider = !(deviceInfoParameterFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(deviceInfoParameterFactory) : deviceInfoParameterFactory;
        // A one-element set holding the cached device info parameter; with the shared default
        // parameters it makes up the request parameters.
        dagger.internal.SetFactory.Builder parameterEntriesBuilder = dagger.internal.SetFactory.builder(1, 0);
        javax.inject.Provider<app.data.entries.DeviceInfoParameter> deviceInfoParameter = deviceInfoParameterProvider;
        parameterEntriesBuilder.addProvider(deviceInfoParameter);
        dagger.internal.SetFactory parameterEntriesFactory = (dagger.internal.SetFactory) (parameterEntriesProvider = parameterEntriesBuilder.build());
        app.data.entries.DefaultParametersFactory defaultParametersFactory = app.data.entries.DefaultParametersFactory.InstanceHolder.INSTANCE;
        // The request parameters provider is not cached, so each get() asks
        // requestParametersModule again to combine the defaults with the parameter set; the user
        // parameters built on it are cached.
        app.data.parameters.RequestParametersModuleProvideParametersFactory requestParametersFactory = (app.data.parameters.RequestParametersModuleProvideParametersFactory) (requestParametersProvider = new app.data.parameters.RequestParametersModuleProvideParametersFactory(requestParametersModule, defaultParametersFactory, parameterEntriesFactory));
        javax.inject.Provider userParametersFactory = new shared.account.api.local.store.UserParametersFactory(requestParametersFactory);
        if (!(userParametersFactory instanceof dagger.internal.DoubleCheck)) {
            userParametersFactory = dagger.internal.DoubleCheck.provider(userParametersFactory);
        }
        userParametersProvider = userParametersFactory;
        javax.inject.Provider<shared.account.api.local.store.UserStore> consentUserStore = userStoreProvider;
        javax.inject.Provider<app.di.repository.events.EventRepository> eventRepository = eventRepositoryProvider;
        javax.inject.Provider<app.di.userdata.migration.SettingsMigrator> settingsMigrator = settingsMigratorProvider;
        // The consent handler is unwrapped and kept in consentHandlerProvider; it needs the user
        // store, event repository, settings migrator and user parameters, all assigned above, and
        // the vendor consent listener below is what receives it.
        core.privacy.ui.handler.ConsentHandlerFactory consentHandlerFactory = (core.privacy.ui.handler.ConsentHandlerFactory) (consentHandlerProvider = new core.privacy.ui.handler.ConsentHandlerFactory((javax.inject.Provider) consentUserStore, eventRepository, (javax.inject.Provider) settingsMigrator, userParametersFactory));
        javax.inject.Provider<core.privacy.vendors.VendorRepository> vendorRepository = vendorRepositoryProvider;
        javax.inject.Provider<core.privacy.ui.ConsentDialogLauncher> consentDialogLauncher = consentDialogLauncherProvider;
        // The vendor consent listener combines the parser, vendor repository, dialog launcher and
        // consent handler and is cached; it becomes the single individual element of the combined
        // consent listener set.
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
        // The privacy module's consent listener receives the cached consent state and the combined
        // set and is not cached itself; the tracking manager takes it next.
        consentListenerProvider = new core.privacy.di.PrivacyModuleProvideConsentListenerFactory(privacyModule, consentState, allConsentListenersFactory);
        u.a.a.j.b externalClientDefaults = u.a.a.j.b.a_2.a;
        u.a.a.h_2 externalClientFactory = new u.a.a.h_2((javax.inject.Provider) externalClientDefaults);
        javax.inject.Provider externalClient;
        // Casting to Object lets the instanceof test compile whatever the declared class's
        // relation to DoubleCheck is; the test and wrapping behave as in the other bindings.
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
        // The tracking manager gathers the consent listener, preference store, the wrapped client
        // provider, the shared time provider and the debug logger, and is cached; the analytics
        // dispatcher takes it next.
        javax.inject.Provider trackingManagerFactory = new app.common.tracking.TrackingManagerFactory(consentListener, (javax.inject.Provider) trackingPreferenceStore, externalClient, (javax.inject.Provider) timeProviderFactory, (javax.inject.Provider) trackingDebugLogger);
        if (!(trackingManagerFactory instanceof dagger.internal.DoubleCheck)) {
            trackingManagerFactory = dagger.internal.DoubleCheck.provider(trackingManagerFactory);
        }
        trackingManagerProvider = trackingManagerFactory;
        javax.inject.Provider<app.common.preferences.PreferenceStore> samplingPreferenceStore = preferenceStoreProvider;
        javax.inject.Provider<core.clock.Clock> clock = clockProvider;
        // The sampling policy over the preference store and the cached clock is kept unwrapped in
        // samplingPolicyProvider and the local.
        shared.tracking.sampling.config.local.SamplingPolicyFactory samplingPolicyFactory = (shared.tracking.sampling.config.local.SamplingPolicyFactory) (samplingPolicyProvider = new shared.tracking.sampling.config.local.SamplingPolicyFactory((javax.inject.Provider) samplingPreferenceStore, (javax.inject.Provider) clock));
        javax.inject.Provider<Set<app.analytics.mediator.AnalyticsLogger>> analyticsLoggers = analyticsLoggersProvider;
        // The analytics dispatcher joins the four-logger set with the tracking manager and
        // sampling policy and is cached; the screen tracker is built on it.
        javax.inject.Provider analyticsDispatcherFactory = new app.tracking.core.analytics.logging.loggers.AnalyticsDispatcherFactory(analyticsLoggers, trackingManagerFactory, (javax.inject.Provider) samplingPolicyFactory);
        if (!(analyticsDispatcherFactory instanceof dagger.internal.DoubleCheck)) {
            analyticsDispatcherFactory = dagger.internal.DoubleCheck.provider(analyticsDispatcherFactory);
        }
        analyticsDispatcherProvider = analyticsDispatcherFactory;
        javax.inject.Provider<app.tracking.core.analytics.events.EventTrackerBroadcaster> screenEventBroadcaster = eventTrackerBroadcasterProvider;
        javax.inject.Provider<app.di.runtime.RuntimeEnvironment> screenRuntimeEnvironment = runtimeEnvironmentProvider;
        // The screen tracker ties the dispatcher to the event broadcaster and runtime environment.
        // Its cached provider lands in the public screenTrackerProvider field, which
        // interstitialAdController and the event logger in wireDependencies read.
        javax.inject.Provider<app.tracking.core.screens.pages.views.trackers.ScreenTracker> screenTrackerFactory = new app.tracking.core.screens.pages.views.trackers.ScreenTrackerFactory(analyticsDispatcherFactory, (javax.inject.Provider) screenEventBroadcaster, (javax.inject.Provider) screenRuntimeEnvironment);
        screenTrackerProvider = !(screenTrackerFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(screenTrackerFactory) : screenTrackerFactory;
        // A one-element set holding the screen tracker feeds the screen tracking dispatcher, which
        // is left uncached.
        dagger.internal.SetFactory.Builder screenTrackersBuilder = dagger.internal.SetFactory.builder(1, 0);
        javax.inject.Provider<app.tracking.core.screens.pages.views.trackers.ScreenTracker> screenTracker = screenTrackerProvider;
        screenTrackersBuilder.addProvider(screenTracker);
        dagger.internal.SetFactory screenTrackersFactory = (dagger.internal.SetFactory) (screenTrackersProvider = screenTrackersBuilder.build());
        screenTrackingDispatcherProvider = new app.tracking.core.screens.pages.views.trackers.ScreenTrackingDispatcherFactory(screenTrackersFactory);
        // The remaining bindings are wired in the following initialization steps.
        initialize2(analyticsSetupModule, requestParametersModule, module, gmaAdsConfigurationModule, notificationSettingsModule, apiModule, engagementModule, bannerModule, mediaModule);
        // initialize3 takes the largest share of modules, including every widget and player module
        // passed to the constructor.
        initialize3(analyticsSetupModule, tablesModule, competitionModule, module, pelneFenModule, quizModule, alertsModule, scoresModule, apiModule, bannerModule, pelneFenConfigModule, mediaModule, searchModule, playerStatsModule, widgetConfigModule, playerCareerModule, playerModule, widgetDataModule, widgetModule, matchFilterModule);
        initialize4(keyValueModule, notificationSettingsModule, apiModule, engagementModule, bannerModule, mediaModule, oddsModule);
        // keyValueModule is passed to the last two steps only, and the privacy and news modules to
        // initialize5 alone.
        initialize5(keyValueModule, tablesModule, privacyModule, newsModule, module, bannerModule);
    }

    // Builds ads, consent, login and football data objects from the graph's providers and modules.
    public Provider<DateFormatter> dateFormatterProvider;
    /**
     * Read by navigator(), which returns the AppNavigator it yields unchanged after null checks.
     */
    public Provider<AppNavigator> appNavigatorProvider;
    public Provider<SquadService> squadServiceProvider;
    public Provider<ConsentService> consentServiceProvider;
    public Provider<AdListener> adListenerProvider;
    public Provider<ImageCache> imageCacheProvider;
    public Provider<DefaultReporter> defaultReporterProvider;
    public Provider<ReporterPlugin> reporterPluginProvider;
    public Provider<FavoritesManagerImpl> favoritesManagerImplProvider;
    public Provider<ConsentPreferences> consentPreferencesProvider;
    public Provider<io.reactivex.subjects.Subject<ProfileEvent>> profileEventSubjectProvider;
    public Provider<ConsentPreferencesImpl> consentPreferencesImplProvider;
    public Provider<PlayerService> playerServiceProvider;
    public Provider<ProfileService> profileServiceProvider;
    public Provider<CompetitionService> competitionServiceProvider;
    public Provider<MatchService> matchServiceProvider;
    /**
     * The callback manager and login manager are read together by loginPresenter to build the
     * FacebookLoginProvider on each call.
     */
    public Provider<CallbackManager> callbackManagerProvider;
    public Provider<ScreenTracker> screenTrackerProvider;
    public Provider<LoginManager> loginManagerProvider;
    public Provider<ExternalAccountClient> externalAccountClientProvider;
    public Provider<NewsService> newsServiceProvider;
    /**
     * Read by interstitialAdController as the default banner factory passed to
     * ImplementationSelector.
     */
    public Provider<EmptyBannerAdWrapperFactory> emptyBannerAdWrapperFactoryProvider;
    public Provider<SearchService> searchServiceProvider;
    public Provider<SuggestionService> suggestionServiceProvider;
    /**
     * These module fields are not final. managersModule, accountModule, monitoringModule and
     * navigationModule are read at call time by the static accessors and adsSettingsManager, and
     * several of those pass them to Objects.requireNonNull, so a null module there throws a
     * NullPointerException.
     */
    public AppModule appModule;
    public ManagersModule managersModule;
    public AccountModule accountModule;
    public ConfigModule configModule;
    public app.di.factory2.storage.StorageModule storageModule;
    public app.di.factory2.network.NetworkModule networkModule;
    public CacheModule cacheModule;
    public AnalyticsModule analyticsModule;
    public MonitoringModule monitoringModule;
    public NavigationModule navigationModule;
    public Provider<Object> alphaBindingProvider;
    public Provider<Object> bravoBindingProvider;
    public Provider<Object> charlieBindingProvider;
    public Provider<Object> deltaBindingProvider;
    public Provider<Object> echoBindingProvider;
    public Provider<Object> foxtrotBindingProvider;
    public Provider<Object> golfBindingProvider;
    public Provider<Object> hotelBindingProvider;
    public Provider<Object> indiaBindingProvider;
    public Provider<Object> juliettBindingProvider;
    public Provider<Object> kiloBindingProvider;
    public Provider<Object> limaBindingProvider;
    public Provider<Object> mikeBindingProvider;
    public Provider<Object> novemberBindingProvider;
    public Provider<Object> oscarBindingProvider;
    public Provider<Object> papaBindingProvider;
    public Provider<Object> quebecBindingProvider;
    public Provider<Object> romeoBindingProvider;
    public Provider<Object> sierraBindingProvider;
    public Provider<Object> tangoBindingProvider;
    public Provider<Object> uniformBindingProvider;
    public Provider<Object> victorBindingProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AppStringResources> appStringResourcesProvider;
    public Provider<CompositeLogger> compositeLoggerProvider;
    public Provider<AndroidDeviceInfo> androidDeviceInfoProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<EventTracker> eventTrackerProvider;
    public Provider<UserTracker> userTrackerProvider;
    public Provider<EventQueue> eventQueueProvider;
    public Provider<Context> contextProvider;
    public Provider<AppEnvironment> appEnvironmentProvider;
    public Provider<AdUnitIds> adUnitIdsProvider;
    public Provider<AdsConfigRepository> adsConfigRepositoryProvider;
    public Provider<AppMessagePresenter> appMessagePresenterProvider;

    /**
     * Builds the activity initializer graph anew on each call. ImmutableSet.of with six
     * initializers and an empty trailing array uses Guava's varargs overload, so the inner set
     * holds six distinct network initializers. That set and a logger make an
     * AdsActivityInitializer, which the GMA module turns into the single element of the outer set.
     * compositeLoggerProvider.get() is called six times and consentState() four times per call.
     */
    public static CompositeActivityInitializer compositeActivityInitializer(AppComponent component) {
        return new CompositeActivityInitializer(ImmutableSet.of(GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory.provideAdsActivityInitializer(component.gmaAdsConfigurationModule,
                new AdsActivityInitializer(ImmutableSet.of(new AdColonyInitializer(component.consentState(), component.compositeLoggerProvider.get()),
                new AppLovinInitializer(component.consentState(), component.compositeLoggerProvider.get()), new FacebookAdsInitializer(component.consentState(), component.compositeLoggerProvider.get()),
                new InMobiInitializer(component.consentState(), component.compositeLoggerProvider.get()), new AmazonPublisherInitializer(component.adsConfigRepositoryProvider.get()),
                new AppHarbrsInitializer(component.adsConfigRepositoryProvider.get(), component.compositeLoggerProvider.get()), new AdNetworkInitializer[0]), component.compositeLoggerProvider.get()))));
    }

    /**
     * Assembles an InterstitialAdController from provider values plus two implementations chosen
     * at call time. The banner choice gets the empty banner factory as default and an empty custom
     * set; the interstitial choice gets a new DefaultInterstitialAdWrapperFactory and a
     * one-element set holding a DFP factory. Each chosen value is checked with
     * Objects.requireNonNull, so a null choice throws here rather than inside the controller.
     */
    public static InterstitialAdController interstitialAdController(AppComponent component) {
        Context context = component.contextProvider.get();
        Environment environment = component.appEnvironmentProvider.get();
        DeviceInfo deviceInfo = component.androidDeviceInfoProvider.get();
        Preferences preferences = component.appPreferencesProvider.get();
        PrivacySettingsRepository privacySettingsRepository = component.privacySettingsRepository();
        // The ads network provider is obtained straight from the GMA module on every call, not
        // from a cached provider.
        AdsNetworkProvider adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.gmaAdsConfigurationModule);
        EmptyBannerAdWrapperFactory emptyBannerFactory = component.emptyBannerAdWrapperFactoryProvider.get();
        ImmutableSet set = ImmutableSet.of();
        // checkNotNullParameter throws a NullPointerException naming the parameter when a value is
        // null; here the custom set is ImmutableSet.of() with no elements, which is empty but not
        // null.
        Intrinsics.checkNotNullParameter(emptyBannerFactory, "emptyImplementation");
        Intrinsics.checkNotNullParameter(set, "customImplementations");
        BannerAdWrapperFactory bannerFactory = ImplementationSelector.select(emptyBannerFactory, set);
        Objects.requireNonNull(bannerFactory, "Cannot return null from a non-@Nullable @Provides method");
        DefaultInterstitialAdWrapperFactory defaultInterstitialFactory = new DefaultInterstitialAdWrapperFactory();
        Environment environment1 = component.appEnvironmentProvider.get();
        ScreenTracker screenTracker = component.screenTrackerProvider.get();
        AdTargeting adTargeting = component.adTargeting();
        AdUnitIds adUnitIds = component.adUnitIdsProvider.get();
        Logger logger = component.compositeLoggerProvider.get();
        // The DFP factory is built from the environment, screen tracker, ad targeting, ad unit ids
        // and logger on each call, so each controller gets its own.
        ImmutableSet set1 = ImmutableSet.of(new DfpInterstitialAdWrapperFactory(environment1, screenTracker, adTargeting, adUnitIds, logger));
        Intrinsics.checkNotNullParameter(defaultInterstitialFactory, "default");
        Intrinsics.checkNotNullParameter(set1, "custom");
        InterstitialAdWrapperFactory interstitialFactory = ImplementationSelector.select(defaultInterstitialFactory, set1);
        Objects.requireNonNull(interstitialFactory, "Cannot return null from a non-@Nullable @Provides method");
        return new InterstitialAdController(context, environment, deviceInfo, preferences, privacySettingsRepository, adsNetworkProvider, bannerFactory, interstitialFactory);
    }

    /**
     * Builds a Reporter through monitoringModule from the default reporter and a one-element
     * plugin set, asking both providers again on each call.
     */
    public static Reporter reporter(AppComponent component) {
        return MonitoringModuleReporterFactory.provideReporter(component.monitoringModule, component.defaultReporterProvider.get(), ImmutableSet.of(component.reporterPluginProvider.get()));
    }

    /**
     * navigationModule is only read and null-checked, never used to build anything: the result is
     * the AppNavigator from appNavigatorProvider, returned after checkNotNullParameter confirms it
     * is non-null.
     */
    public static Navigator navigator(AppComponent component) {
        NavigationModule navigationModule = component.navigationModule;
        AppNavigator appNavigator = component.appNavigatorProvider.get();
        Objects.requireNonNull(navigationModule);
        Intrinsics.checkNotNullParameter(appNavigator, "navigator");
        return appNavigator;
    }

    /**
     * Passes a new DefaultAdListener as default and a one-element set holding the injected
     * listener to ImplementationSelector; a null selection triggers the NullPointerException from
     * requireNonNull.
     */
    public static AdListener adListener(AppComponent component) {
        DefaultAdListener defaultListener = new DefaultAdListener();
        // If adListenerProvider yielded null, ImmutableSet.of would already throw a
        // NullPointerException here, since Guava's immutable sets reject null elements.
        ImmutableSet set = ImmutableSet.of(component.adListenerProvider.get());
        Intrinsics.checkNotNullParameter(defaultListener, "default");
        Intrinsics.checkNotNullParameter(set, "custom");
        AdListener adListener = ImplementationSelector.select(defaultListener, set);
        Objects.requireNonNull(adListener, "Cannot return null from a non-@Nullable @Provides method");
        return adListener;
    }

    /**
     * Returns the FavoritesManagerImpl from its provider as the FavoritesManager interface;
     * managersModule has to be non-null, since requireNonNull is applied to it after the manager
     * is fetched.
     */
    public static FavoritesManager favoritesManager(AppComponent component) {
        ManagersModule managersModule = component.managersModule;
        FavoritesManagerImpl manager = component.favoritesManagerImplProvider.get();
        Objects.requireNonNull(managersModule);
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    /**
     * Builds a new AdRequestBuilder with a new AdRequestExtras on each call, so extras are not
     * shared between builders made by this method.
     */
    public static AdRequestBuilder adRequestBuilder(AppComponent component) {
        return new AdRequestBuilder(component.appPreferencesProvider.get(), component.androidDeviceInfoProvider.get(), new AdRequestExtras());
    }

    /**
     * A new ResourceProvider on each call over the Context from contextProvider.
     */
    public static ResourceProvider resourceProvider(AppComponent component) {
        return new ResourceProvider(component.contextProvider.get());
    }

    /**
     * A new NavigationHistory on each call, built from what ManagersModuleFactory.provide returns
     * for managersModule as it stands at call time.
     */
    public static NavigationHistory navigationHistory(AppComponent component) {
        return new NavigationHistory(ManagersModuleFactory.provide(component.managersModule));
    }

    /**
     * A new ImageLoader on each call, wrapping whatever imageCacheProvider yields at that moment.
     */
    public static ImageLoader imageLoader(AppComponent component) {
        return new ImageLoader(component.imageCacheProvider.get());
    }

    /**
     * Login preferences sit on the same cached SharedPreferences that the constructor wired into
     * the user store and notification stores.
     */
    public static LoginPreferences loginPreferences(AppComponent component) {
        return new LoginPreferences(component.sharedPreferencesProvider.get());
    }

    /**
     * Wires a LoginPresenter from parts built per call: a FacebookLoginProvider with a new
     * FacebookPermissions, an AccountInteractor pairing the chosen account repository with the
     * account session, the profile service and profile event subject, and the message presenter.
     * Nothing here is cached, so two calls give two separate presenters, login providers and
     * interactors.
     */
    public static LoginPresenter loginPresenter(AppComponent component) {
        LoginManager loginManager = component.loginManagerProvider.get();
        CallbackManager callbackManager = component.callbackManagerProvider.get();
        FacebookPermissions permissions = new FacebookPermissions();
        StringResources stringResources = component.appStringResourcesProvider.get();
        Logger logger = component.compositeLoggerProvider.get();
        FacebookLoginProvider loginProvider = new FacebookLoginProvider(loginManager, callbackManager, permissions, stringResources, logger);
        AccountModule accountModule = component.accountModule;
        EmptyAccountRepository emptyRepository = new EmptyAccountRepository();
        // The custom repository set is built with expected size 2, but addAll with Kotlin's
        // EmptySet adds nothing and one ExternalAccountRepository follows, so the set ends with
        // one element; the expected size only pre-sizes the builder.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        // Throws a NullPointerException before the external account client is read if
        // accountModule is null.
        Objects.requireNonNull(component.accountModule);
        ImmutableSet.Builder builder1 = builder.addAll(EmptySet.INSTANCE);
        ExternalAccountClient externalAccountClient = component.externalAccountClientProvider.get();
        ImmutableSet set = builder1.add(new ExternalAccountRepository(externalAccountClient)).build();
        Objects.requireNonNull(accountModule);
        Intrinsics.checkNotNullParameter(emptyRepository, "repository");
        Intrinsics.checkNotNullParameter(set, "custom");
        // An EmptyAccountRepository is the default passed to ImplementationSelector with that
        // one-element set, and the result is null-checked before the interactor uses it.
        AccountRepository repository = ImplementationSelector.select(emptyRepository, set);
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        AccountSession session = component.accountSession();
        AccountInteractor interactor = new AccountInteractor(repository, session);
        ProfileService profileService = component.profileServiceProvider.get();
        io.reactivex.subjects.Subject<ProfileEvent> profileEvents = component.profileEventSubjectProvider.get();
        MessagePresenter messagePresenter = component.appMessagePresenterProvider.get();
        return new LoginPresenter(loginProvider, interactor, profileService, profileEvents, messagePresenter);
    }

    /**
     * Creates a new ConsentPresenter per call; consentTexts() is invoked separately for the
     * ConsentMapper and for the presenter itself.
     */
    public static ConsentPresenter consentPresenter(AppComponent component) {
        return new ConsentPresenter(component.consentServiceProvider.get(), new ConsentMapper(component.consentTexts()), component.consentTexts(), component.consentStore(), component.consentState());
    }

    /**
     * Each call builds a new SearchRepository from the search and suggestion service providers
     * read at that moment.
     */
    public final SearchRepository searchRepository() {
        return new SearchRepository(searchServiceProvider.get(), suggestionServiceProvider.get());
    }

    /**
     * Nothing is cached: each call builds a new CompetitionRepository, and with it new mappers,
     * for the use case.
     */
    public final GetCompetitionUseCase getCompetitionUseCase() {
        return new GetCompetitionUseCase(competitionRepository());
    }

    /**
     * Each call builds a new NewsRepository with a fresh NewsMapper around the news service.
     */
    public final GetNewsUseCase getNewsUseCase() {
        return new GetNewsUseCase(new NewsRepository(newsServiceProvider.get(), newsMapper()));
    }

    /**
     * Reads the date formatter and string resources providers at call time; getNewsUseCase calls
     * it.
     */
    public final NewsMapper newsMapper() {
        return new NewsMapper(dateFormatterProvider.get(), appStringResourcesProvider.get());
    }

    /**
     * MatchMapper gets its own TeamMapper, a score mapper from scoreMapperFactory() and a new
     * MatchStatusMapper, so match and competition repositories do not share TeamMapper or
     * MatchStatusMapper instances.
     */
    public final MatchRepository matchRepository() {
        return new MatchRepository(matchServiceProvider.get(), new MatchMapper(teamMapper(), scoreMapperFactory(), new MatchStatusMapper()));
    }

    /**
     * The matches mapper combines new person, summary and status mappers with a team mapper; only
     * the team mapper reads providers.
     */
    public final CompetitionRepository competitionRepository() {
        return new CompetitionRepository(competitionServiceProvider.get(), new CompetitionMapper(),
                new CompetitionMatchesMapper(new PersonMapper(), new MatchSummaryMapper(), new MatchStatusMapper(), teamMapper()));
    }

    /**
     * A fresh TeamMapper per call from the date formatter and string resources providers plus a
     * new TeamNameFormatter; the match, competition and squad repositories each call this.
     */
    public final TeamMapper teamMapper() {
        return new TeamMapper(dateFormatterProvider.get(), appStringResourcesProvider.get(), new TeamNameFormatter());
    }

    /**
     * Built purely from new formatters and reads no component field.
     */
    public final TeamFormMapper teamFormMapper() {
        return new TeamFormMapper(new RelativeTimeFormatter(), new TeamNameFormatter());
    }

    /**
     * PeriodStatusMapper wraps a new PersonMapper; only the player service comes from a provider.
     */
    public final PlayerRepository playerRepository() {
        return new PlayerRepository(playerServiceProvider.get(), new PeriodStatusMapper(new PersonMapper()));
    }

    /**
     * SquadMapper gets a new PersonMapper, its own TeamMapper and a score mapper, built per call
     * like the other repositories.
     */
    public final SquadRepository squadRepository() {
        return new SquadRepository(squadServiceProvider.get(), new SquadMapper(new PersonMapper(), teamMapper(), scoreMapperFactory()));
    }

    /**
     * Constructs the manager with a new LoginState, the preferences, device info and
     * advertisingIdSource(), then null-checks managersModule; because construction happens first,
     * a null module is reported only after the AdsSettingsManagerImpl has been built and dropped.
     */
    public final AdsSettingsManager adsSettingsManager() {
        ManagersModule managersModule = this.managersModule;
        AdsSettingsManagerImpl manager = new AdsSettingsManagerImpl(new LoginState(), appPreferencesProvider.get(), androidDeviceInfoProvider.get(), advertisingIdSource());
        Objects.requireNonNull(managersModule);
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    /**
     * Many of these fields are assigned in wireDependencies; others read there, such as
     * bannerAdConfigProvider, bannerAdSettingsProvider and adContentConverterProvider, are not
     * assigned by it and have to be set before it runs.
     */
    public Provider<BannerAdConfig> bannerAdConfigProvider;
    public Provider<BannerAdLoader> bannerAdLoaderProvider;
    public Provider<Set<Object>> videoCollectionProvider;
    public Provider<TextFormatter> textFormatterProvider;
    public Provider<SectionMapper<PaperMatchDto>> videosSectionProvider;
    public Provider<BannerSizeResolver> bannerSizeResolverProvider;
    public Provider<MatchDetailsRowsBuilder> matchDetailsRowsBuilderProvider;
    public Provider<BannerViewBuilder> bannerViewBuilderProvider;
    public Provider<MatchDetailsSection> matchDetailsSectionProvider;
    public Provider<AppBannerVerifier> appBannerVerifierProvider;
    public Provider<AlneVelSection> alneVelSectionProvider;
    public Provider<BannerAdSettings> bannerAdSettingsProvider;
    public Provider<ConsentBannerVerifier> consentBannerVerifierProvider;
    public Provider<KeyEventsSection> keyEventsSectionProvider;
    public Provider<Set<BannerVerifier>> bannerVerifiersProvider;
    public Provider<TablesSection> tablesSectionProvider;
    public Provider<AdPlacementChecker> adPlacementCheckerProvider;
    public Provider<CompositeBannerVerifier> compositeBannerVerifierProvider;
    public Provider<PredictorSection> predictorSectionProvider;
    public Provider<BannerAdPresenter> bannerAdPresenterProvider;
    public Provider<BettingSection> bettingSectionProvider;
    public Provider<EventLogger> eventLoggerProvider;
    public Provider<Map<MatchSection, SectionMapper<PaperMatchDto>>> matchSectionsProvider;
    public Provider<io.reactivex.subjects.Subject<AdEvent>> adEventsSubjectProvider;
    public Provider<MatchSummaryContentConverter> matchSummaryContentConverterProvider;
    public Provider<RemoteConfigRule> remoteConfigRuleProvider;
    public Provider<Converter<PaperMatchDto, List<DisplayableItem>>> matchSummaryConverterProvider;
    public Provider<RemoteRule> remoteRuleProvider;
    public Provider<MatchLineupsRepositoryImpl> matchLineupsRepositoryImplProvider;
    public Provider<DisplayRule> displayRuleProvider;
    public Provider<MatchLineupsRepository> matchLineupsRepositoryProvider;
    public Provider<FormattedRule> formattedRuleProvider;
    public Provider<MatchStatsRepositoryImpl> matchStatsRepositoryImplProvider;
    public Provider<FormatRule> formatRuleProvider;
    public Provider<MatchStatsRepository> matchStatsRepositoryProvider;
    public Provider<CompositeRule> compositeRuleProvider;
    public Provider<MatchBettingRepositoryImpl> matchBettingRepositoryImplProvider;
    public Provider<CombinedRule> combinedRuleProvider;
    public Provider<MatchBettingRepository> matchBettingRepositoryProvider;
    public Provider<ConfigurationRepository> configurationRepositoryProvider;
    public Provider<TablesRepositoryImpl> tablesRepositoryImplProvider;
    public Provider<SearchRepositoryImpl> searchRepositoryImplProvider;
    public Provider<TablesRepository> tablesRepositoryProvider;
    public Provider<app.common.domain.search.SearchRepository> searchRepositoryProvider;
    public Provider<FootballBettingService> footballBettingServiceProvider;
    public Provider<NetworkChecker> networkCheckerProvider;
    public Provider<FootballTablesService> footballTablesServiceProvider;
    public Provider<BasketPlayerService> basketPlayerServiceProvider;
    public Provider<NotificationBuilder> notificationBuilderProvider;
    public Provider<io.reactivex.subjects.BehaviorSubject<HomePageContent>> homePageSubjectProvider;
    public Provider<FootballTeamService> footballTeamServiceProvider;
    public Provider<LaunchCounter> launchCounterProvider;
    public Provider<PlayerRepositoryImpl> playerRepositoryImplProvider;
    public Provider<FootballNewsService> footballNewsServiceProvider;
    public Provider<app.common.domain.player.PlayerRepository> playerRepositoryProvider;
    public Provider<Map<BasketPlayerSection, PageContentConverter<BasketPlayerPageContent>>> basketPlayerSectionsProvider;
    public Provider<MediaApi> mediaApiProvider;
    public Provider<BasketPlayerPageConverter> basketPlayerPageConverterProvider;
    public Provider<PlayerCareerMapper> playerCareerMapperProvider;
    public Provider<PlaybackController> playbackControllerProvider;
    public Provider<StatsApi> statsApiProvider;
    public Provider<ItemConverter<AdContent>> adContentConverterProvider;
    public Provider<ReviewStore> reviewStoreProvider;

    // Scoped bindings are wrapped in DoubleCheck so that each is created only once.
    public final void wireDependencies(ReviewModule reviewModule, FavoritesModule favoritesModule, ServicesModule servicesModule, HomeDataModule homeDataModule, PlaybackModule playbackModule, PresentationModule presentationModule, AdEventsModule adEventsModule) {
        // The news API and, further down, the media API are each built over the cached API client
        // from the constructor and are cached.
        this.newsApiProvider = DoubleCheck.provider(new NewsApiFactory(apiClientProvider));
        // Match and team favorites cache both the implementation and the module-level repository
        // built on it.
        this.matchFavoritesRepositoryImplProvider = DoubleCheck.provider(new MatchFavoritesRepositoryImplFactory(favoritesStorageProvider, matchFavoritesSourceProvider));
        this.matchFavoritesRepositoryProvider = DoubleCheck.provider(new FavoritesModuleMatchRepositoryFactory(favoritesModule, matchFavoritesRepositoryImplProvider));
        this.teamFavoritesRepositoryImplProvider = DoubleCheck.provider(new TeamFavoritesRepositoryImplFactory(favoritesStorageProvider, teamFavoritesSourceProvider));
        this.teamFavoritesRepositoryProvider = DoubleCheck.provider(new FavoritesModuleTeamRepositoryFactory(favoritesModule, teamFavoritesRepositoryImplProvider));
        // Unlike match and team, the competition implementation factory is stored unwrapped in
        // competitionFavoritesRepositoryImplProvider; caching happens only on the module-level
        // repository built over it.
        CompetitionFavoritesRepositoryImplFactory competitionFavoritesRepositoryImplFactory = new CompetitionFavoritesRepositoryImplFactory(favoritesStorageProvider, competitionFavoritesSourceProvider);
        this.competitionFavoritesRepositoryImplProvider = competitionFavoritesRepositoryImplFactory;
        this.competitionFavoritesRepositoryProvider = DoubleCheck.provider(new FavoritesModuleCompetitionRepositoryFactory(favoritesModule, competitionFavoritesRepositoryImplFactory));
        // The shared current-time factory goes to the scheduler provider here and later to the
        // match details rows builder, the AlneVel section and the tables section.
        CurrentTimeFactory currentTimeFactory = CurrentTimeFactory.InstanceHolder.INSTANCE;
        // The unwrapped scheduler factory stays in schedulerProviderFactory, while the cached
        // schedulerProvider is what each repository implementation factory below that takes a
        // scheduler receives, so they share one scheduler provider instance.
        this.schedulerProviderFactory = new SchedulerProviderFactory(currentTimeFactory);
        this.schedulerProvider = DoubleCheck.provider((Provider) schedulerProviderFactory);
        // Pattern repeated for the team, search, player, match details, match events, competition,
        // basket, lineups, stats, betting and tables repositories: the implementation factory is
        // stored uncached, then cast to raw Provider and wrapped so the interface-typed field
        // caches one instance. For search, Provider<SearchRepositoryImpl> becomes
        // Provider<app.common.domain.search.SearchRepository>; injecting the Impl field instead of
        // the interface field bypasses that cache.
        this.teamRepositoryImplFactory = new TeamRepositoryImplFactory(schedulerProvider);
        this.teamRepositoryProvider = DoubleCheck.provider((Provider) teamRepositoryImplFactory);
        this.tabTitleProvider = DoubleCheck.provider(TabTitleProviderFactory.InstanceHolder.INSTANCE);
        // Every ServicesModule service here and below is produced from the same
        // serviceFactoryProvider and cached on its own.
        this.basketMatchServiceProvider = DoubleCheck.provider(new ServicesModuleBasketMatchServiceFactory(servicesModule, serviceFactoryProvider));
        this.basketTeamServiceProvider = DoubleCheck.provider(new ServicesModuleBasketTeamServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballMatchServiceProvider = DoubleCheck.provider(new ServicesModuleFootballMatchServiceFactory(servicesModule, serviceFactoryProvider));
        // The home page observable is derived from homePageSubjectProvider, which has to be
        // assigned before this method runs.
        this.homePageObservableProvider = DoubleCheck.provider(new HomeDataModuleObservableFactory(homeDataModule, homePageSubjectProvider));
        // The banner request builder combines configuration, ads environment, user session and
        // favorites status checker and is cached; the loader over it is left uncached.
        this.bannerAdRequestBuilderProvider = DoubleCheck.provider(new BannerAdRequestBuilderFactory(configurationProvider, adsEnvironmentProvider, userSessionProvider, favoritesStatusCheckerProvider));
        this.bannerAdLoaderProvider = new BannerAdLoaderFactory(bannerAdRequestBuilderProvider);
        // The text formatter is uncached and shared as a provider by the banner view builder, the
        // formatted rule and the AlneVel section, so each of them goes back to its factory.
        this.textFormatterProvider = new TextFormatterFactory(resourcesProvider);
        // The banner size resolver reads resources, is cached, and feeds the banner view builder
        // next to the text formatter.
        this.bannerSizeResolverProvider = DoubleCheck.provider(new BannerSizeResolverFactory(resourcesProvider));
        this.bannerViewBuilderProvider = new BannerViewBuilderFactory(textFormatterProvider, resourcesProvider, configurationProvider, bannerSizeResolverProvider);
        // The app-level and consent verifiers are cached; the consent one is added both to the
        // two-element banner verifier set and to the one-element consent set further down, so both
        // sets hold the same verifier object.
        this.appBannerVerifierProvider = DoubleCheck.provider(new AppBannerVerifierFactory(configurationProvider, adsEnvironmentProvider, bannerAdSettingsProvider));
        this.consentBannerVerifierProvider = DoubleCheck.provider(new ConsentBannerVerifierFactory(consentManagerProvider));
        // The arguments (2, 0) match the two addProvider calls and no addCollectionProvider call
        // that follow; the consent set below uses (1, 0) and the video collection (0, 1) in the
        // same way.
        CompositeMatchAdBannerVerifier_Factory.Builder<BannerVerifier> bannerVerifiersBuilder = CompositeMatchAdBannerVerifier_Factory.builder(2, 0);
        bannerVerifiersBuilder.addProvider(appBannerVerifierProvider);
        bannerVerifiersBuilder.addProvider(consentBannerVerifierProvider);
        CompositeMatchAdBannerVerifier_Factory<BannerVerifier> bannerVerifiers = bannerVerifiersBuilder.build();
        // The same set provider is exposed as bannerVerifiersProvider and given to the composite
        // verifier, so either route reads the same two verifiers.
        this.bannerVerifiersProvider = bannerVerifiers;
        this.compositeBannerVerifierProvider = DoubleCheck.provider(new CompositeBannerVerifierFactory(bannerVerifiers));
        // The banner presenter needs eight providers; bannerAdConfigProvider and
        // bannerAdSettingsProvider are not assigned in this method, so they have to be set before
        // it runs.
        this.bannerAdPresenterProvider = DoubleCheck.provider(new BannerAdPresenterFactory(appSettingsProvider, configurationProvider, bannerAdConfigProvider, bannerAdLoaderProvider, adsEnvironmentProvider, bannerAdSettingsProvider, bannerViewBuilderProvider, compositeBannerVerifierProvider));
        // The event logger reads deviceInfoProvider and screenTrackerProvider from the constructor
        // and is cached; the search repository implementation below receives it.
        this.eventLoggerProvider = DoubleCheck.provider(new EventLoggerFactory(deviceInfoProvider, dateProvider, trackerProvider, screenTrackerProvider, analyticsRepositoryProvider));
        // The ad events subject comes from adEventsModule and is cached, so all subscribers share
        // one subject.
        this.adEventsSubjectProvider = DoubleCheck.provider(new AdEventsModuleSubjectFactory(adEventsModule));
        // Presentation rules are wired bottom-up: the remote config rule, then remote, display and
        // format rules each cached through presentationModule, then the composite rule over them
        // and the cached combined rule. The plain implementation factories for remote config,
        // formatted and composite rules stay uncached.
        RemoteConfigRuleFactory remoteConfigRuleFactory = new RemoteConfigRuleFactory(configApiProvider);
        this.remoteConfigRuleProvider = remoteConfigRuleFactory;
        this.remoteRuleProvider = DoubleCheck.provider(new PresentationModuleRemoteRuleFactory(presentationModule, remoteConfigRuleFactory));
        this.displayRuleProvider = DoubleCheck.provider(new PresentationModuleDisplayRuleFactory(presentationModule, DefaultDisplayRuleFactory.InstanceHolder.INSTANCE));
        FormattedRuleFactory formattedRuleFactory = new FormattedRuleFactory(adContentConverterProvider, textFormatterProvider);
        this.formattedRuleProvider = formattedRuleFactory;
        this.formatRuleProvider = DoubleCheck.provider(new PresentationModuleFormatRuleFactory(presentationModule, formattedRuleFactory));
        // The composite rule receives the cached remote, display and format rules along with the
        // media loader, favorites updater and app settings; because it is uncached, the single
        // instance lives in the combined rule from presentationModule.
        CompositeRuleFactory compositeRuleFactory = new CompositeRuleFactory(mediaLoaderProvider, remoteRuleProvider, favoritesUpdaterProvider, displayRuleProvider, appSettingsProvider, formatRuleProvider);
        this.compositeRuleProvider = compositeRuleFactory;
        this.combinedRuleProvider = DoubleCheck.provider(new PresentationModuleCombinedRuleFactory(presentationModule, compositeRuleFactory));
        // The configuration repository comes from a shared static factory and is cached per
        // component.
        this.configurationRepositoryProvider = DoubleCheck.provider(ConfigurationRepositoryFactory.InstanceHolder.INSTANCE);
        this.searchRepositoryImplProvider = new SearchRepositoryImplFactory(searchApiProvider, eventLoggerProvider);
        this.searchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
        // The network checker is built from the cached Context and cached.
        this.networkCheckerProvider = DoubleCheck.provider(new NetworkCheckerFactory(contextProvider));
        this.basketPlayerServiceProvider = DoubleCheck.provider(new ServicesModuleBasketPlayerServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballTeamServiceProvider = DoubleCheck.provider(new ServicesModuleFootballTeamServiceFactory(servicesModule, serviceFactoryProvider));
        this.playerRepositoryImplProvider = new PlayerRepositoryImplFactory(schedulerProvider);
        this.playerRepositoryProvider = DoubleCheck.provider((Provider) playerRepositoryImplProvider);
        this.mediaApiProvider = DoubleCheck.provider(new MediaApiFactory(apiClientProvider));
        // The player career mapper from a static factory is cached and, with configuration, feeds
        // the cached career row builder.
        this.playerCareerMapperProvider = DoubleCheck.provider(PlayerCareerMapperFactory.InstanceHolder.INSTANCE);
        this.playerCareerRowBuilderProvider = DoubleCheck.provider(new PlayerCareerRowBuilderFactory(configurationProvider, playerCareerMapperProvider));
        this.footballCompetitionServiceProvider = DoubleCheck.provider(new ServicesModuleFootballCompetitionServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballAreaServiceProvider = DoubleCheck.provider(new ServicesModuleFootballAreaServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballPlayerServiceProvider = DoubleCheck.provider(new ServicesModuleFootballPlayerServiceFactory(servicesModule, serviceFactoryProvider));
        this.adRowsBuilderProvider = DoubleCheck.provider(AdRowsBuilderFactory.InstanceHolder.INSTANCE);
        this.basketCompetitionRowsProvider = DoubleCheck.provider(BasketCompetitionRowsFactory.InstanceHolder.INSTANCE);
        this.matchDetailsRepositoryImplFactory = new MatchDetailsRepositoryImplFactory(schedulerProvider);
        this.matchDetailsRepositoryProvider = DoubleCheck.provider((Provider) matchDetailsRepositoryImplFactory);
        this.matchCacheProvider = DoubleCheck.provider(MatchCacheFactory.InstanceHolder.INSTANCE);
        this.matchEventsRepositoryImplFactory = new MatchEventsRepositoryImplFactory(schedulerProvider, matchCacheProvider);
        this.matchEventsRepositoryProvider = DoubleCheck.provider((Provider) matchEventsRepositoryImplFactory);
        this.competitionRepositoryImplFactory = new CompetitionRepositoryImplFactory(schedulerProvider);
        this.competitionRepositoryProvider = DoubleCheck.provider((Provider) competitionRepositoryImplFactory);
        // The fetch-player use case is left uncached but sits on the cached player repository; the
        // player presenter built over it is cached.
        FetchPlayerUseCaseFactory fetchPlayerUseCaseFactory = new FetchPlayerUseCaseFactory(playerRepositoryProvider);
        this.fetchPlayerUseCaseProvider = fetchPlayerUseCaseFactory;
        this.playerPresenterProvider = DoubleCheck.provider(new PlayerPresenterFactory(fetchPlayerUseCaseFactory));
        // The string resolver from presentationModule reads the cached Context and resources and
        // is cached.
        this.stringResolverProvider = DoubleCheck.provider(new PresentationModuleStringResolverFactory(presentationModule, contextProvider, resourcesProvider));
        this.basketRepositoryImplFactory = new BasketRepositoryImplFactory(schedulerProvider);
        this.basketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplFactory);
        CompositeMatchAdBannerVerifier_Factory.Builder consentVerifiersBuilder = CompositeMatchAdBannerVerifier_Factory.builder(1, 0);
        consentVerifiersBuilder.addProvider(consentBannerVerifierProvider);
        CompositeMatchAdBannerVerifier_Factory consentVerifiers = consentVerifiersBuilder.build();
        this.consentVerifiersProvider = consentVerifiers;
        // The ads verifier sees only the consent verifier, not the app-level one; the ads manager
        // combines it with the banner config and settings, and the summary ads wrapper takes that
        // manager.
        this.adsVerifierProvider = DoubleCheck.provider(new AdsVerifierFactory(consentVerifiers));
        this.adsManagerProvider = DoubleCheck.provider(new AdsManagerFactory(bannerAdConfigProvider, bannerAdSettingsProvider, adsVerifierProvider));
        this.summaryAdsConfigProvider = DoubleCheck.provider(new PresentationModuleSummaryAdsConfigFactory(presentationModule));
        this.searchServiceProvider = DoubleCheck.provider(new ServicesModuleSearchServiceFactory(servicesModule, serviceFactoryProvider));
        // The summary ads wrapper is not wrapped in DoubleCheck; it reaches the match summary
        // content converter below.
        this.summaryAdsWrapperProvider = LivescoresSummaryAdsWrapper_Factory.create(configurationProvider, userSessionProvider, favoritesStatusCheckerProvider, adsEnvironmentProvider, bannerAdSettingsProvider, adsManagerProvider);
        // The video collection builder holds one collection provider and no individual ones; its
        // set feeds the videos section rows factory.
        CompositeMatchAdBannerVerifier_Factory.Builder<Object> videoCollectionBuilder = CompositeMatchAdBannerVerifier_Factory.builder(0, 1);
        videoCollectionBuilder.addCollectionProvider(VideoCollectionFactory.InstanceHolder.INSTANCE);
        CompositeMatchAdBannerVerifier_Factory<Object> videoCollection = videoCollectionBuilder.build();
        this.videoCollectionProvider = videoCollection;
        // The videos section is uncached and pairs the static content factory with that video
        // collection.
        this.videosSectionProvider = new VideoSectionRowsFactory(VideosSectionContentFactory.InstanceHolder.INSTANCE, videoCollection);
        // The match details rows builder is uncached and is passed only to the match details
        // section, which also receives feature flags.
        MatchDetailsRowsBuilderFactory matchDetailsRowsBuilderFactory = new MatchDetailsRowsBuilderFactory(contextProvider, languageHelperProvider, currentTimeFactory);
        this.matchDetailsRowsBuilderProvider = matchDetailsRowsBuilderFactory;
        this.matchDetailsSectionProvider = new MatchDetailsSectionFactory(featureFlagsProvider, matchDetailsRowsBuilderFactory);
        // The AlneVel section takes six providers, including the shared current-time factory and
        // the uncached text formatter.
        this.alneVelSectionProvider = new AlneVelSectionFactory(configurationProvider, appSettingsProvider, currentTimeFactory, resourcesProvider, contextProvider, textFormatterProvider);
        this.keyEventsSectionProvider = new KeyEventsSectionFactory(EventIconResolverFactory.InstanceHolder.INSTANCE);
        this.tablesSectionProvider = new TablesSectionFactory(currentTimeFactory);
        // The predictor section takes app settings, a static votes mapper, feature flags,
        // configuration and the predictor client; it is uncached.
        this.predictorSectionProvider = new PredictorSectionFactory(appSettingsProvider, PredictorVotesMapperFactory.InstanceHolder.INSTANCE, featureFlagsProvider, configurationProvider, predictorClientProvider);
        this.bettingSectionProvider = new BettingSectionFactory(userSessionProvider, configurationProvider);
        // MapFactory.builder(17) matches the seventeen put calls below, one per MatchSection key:
        // ten keys map to shared static factories and seven to providers created above. None of
        // the values is wrapped in DoubleCheck, and MapFactory calls each provider's get()
        // whenever the map is requested.
        MapFactory.Builder matchSectionsBuilder = MapFactory.builder(17);
        matchSectionsBuilder.put(MatchSection.VIDEOS, videosSectionProvider);
        matchSectionsBuilder.put(MatchSection.VBZ_USER_REACTIONS, UserReactionsSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.MATCH_DETAILS, matchDetailsSectionProvider);
        matchSectionsBuilder.put(MatchSection.ALNEVEL, alneVelSectionProvider);
        matchSectionsBuilder.put(MatchSection.COMMENTARIES, CommentariesSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.FORM, FormSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.HEAD_TO_HEAD, HeadToHeadSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.KEY_EVENTS, keyEventsSectionProvider);
        matchSectionsBuilder.put(MatchSection.LINEUPS, LineupsSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.TOP_PLAYERS, TopPlayersSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.TABLES, tablesSectionProvider);
        matchSectionsBuilder.put(MatchSection.PLAYER_RATING, PlayerRatingSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.STATS, StatsSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.TEAMS_STATS, TeamsStatsSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.MATCH_REPORT, MatchReportSectionFactory.InstanceHolder.INSTANCE);
        matchSectionsBuilder.put(MatchSection.PREDICTOR, predictorSectionProvider);
        matchSectionsBuilder.put(MatchSection.BETTING, bettingSectionProvider);
        // The built map is shared by the public matchSectionsProvider field and the summary
        // content converter factory.
        MapFactory matchSections = matchSectionsBuilder.build();
        this.matchSectionsProvider = matchSections;
        // The content converter combines the ad placement checker, the summary ads wrapper and the
        // section map; it is uncached, and the presentation module's match summary converter
        // wrapping it is cached.
        MatchSummaryContentConverterFactory matchSummaryContentConverterFactory = new MatchSummaryContentConverterFactory(adPlacementCheckerProvider, summaryAdsWrapperProvider, matchSections);
        this.matchSummaryContentConverterProvider = matchSummaryContentConverterFactory;
        this.matchSummaryConverterProvider = DoubleCheck.provider(new PresentationModuleMatchSummaryConverterFactory(presentationModule, matchSummaryContentConverterFactory));
        this.matchLineupsRepositoryImplProvider = new MatchLineupsRepositoryImplFactory(schedulerProvider);
        this.matchLineupsRepositoryProvider = DoubleCheck.provider((Provider) matchLineupsRepositoryImplProvider);
        // The match stats and match events repositories receive the same cached MatchCache
        // instance.
        this.matchStatsRepositoryImplProvider = new MatchStatsRepositoryImplFactory(schedulerProvider, matchCacheProvider);
        this.matchStatsRepositoryProvider = DoubleCheck.provider((Provider) matchStatsRepositoryImplProvider);
        // Betting is the repository built over bettingApiProvider instead of the scheduler.
        this.matchBettingRepositoryImplProvider = new MatchBettingRepositoryImplFactory(bettingApiProvider);
        this.matchBettingRepositoryProvider = DoubleCheck.provider((Provider) matchBettingRepositoryImplProvider);
        this.tablesRepositoryImplProvider = new TablesRepositoryImplFactory(schedulerProvider);
        this.tablesRepositoryProvider = DoubleCheck.provider((Provider) tablesRepositoryImplProvider);
        this.footballBettingServiceProvider = DoubleCheck.provider(new ServicesModuleFootballBettingServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballTablesServiceProvider = DoubleCheck.provider(new ServicesModuleFootballTablesServiceFactory(servicesModule, serviceFactoryProvider));
        // The notification builder and the launch counter come from shared static factories and
        // are cached per component.
        this.notificationBuilderProvider = DoubleCheck.provider(NotificationBuilderImplFactory.InstanceHolder.INSTANCE);
        this.launchCounterProvider = DoubleCheck.provider(LaunchCounterFactory.InstanceHolder.INSTANCE);
        this.footballNewsServiceProvider = DoubleCheck.provider(new ServicesModuleFootballNewsServiceFactory(servicesModule, serviceFactoryProvider));
        // Three basket player sections map to static converter factories, and builder(3) matches
        // the three put calls; the page converter combines that map with the section order and is
        // cached.
        MapFactory.Builder basketPlayerSectionsBuilder = MapFactory.builder(3);
        basketPlayerSectionsBuilder.put(BasketPlayerSection.CAREER, CareerSectionConverterFactory.InstanceHolder.INSTANCE);
        basketPlayerSectionsBuilder.put(BasketPlayerSection.DOMESTIC, DomesticSectionConverterFactory.InstanceHolder.INSTANCE);
        basketPlayerSectionsBuilder.put(BasketPlayerSection.PROFILE, ProfileSectionConverterFactory.InstanceHolder.INSTANCE);
        MapFactory basketPlayerSections = basketPlayerSectionsBuilder.build();
        this.basketPlayerSectionsProvider = basketPlayerSections;
        this.basketPlayerPageConverterProvider = DoubleCheck.provider(new BasketPlayerPageConverterFactory(basketPlayerSections, BasketPlayerSectionOrderFactory.InstanceHolder.INSTANCE));
        // The playback controller comes from playbackModule over playbackConfigProvider and is
        // cached.
        this.playbackControllerProvider = DoubleCheck.provider(new PlaybackModuleControllerFactory(playbackModule, playbackConfigProvider));
        // The last three bindings are cached: an events subject from reviewModule, preferences
        // over the same shared preferences the constructor's stores use, and a store built from
        // the module and those preferences.
        this.reviewEventsSubjectProvider = DoubleCheck.provider(new ReviewModuleEventsSubjectFactory(reviewModule));
        this.reviewPreferencesProvider = DoubleCheck.provider(new ReviewPreferencesFactory(sharedPreferencesProvider));
        this.reviewStoreProvider = DoubleCheck.provider(new ReviewModuleStoreFactory(reviewModule, reviewPreferencesProvider));
    }
}
