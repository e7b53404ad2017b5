package app.di.factory2;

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
import app.common.domain.player.PlayerRepository;
import app.common.domain.search.SearchRepository;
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
import app.network.set.SetFactory;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Wires the object graph for the app: each field holds a Provider, and consumers call get() on it
 * to obtain an instance. A field left null by wireDependencies makes any factory that captured it
 * fail on get(), so every field read here must be assigned before a dependent factory asks it for
 * a value.
 */
public final class AppComponent implements ComponentContract {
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
    public Provider<SearchRepository> searchRepositoryProvider;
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
    public Provider<PlayerRepository> playerRepositoryProvider;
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
        // Factory construction is lazy, so the order of these statements only matters where a
        // provider field is read while being passed to a constructor. Such a field must already be
        // assigned above, otherwise the factory captures null and fails on first use rather than
        // here.
        this.newsApiProvider = DoubleCheck.provider(new NewsApiFactory(apiClientProvider));
        this.matchFavoritesRepositoryImplProvider = DoubleCheck.provider(new MatchFavoritesRepositoryImplFactory(favoritesStorageProvider, matchFavoritesSourceProvider));
        this.matchFavoritesRepositoryProvider = DoubleCheck.provider(new FavoritesModuleMatchRepositoryFactory(favoritesModule, matchFavoritesRepositoryImplProvider));
        this.teamFavoritesRepositoryImplProvider = DoubleCheck.provider(new TeamFavoritesRepositoryImplFactory(favoritesStorageProvider, teamFavoritesSourceProvider));
        this.teamFavoritesRepositoryProvider = DoubleCheck.provider(new FavoritesModuleTeamRepositoryFactory(favoritesModule, teamFavoritesRepositoryImplProvider));
        // The Impl factory is kept unscoped in its own field, so injecting it directly yields a
        // new repository each time. Only the module-backed binding below is wrapped in DoubleCheck
        // and shared.
        CompetitionFavoritesRepositoryImplFactory competitionFavoritesRepositoryImplFactory = new CompetitionFavoritesRepositoryImplFactory(favoritesStorageProvider, competitionFavoritesSourceProvider);
        this.competitionFavoritesRepositoryImplProvider = competitionFavoritesRepositoryImplFactory;
        this.competitionFavoritesRepositoryProvider = DoubleCheck.provider(new FavoritesModuleCompetitionRepositoryFactory(favoritesModule, competitionFavoritesRepositoryImplFactory));
        // One CurrentTimeFactory instance is reused by the scheduler, the match details rows,
        // match cast and tables sections, so all of them read time from the same source.
        CurrentTimeFactory currentTimeFactory = CurrentTimeFactory.InstanceHolder.INSTANCE;
        this.schedulerProviderFactory = new SchedulerProviderFactory(currentTimeFactory);
        // The raw Provider cast lets the typed factory pass where DoubleCheck.provider expects a
        // plain Provider. Every repository built below from schedulerProvider therefore shares
        // this single scheduler instance.
        this.schedulerProvider = DoubleCheck.provider((Provider) schedulerProviderFactory);
        this.teamRepositoryImplFactory = new TeamRepositoryImplFactory(schedulerProvider);
        // This is the repeated pattern for repositories: an unscoped Impl factory, then a
        // DoubleCheck over the same factory for the interface binding. Asking for the interface
        // returns one shared instance, while asking for the Impl type directly builds a new one on
        // each get().
        this.teamRepositoryProvider = DoubleCheck.provider((Provider) teamRepositoryImplFactory);
        this.tabTitleProvider = DoubleCheck.provider(TabTitleProviderFactory.InstanceHolder.INSTANCE);
        this.basketMatchServiceProvider = DoubleCheck.provider(new ServicesModuleBasketMatchServiceFactory(servicesModule, serviceFactoryProvider));
        this.basketTeamServiceProvider = DoubleCheck.provider(new ServicesModuleBasketTeamServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballMatchServiceProvider = DoubleCheck.provider(new ServicesModuleFootballMatchServiceFactory(servicesModule, serviceFactoryProvider));
        // homePageSubjectProvider is read here but not assigned in this method, so it has to be
        // set before wireDependencies runs or this observable cannot be created.
        this.homePageObservableProvider = DoubleCheck.provider(new HomeDataModuleObservableFactory(homeDataModule, homePageSubjectProvider));
        this.bannerAdRequestBuilderProvider = DoubleCheck.provider(new BannerAdRequestBuilderFactory(configurationProvider, adsEnvironmentProvider, userSessionProvider, favoritesStatusCheckerProvider));
        // The loader is deliberately left unscoped, so each get() returns a fresh loader, while
        // the request builder it uses is one shared instance.
        this.bannerAdLoaderProvider = new BannerAdLoaderFactory(bannerAdRequestBuilderProvider);
        // The text formatter is unscoped and is injected into the banner view builder, the
        // formatted rule and the match cast section, each of which may receive its own instance.
        this.textFormatterProvider = new TextFormatterFactory(resourcesProvider);
        this.bannerSizeResolverProvider = DoubleCheck.provider(new BannerSizeResolverFactory(resourcesProvider));
        this.bannerViewBuilderProvider = new BannerViewBuilderFactory(textFormatterProvider, resourcesProvider, configurationProvider, bannerSizeResolverProvider);
        // bannerAdSettingsProvider and bannerAdConfigProvider are read but never assigned in this
        // method. They must be set elsewhere before the verifier, presenter or ads manager is
        // first requested.
        this.appBannerVerifierProvider = DoubleCheck.provider(new AppBannerVerifierFactory(configurationProvider, adsEnvironmentProvider, bannerAdSettingsProvider));
        this.consentBannerVerifierProvider = DoubleCheck.provider(new ConsentBannerVerifierFactory(consentManagerProvider));
        // The builder is sized for two individual providers and zero collection providers. Adding
        // a third verifier means raising the first argument too, otherwise the set builder's size
        // check may reject it.
        SetFactory.Builder<BannerVerifier> bannerVerifiersBuilder = SetFactory.builder(2, 0);
        bannerVerifiersBuilder.addProvider(appBannerVerifierProvider);
        bannerVerifiersBuilder.addProvider(consentBannerVerifierProvider);
        // The verifier set is rebuilt on every get(), while the composite verifier that holds it
        // is created only once. The app verifier and the consent verifier are both
        // DoubleCheck-scoped, so the set always holds the same two instances.
        SetFactory<BannerVerifier> bannerVerifiers = bannerVerifiersBuilder.build();
        this.bannerVerifiersProvider = bannerVerifiers;
        this.compositeBannerVerifierProvider = DoubleCheck.provider(new CompositeBannerVerifierFactory(bannerVerifiers));
        // The presenter is a singleton that captures the unscoped loader and view builder
        // providers. How many instances of those it ends up with depends on when it calls get() on
        // them.
        this.bannerAdPresenterProvider = DoubleCheck.provider(new BannerAdPresenterFactory(appSettingsProvider, configurationProvider, bannerAdConfigProvider, bannerAdLoaderProvider, adsEnvironmentProvider, bannerAdSettingsProvider, bannerViewBuilderProvider, compositeBannerVerifierProvider));
        this.eventLoggerProvider = DoubleCheck.provider(new EventLoggerFactory(deviceInfoProvider, dateProvider, trackerProvider, screenTrackerProvider, analyticsRepositoryProvider));
        this.adEventsSubjectProvider = DoubleCheck.provider(new AdEventsModuleSubjectFactory(adEventsModule));
        // The same unscoped factory instance serves both the concrete RemoteConfigRule binding
        // and, through the module, the scoped RemoteRule binding. The concrete type gives a new
        // instance per request; the interface gives one shared instance.
        RemoteConfigRuleFactory remoteConfigRuleFactory = new RemoteConfigRuleFactory(configApiProvider);
        this.remoteConfigRuleProvider = remoteConfigRuleFactory;
        this.remoteRuleProvider = DoubleCheck.provider(new PresentationModuleRemoteRuleFactory(presentationModule, remoteConfigRuleFactory));
        this.displayRuleProvider = DoubleCheck.provider(new PresentationModuleDisplayRuleFactory(presentationModule, DefaultDisplayRuleFactory.InstanceHolder.INSTANCE));
        // adContentConverterProvider is read here but not assigned in this method, so it has to be
        // set earlier for the formatted rule to resolve.
        FormattedRuleFactory formattedRuleFactory = new FormattedRuleFactory(adContentConverterProvider, textFormatterProvider);
        this.formattedRuleProvider = formattedRuleFactory;
        this.formatRuleProvider = DoubleCheck.provider(new PresentationModuleFormatRuleFactory(presentationModule, formattedRuleFactory));
        // The composite rule depends on the already-scoped remote, display and format rules, so
        // every composite instance built shares those three singletons.
        CompositeRuleFactory compositeRuleFactory = new CompositeRuleFactory(mediaLoaderProvider, remoteRuleProvider, favoritesUpdaterProvider, displayRuleProvider, appSettingsProvider, formatRuleProvider);
        this.compositeRuleProvider = compositeRuleFactory;
        this.combinedRuleProvider = DoubleCheck.provider(new PresentationModuleCombinedRuleFactory(presentationModule, compositeRuleFactory));
        this.configurationRepositoryProvider = DoubleCheck.provider(ConfigurationRepositoryFactory.InstanceHolder.INSTANCE);
        // Because the search repository depends on eventLoggerProvider, the event logger must be
        // wired before this line, and it is.
        this.searchRepositoryImplProvider = new SearchRepositoryImplFactory(searchApiProvider, eventLoggerProvider);
        this.searchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
        this.networkCheckerProvider = DoubleCheck.provider(new NetworkCheckerFactory(contextProvider));
        this.basketPlayerServiceProvider = DoubleCheck.provider(new ServicesModuleBasketPlayerServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballTeamServiceProvider = DoubleCheck.provider(new ServicesModuleFootballTeamServiceFactory(servicesModule, serviceFactoryProvider));
        this.playerRepositoryImplProvider = new PlayerRepositoryImplFactory(schedulerProvider);
        this.playerRepositoryProvider = DoubleCheck.provider((Provider) playerRepositoryImplProvider);
        this.mediaApiProvider = DoubleCheck.provider(new MediaApiFactory(apiClientProvider));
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
        // The use case factory is unscoped and held in a field, while the presenter built from it
        // is scoped. The presenter therefore gets its use case once, at the moment the presenter
        // itself is first created.
        FetchPlayerUseCaseFactory fetchPlayerUseCaseFactory = new FetchPlayerUseCaseFactory(playerRepositoryProvider);
        this.fetchPlayerUseCaseProvider = fetchPlayerUseCaseFactory;
        this.playerPresenterProvider = DoubleCheck.provider(new PlayerPresenterFactory(fetchPlayerUseCaseFactory));
        this.stringResolverProvider = DoubleCheck.provider(new PresentationModuleStringResolverFactory(presentationModule, contextProvider, resourcesProvider));
        this.basketRepositoryImplFactory = new BasketRepositoryImplFactory(schedulerProvider);
        this.basketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplFactory);
        // This is a second set, distinct from bannerVerifiers, holding only the consent verifier
        // (one provider, no collections). The ads verifier therefore never consults the app banner
        // verifier.
        SetFactory.Builder consentVerifiersBuilder = SetFactory.builder(1, 0);
        consentVerifiersBuilder.addProvider(consentBannerVerifierProvider);
        SetFactory consentVerifiers = consentVerifiersBuilder.build();
        this.consentVerifiersProvider = consentVerifiers;
        this.adsVerifierProvider = DoubleCheck.provider(new AdsVerifierFactory(consentVerifiers));
        this.adsManagerProvider = DoubleCheck.provider(new AdsManagerFactory(bannerAdConfigProvider, bannerAdSettingsProvider, adsVerifierProvider));
        this.summaryAdsConfigProvider = DoubleCheck.provider(new PresentationModuleSummaryAdsConfigFactory(presentationModule));
        this.searchServiceProvider = DoubleCheck.provider(new ServicesModuleSearchServiceFactory(servicesModule, serviceFactoryProvider));
        // The summary ads wrapper is left unscoped, so the converter gets a new wrapper each time
        // it is built.
        this.summaryAdsWrapperProvider = LivescoresSummaryAdsWrapper_Factory.create(configurationProvider, userSessionProvider, favoritesStatusCheckerProvider, adsEnvironmentProvider, bannerAdSettingsProvider, adsManagerProvider);
        // Sized for zero single providers and one collection provider. The set's elements come
        // entirely from the collection that VideoCollectionFactory returns, so if that collection
        // is empty the set is empty.
        SetFactory.Builder<Object> videoCollectionBuilder = SetFactory.builder(0, 1);
        videoCollectionBuilder.addCollectionProvider(VideoCollectionFactory.InstanceHolder.INSTANCE);
        SetFactory<Object> videoCollection = videoCollectionBuilder.build();
        this.videoCollectionProvider = videoCollection;
        this.videosSectionProvider = new VideoSectionRowsFactory(VideosSectionContentFactory.InstanceHolder.INSTANCE, videoCollection);
        // The same rows builder factory is exposed as its own binding and passed to the details
        // section. Both are unscoped, so each new section gets a new rows builder.
        MatchDetailsRowsBuilderFactory matchDetailsRowsBuilderFactory = new MatchDetailsRowsBuilderFactory(contextProvider, languageHelperProvider, currentTimeFactory);
        this.matchDetailsRowsBuilderProvider = matchDetailsRowsBuilderFactory;
        this.matchDetailsSectionProvider = new MatchDetailsSectionFactory(featureFlagsProvider, matchDetailsRowsBuilderFactory);
        this.alneVelSectionProvider = new AlneVelSectionFactory(configurationProvider, appSettingsProvider, currentTimeFactory, resourcesProvider, contextProvider, textFormatterProvider);
        this.keyEventsSectionProvider = new KeyEventsSectionFactory(EventIconResolverFactory.InstanceHolder.INSTANCE);
        this.tablesSectionProvider = new TablesSectionFactory(currentTimeFactory);
        this.predictorSectionProvider = new PredictorSectionFactory(appSettingsProvider, PredictorVotesMapperFactory.InstanceHolder.INSTANCE, featureFlagsProvider, configurationProvider, predictorClientProvider);
        this.bettingSectionProvider = new BettingSectionFactory(userSessionProvider, configurationProvider);
        // The capacity 17 matches the number of put calls below. Adding or removing a section
        // means changing this number as well.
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
        // The map's values are providers rather than instances. The unscoped section factories
        // build a new mapper each time a map value is requested, while the InstanceHolder
        // factories are singleton factory objects.
        MapFactory matchSections = matchSectionsBuilder.build();
        this.matchSectionsProvider = matchSections;
        // adPlacementCheckerProvider is read but not assigned in this method; it has to be set
        // before the summary converter is first requested.
        MatchSummaryContentConverterFactory matchSummaryContentConverterFactory = new MatchSummaryContentConverterFactory(adPlacementCheckerProvider, summaryAdsWrapperProvider, matchSections);
        this.matchSummaryContentConverterProvider = matchSummaryContentConverterFactory;
        // The converter interface binding is scoped, so the content converter behind it, and the
        // section mapper map it received, are resolved only once for the lifetime of this
        // component.
        this.matchSummaryConverterProvider = DoubleCheck.provider(new PresentationModuleMatchSummaryConverterFactory(presentationModule, matchSummaryContentConverterFactory));
        this.matchLineupsRepositoryImplProvider = new MatchLineupsRepositoryImplFactory(schedulerProvider);
        this.matchLineupsRepositoryProvider = DoubleCheck.provider((Provider) matchLineupsRepositoryImplProvider);
        this.matchStatsRepositoryImplProvider = new MatchStatsRepositoryImplFactory(schedulerProvider, matchCacheProvider);
        this.matchStatsRepositoryProvider = DoubleCheck.provider((Provider) matchStatsRepositoryImplProvider);
        // Unlike the other match repositories, this one is built from bettingApiProvider alone and
        // does not receive the shared scheduler.
        this.matchBettingRepositoryImplProvider = new MatchBettingRepositoryImplFactory(bettingApiProvider);
        this.matchBettingRepositoryProvider = DoubleCheck.provider((Provider) matchBettingRepositoryImplProvider);
        this.tablesRepositoryImplProvider = new TablesRepositoryImplFactory(schedulerProvider);
        this.tablesRepositoryProvider = DoubleCheck.provider((Provider) tablesRepositoryImplProvider);
        this.footballBettingServiceProvider = DoubleCheck.provider(new ServicesModuleFootballBettingServiceFactory(servicesModule, serviceFactoryProvider));
        this.footballTablesServiceProvider = DoubleCheck.provider(new ServicesModuleFootballTablesServiceFactory(servicesModule, serviceFactoryProvider));
        this.notificationBuilderProvider = DoubleCheck.provider(NotificationBuilderImplFactory.InstanceHolder.INSTANCE);
        this.launchCounterProvider = DoubleCheck.provider(LaunchCounterFactory.InstanceHolder.INSTANCE);
        this.footballNewsServiceProvider = DoubleCheck.provider(new ServicesModuleFootballNewsServiceFactory(servicesModule, serviceFactoryProvider));
        // The capacity 3 matches the three section converters put below.
        MapFactory.Builder basketPlayerSectionsBuilder = MapFactory.builder(3);
        basketPlayerSectionsBuilder.put(BasketPlayerSection.CAREER, CareerSectionConverterFactory.InstanceHolder.INSTANCE);
        basketPlayerSectionsBuilder.put(BasketPlayerSection.DOMESTIC, DomesticSectionConverterFactory.InstanceHolder.INSTANCE);
        basketPlayerSectionsBuilder.put(BasketPlayerSection.PROFILE, ProfileSectionConverterFactory.InstanceHolder.INSTANCE);
        MapFactory basketPlayerSections = basketPlayerSectionsBuilder.build();
        this.basketPlayerSectionsProvider = basketPlayerSections;
        // The page converter receives the section map together with a separate section order. A
        // section present in one but not the other depends on how the converter reconciles the
        // two.
        this.basketPlayerPageConverterProvider = DoubleCheck.provider(new BasketPlayerPageConverterFactory(basketPlayerSections, BasketPlayerSectionOrderFactory.InstanceHolder.INSTANCE));
        this.playbackControllerProvider = DoubleCheck.provider(new PlaybackModuleControllerFactory(playbackModule, playbackConfigProvider));
        this.reviewEventsSubjectProvider = DoubleCheck.provider(new ReviewModuleEventsSubjectFactory(reviewModule));
        this.reviewPreferencesProvider = DoubleCheck.provider(new ReviewPreferencesFactory(sharedPreferencesProvider));
        // The review store needs reviewPreferencesProvider, so the preferences must be wired
        // before this line, and they are.
        this.reviewStoreProvider = DoubleCheck.provider(new ReviewModuleStoreFactory(reviewModule, reviewPreferencesProvider));
    }
}
