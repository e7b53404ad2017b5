package app.di.factory2;

import android.content.Context;
import android.content.SharedPreferences;
import app.ads.config.data.AdsConfigRepository;
import app.ads.display.interstitial.InterstitialAdController;
import app.ads.display.settings.AdsSettingsManager;
import app.ads.display.settings.AdsSettingsManagerImpl;
import app.di.factory2.config.ConfigModule;
import h.n.i.q1.tf.NavigationModule;
import app.di.factory2.network.ApiModule;
import app.di.factory2.network.NetworkModule;
import app.di.factory2.storage.CacheModule;
import app.di.factory2.storage.StorageModule;
import app.environment.AppEnvironment;
import app.environment.Environment;
import app.environment.device.DeviceInfo;
import app.environment.preferences.AppPreferences;
import app.environment.preferences.Preferences;
import app.environment.targeting.AdTargeting;
import app.environment.tracking.event.EventQueue;
import app.analytics.tracking.EventTracker;
import app.environment.tracking.screen.ScreenTracker;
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
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule;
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
import java.util.Objects;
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

// Builds ads, consent, login and football data objects from the graph's providers and modules.
public final class AppComponent implements ApplicationGraph {
    public Provider<DateFormatter> dateFormatterProvider;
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
    public Provider<CallbackManager> callbackManagerProvider;
    public Provider<ScreenTracker> screenTrackerProvider;
    public Provider<LoginManager> loginManagerProvider;
    public Provider<ExternalAccountClient> externalAccountClientProvider;
    public Provider<NewsService> newsServiceProvider;
    public Provider<EmptyBannerAdWrapperFactory> emptyBannerAdWrapperFactoryProvider;
    public Provider<SearchService> searchServiceProvider;
    public Provider<SuggestionService> suggestionServiceProvider;
    public final AppModule appModule;
    public final ManagersModule managersModule;
    public final AccountModule accountModule;
    public final GMAAdsConfigurationModule gmaAdsConfigurationModule;
    public final ConfigModule configModule;
    public final StorageModule storageModule;
    public final ApiModule apiModule;
    public final NetworkModule networkModule;
    public final CacheModule cacheModule;
    public final AnalyticsModule analyticsModule;
    public final MonitoringModule monitoringModule;
    public final NavigationModule navigationModule;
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
     * Builds the single activity initializer from one ads initializer that fans out to every ad
     * network SDK initializer. Each network initializer gets the current consent state from
     * consentState(), so the consent shown to a network is whatever the component holds at
     * construction time. The trailing empty AdNetworkInitializer array is the varargs tail of
     * ImmutableSet.of for more than six elements, so it adds no entries.
     */
    public static CompositeActivityInitializer compositeActivityInitializer(AppComponent component) {
        return new CompositeActivityInitializer(ImmutableSet.of(GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory.provideAdsActivityInitializer(component.gmaAdsConfigurationModule,
                new AdsActivityInitializer(ImmutableSet.of(new AdColonyInitializer(component.consentState(), component.compositeLoggerProvider.get()),
                new AppLovinInitializer(component.consentState(), component.compositeLoggerProvider.get()), new FacebookAdsInitializer(component.consentState(), component.compositeLoggerProvider.get()),
                new InMobiInitializer(component.consentState(), component.compositeLoggerProvider.get()), new AmazonPublisherInitializer(component.adsConfigRepositoryProvider.get()),
                new AppHarbrsInitializer(component.adsConfigRepositoryProvider.get(), component.compositeLoggerProvider.get()), new AdNetworkInitializer[0]), component.compositeLoggerProvider.get()))));
    }

    public static InterstitialAdController interstitialAdController(AppComponent component) {
        // Each Provider.get() call here may return a new instance or a shared one depending on how
        // the provider was bound, so the two appEnvironmentProvider reads in this method are not
        // guaranteed to return the same object.
        Context context = component.contextProvider.get();
        Environment environment = component.appEnvironmentProvider.get();
        DeviceInfo deviceInfo = component.androidDeviceInfoProvider.get();
        Preferences preferences = component.appPreferencesProvider.get();
        PrivacySettingsRepository privacySettingsRepository = component.privacySettingsRepository();
        AdsNetworkProvider adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.gmaAdsConfigurationModule);
        EmptyBannerAdWrapperFactory emptyBannerFactory = component.emptyBannerAdWrapperFactoryProvider.get();
        // The custom banner set is always empty, so the selector can only fall back to the empty
        // banner factory; to plug in a real banner implementation, add it to this set.
        ImmutableSet set = ImmutableSet.of();
        // These Kotlin null checks throw with the given parameter names, mirroring the selector
        // module's own checks, so a null provider result fails here rather than inside the
        // selector.
        Intrinsics.checkNotNullParameter(emptyBannerFactory, "emptyImplementation");
        Intrinsics.checkNotNullParameter(set, "customImplementations");
        BannerAdWrapperFactory bannerFactory = ImplementationSelector.select(emptyBannerFactory, set);
        // Guards the non-nullable contract of a provides method: a null from the selector throws
        // NullPointerException with this message instead of reaching InterstitialAdController.
        Objects.requireNonNull(bannerFactory, "Cannot return null from a non-@Nullable @Provides method");
        DefaultInterstitialAdWrapperFactory defaultInterstitialFactory = new DefaultInterstitialAdWrapperFactory();
        Environment environment1 = component.appEnvironmentProvider.get();
        ScreenTracker screenTracker = component.screenTrackerProvider.get();
        AdTargeting adTargeting = component.adTargeting();
        AdUnitIds adUnitIds = component.adUnitIdsProvider.get();
        Logger logger = component.compositeLoggerProvider.get();
        // The interstitial custom set holds exactly one element, the DFP wrapper factory, so the
        // selector chooses between it and the default factory; it is built from the same
        // environment, screen tracker, ad targeting, ad unit ids and logger the rest of the ads
        // graph uses.
        ImmutableSet set1 = ImmutableSet.of(new DfpInterstitialAdWrapperFactory(environment1, screenTracker, adTargeting, adUnitIds, logger));
        Intrinsics.checkNotNullParameter(defaultInterstitialFactory, "default");
        Intrinsics.checkNotNullParameter(set1, "custom");
        InterstitialAdWrapperFactory interstitialFactory = ImplementationSelector.select(defaultInterstitialFactory, set1);
        Objects.requireNonNull(interstitialFactory, "Cannot return null from a non-@Nullable @Provides method");
        // Argument order must match the InterstitialAdController constructor: context,
        // environment, device info, preferences, privacy settings, network provider, banner
        // factory, interstitial factory.
        return new InterstitialAdController(context, environment, deviceInfo, preferences, privacySettingsRepository, adsNetworkProvider, bannerFactory, interstitialFactory);
    }

    public static Reporter reporter(AppComponent component) {
        // The reporter receives the default reporter plus a set holding the single reporter
        // plugin; adding another plugin means adding it to this set.
        return MonitoringModuleReporterFactory.provideReporter(component.monitoringModule, component.defaultReporterProvider.get(), ImmutableSet.of(component.reporterPluginProvider.get()));
    }

    public static Navigator navigator(AppComponent component) {
        NavigationModule navigationModule = component.navigationModule;
        AppNavigator appNavigator = component.appNavigatorProvider.get();
        // The navigation module is only null-checked and not otherwise used; the navigator binding
        // is the AppNavigator instance itself, returned unchanged.
        Objects.requireNonNull(navigationModule);
        Intrinsics.checkNotNullParameter(appNavigator, "navigator");
        return appNavigator;
    }

    public static AdListener adListener(AppComponent component) {
        DefaultAdListener defaultListener = new DefaultAdListener();
        // The custom listener set always has one element, the bound AdListener, so whether the
        // default or the bound listener is returned depends only on the selector's rule.
        ImmutableSet set = ImmutableSet.of(component.adListenerProvider.get());
        Intrinsics.checkNotNullParameter(defaultListener, "default");
        Intrinsics.checkNotNullParameter(set, "custom");
        AdListener adListener = ImplementationSelector.select(defaultListener, set);
        Objects.requireNonNull(adListener, "Cannot return null from a non-@Nullable @Provides method");
        return adListener;
    }

    public static FavoritesManager favoritesManager(AppComponent component) {
        ManagersModule managersModule = component.managersModule;
        FavoritesManagerImpl manager = component.favoritesManagerImplProvider.get();
        // As with navigator, the managers module is only null-checked and the bound
        // FavoritesManagerImpl is returned as the FavoritesManager.
        Objects.requireNonNull(managersModule);
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    public static AdRequestBuilder adRequestBuilder(AppComponent component) {
        return new AdRequestBuilder(component.appPreferencesProvider.get(), component.androidDeviceInfoProvider.get(), new AdRequestExtras());
    }

    public static ResourceProvider resourceProvider(AppComponent component) {
        return new ResourceProvider(component.contextProvider.get());
    }

    public static NavigationHistory navigationHistory(AppComponent component) {
        // The history is built from whatever the managers module factory provides, created fresh
        // on every call.
        return new NavigationHistory(ManagersModuleFactory.provide(component.managersModule));
    }

    public static ImageLoader imageLoader(AppComponent component) {
        return new ImageLoader(component.imageCacheProvider.get());
    }

    public static LoginPreferences loginPreferences(AppComponent component) {
        return new LoginPreferences(component.sharedPreferencesProvider.get());
    }

    public static LoginPresenter loginPresenter(AppComponent component) {
        LoginManager loginManager = component.loginManagerProvider.get();
        CallbackManager callbackManager = component.callbackManagerProvider.get();
        // A fresh FacebookPermissions is created for each presenter, while the login and callback
        // managers come from their providers, so their sharing depends on those bindings.
        FacebookPermissions permissions = new FacebookPermissions();
        StringResources stringResources = component.appStringResourcesProvider.get();
        Logger logger = component.compositeLoggerProvider.get();
        FacebookLoginProvider loginProvider = new FacebookLoginProvider(loginManager, callbackManager, permissions, stringResources, logger);
        AccountModule accountModule = component.accountModule;
        EmptyAccountRepository emptyRepository = new EmptyAccountRepository();
        // The expected size of 2 reserves room for the contributions of the account module (added
        // as an empty set) and the external account repository, so the final set holds one
        // element.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        Objects.requireNonNull(component.accountModule);
        // The account module contributes no repositories, which is why an empty Kotlin set is
        // added here.
        ImmutableSet.Builder builder1 = builder.addAll(EmptySet.INSTANCE);
        ExternalAccountClient externalAccountClient = component.externalAccountClientProvider.get();
        // The ExternalAccountRepository is the only custom repository, so the selector picks
        // between it and EmptyAccountRepository.
        ImmutableSet set = builder1.add(new ExternalAccountRepository(externalAccountClient)).build();
        Objects.requireNonNull(accountModule);
        Intrinsics.checkNotNullParameter(emptyRepository, "repository");
        Intrinsics.checkNotNullParameter(set, "custom");
        AccountRepository repository = ImplementationSelector.select(emptyRepository, set);
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        AccountSession session = component.accountSession();
        AccountInteractor interactor = new AccountInteractor(repository, session);
        ProfileService profileService = component.profileServiceProvider.get();
        // Login updates are published through this profile event subject, so the presenter and its
        // subscribers must share the instance the provider returns.
        io.reactivex.subjects.Subject<ProfileEvent> profileEvents = component.profileEventSubjectProvider.get();
        MessagePresenter messagePresenter = component.appMessagePresenterProvider.get();
        return new LoginPresenter(loginProvider, interactor, profileService, profileEvents, messagePresenter);
    }

    public static ConsentPresenter consentPresenter(AppComponent component) {
        // consentTexts() is called twice, once for the mapper and once for the presenter, so the
        // two may hold different instances unless that method returns a shared one.
        return new ConsentPresenter(component.consentServiceProvider.get(), new ConsentMapper(component.consentTexts()), component.consentTexts(), component.consentStore(), component.consentState());
    }

    /**
     * Each call returns a new repository; only the two services come from providers.
     */
    public final SearchRepository searchRepository() {
        return new SearchRepository(searchServiceProvider.get(), suggestionServiceProvider.get());
    }

    public final GetCompetitionUseCase getCompetitionUseCase() {
        return new GetCompetitionUseCase(competitionRepository());
    }

    public final GetNewsUseCase getNewsUseCase() {
        // The news repository and mapper are created anew on every call, so nothing is cached
        // between use case instances here.
        return new GetNewsUseCase(new NewsRepository(newsServiceProvider.get(), newsMapper()));
    }

    public final NewsMapper newsMapper() {
        return new NewsMapper(dateFormatterProvider.get(), appStringResourcesProvider.get());
    }

    public final MatchRepository matchRepository() {
        // The match status mapper is created per repository; the team and score mappers come from
        // this component's factory methods.
        return new MatchRepository(matchServiceProvider.get(), new MatchMapper(teamMapper(), scoreMapperFactory(), new MatchStatusMapper()));
    }

    public final CompetitionRepository competitionRepository() {
        // Competition matches reuse teamMapper(), so changes to team formatting affect both match
        // and competition data.
        return new CompetitionRepository(competitionServiceProvider.get(), new CompetitionMapper(),
                new CompetitionMatchesMapper(new PersonMapper(), new MatchSummaryMapper(), new MatchStatusMapper(), teamMapper()));
    }

    public final TeamMapper teamMapper() {
        return new TeamMapper(dateFormatterProvider.get(), appStringResourcesProvider.get(), new TeamNameFormatter());
    }

    public final TeamFormMapper teamFormMapper() {
        // Unlike teamMapper(), this uses a relative time formatter instead of the shared date
        // formatter and needs no string resources.
        return new TeamFormMapper(new RelativeTimeFormatter(), new TeamNameFormatter());
    }

    public final PlayerRepository playerRepository() {
        // The person mapper is wrapped by the period status mapper, so player periods are mapped
        // with the same person rules as squads and competitions.
        return new PlayerRepository(playerServiceProvider.get(), new PeriodStatusMapper(new PersonMapper()));
    }

    public final SquadRepository squadRepository() {
        // Squad mapping shares the team mapper and score mapper factory with match mapping,
        // keeping scores and team names consistent across screens.
        return new SquadRepository(squadServiceProvider.get(), new SquadMapper(new PersonMapper(), teamMapper(), scoreMapperFactory()));
    }

    public final AdsSettingsManager adsSettingsManager() {
        ManagersModule managersModule = this.managersModule;
        // A new LoginState is created here rather than taken from a provider, so this manager does
        // not share login state with other objects built by this component.
        AdsSettingsManagerImpl manager = new AdsSettingsManagerImpl(new LoginState(), appPreferencesProvider.get(), androidDeviceInfoProvider.get(), advertisingIdSource());
        // The managers module is only null-checked; the newly built manager is returned as the
        // AdsSettingsManager.
        Objects.requireNonNull(managersModule);
        Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }
}
