package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.analytics.FlurrySessionManager;
import app.analytics.ListenerFactory;
import app.analytics.crashlytics.HolderFactory;
import app.analytics.provider.GsonAdapterFactory;
import app.analytics.provider.JsonConverter;
import app.ads.interstitial2.InterstitialFlags;
import app.ads2.AdvertisingState;
import app.ads2.AppPreferencesFactory;
import app.ads2.ConsentStatusProvider;
import app.ads2.PreferencesDelegateFactory;
import app.analytics.FlurryAnalyticsTracker;
import app.analytics.FlurryEventLogger;
import app.analytics.events.FirebaseEventTracker;
import app.analytics.fanout.AnalyticsLoggerBroadcaster;
import app.analytics.fanout.PageListener;
import app.analytics.firebase.ComscoreModule;
import app.analytics.firebase.FirebaseAnalyticsProvider;
import app.analytics.mediator.AnalyticsLogger;
import app.analytics.mediator.AnalyticsMediator;
import app.analytics.mediator.ServiceSetProvider;
import app.analytics.tracking.ComponentCombinedProviderF;
import app.analytics.tracking.EventTracker;
import app.api.basketball.BasketMatchesApi;
import app.api.client.ApiClient;
import app.api.client.ServiceFactory;
import app.api.client.StaticKeyProvider;
import app.api.client.UrlSigner;
import app.api.client.interceptor.ApplicationPackageInterceptor;
import app.api.client.interceptor.HeaderInterceptor;
import app.api.client.interceptor.RequestTokenInterceptor;
import app.api.football.MatchesApi;
import app.api.football.RegisterApi;
import app.api.football.SocketApi;
import app.basketball.content.mapper.TeamDataHolderFactory;
import app.cache.entry.EventContentConverter;
import app.cache.module.DataCacheFactory;
import app.cache.module.ItemComparator;
import app.cache.module.LoaderFactory;
import app.cache.module.MatchContentConverter;
import app.cache.module.MatchListConverter;
import app.cache.module.MatchTimeCalculator;
import app.cache.source.PlayerMapper;
import app.clock.RandomUuidGenerator;
import app.config.RemoteConfigSource;
import app.config.di.DefaultImplementationFactory;
import app.config.model.AppConfig;
import app.config.model.DefaultAppConfig;
import app.config.model.RemoteAppConfig;
import app.config2.RemoteConfigFactory;
import app.config3.FirebaseConfigSource;
import app.consent.ConsentFactory;
import app.consent.ConsentFeature;
import app.consent.categories.CategoryIdentifierProvider;
import app.consent.categories.ModuleFactory;
import app.consent.config.OneTrustConfigProvider;
import app.consent.data.ConsentPreferences;
import app.consent.data.launch.BannerFactory;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.di.module.ApplicationSdkModule;
import app.consent.di.module.TargetingCookiesModule;
import app.consent.model.ConsentLanguage;
import app.consent.navigation.ConsentLauncherImpl;
import app.consent.targeting.CancelDialogFactory;
import app.consent.ui.ConsentManager;
import app.consent.ui.OneTrustConsentManager;
import app.content.mapper2.MapperFactory;
import app.data.converter.EventMapperProvider;
import app.data.converter.MatchMapperProvider;
import app.data.module.EventBehaviorSubjectFactory;
import app.data.module.MatchBehaviorSubjectFactory;
import app.data.module.MatchSubjectProvider;
import app.data.module.PublishSubjectFactory;
import app.date.JodaDateFormatter;
import app.di.composite.CompositeFactory;
import app.di.factory2.AppInfoProvider;
import app.explore.repo.basket.RequestProvider;
import app.feed.BasketMatchesSource;
import app.feed.HomePageFactory;
import app.feed.HomePagePresenter;
import app.feed.HomePresenterFactory;
import app.feed.LastUpdateTracker;
import app.feed.MatchesSource;
import app.flag.stream.EmptyFlagSource;
import app.flag.stream.FlagSource;
import app.gartarix.GartaRixEndpoint;
import app.di.factory2.GartaRixUrlProvider;
import app.match.feed.MatchContentFactory;
import app.media.control.MediaController;
import app.model.ApplicationFields;
import app.model.ApplicationName;
import app.model.ApplicationPackage;
import app.model.DebugMode;
import app.navigation.impl.AdsLauncher;
import app.navigation.impl.ContextFactory;
import app.pelnefen.data.ScreenDataFactory;
import app.remoteconfig.RemoteConfigProvider;
import app.remoteconfig.RemoteConfigTimeConstants;
import app.session.AppSession;
import app.session.AppSessionImpl;
import app.setup.ConfigInitializer;
import app.socket.SocketClientFactory;
import app.socket.SocketService;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import h.n.navigation.NavigationExtensionsKt;
import io.reactivex.subjects.BehaviorSubject;
import java.io.File;
import java.util.List;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.config.ConfigManager;
import app.config.CountryConsentStatusProvider;
import app.config3.ConfigHolder;
import app.crash.SingletonProvider;
import app.data.module.BehaviorSubjectFactory;
import app.data.module.DataModule;
import app.data.module.SubjectProvider;
import app.datetime.ServerDateProvider;
import app.di.component.ApplicationDisposable;
import app.di.component.ApplicationInitializer;
import app.di.factory2.ApplicationContextProvider;
import app.di.factory2.ApplicationModule;
import app.di.factory2.ComponentContract;
import app.di.factory2.GsonProvider;
import app.di.factory2.NetworkModule;
import app.di.factory2.ResourcesProvider;
import app.di.factory2.SharedPreferencesProvider;
import app.inject.DefaultProvider;
import app.inject.RetainedSportFilter;
import app.locale.LocaleProviderImpl;
import app.locale.SettingsFactory;
import app.logging.PageAdListener;
import app.main.rx.subscription.SubscriptionManager;
import app.preferences.PreferenceStore;
import app.preferences.PreferencesFactory;
import app.rx.PairFactory;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import app.socket.ConnectionState;
import app.time.SystemTimeProvider;
import app.time.TimeProvider;

import com.google.gson.Gson;
import com.nornera.dependency.ads.initializer.AudienceNetworkApplicationInitializer_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's object graph. The generated graph this program shipped with is split over
 * several slices (app/di/factory2, app/core/main/di, app/core/mobile/di, app/main/home/di,
 * app/scores/mobile/di) and no annotation processing runs in this build, so the graph is joined
 * here by hand from the tree's own factories, providers and members-injectors. The injectors and
 * injector factories in app/di/factory2 read the providers of this class as public fields; a
 * provider keeps the name the slices and injectors give to a provider of its type.
 * Scoped bindings are wrapped in DoubleCheck, so each is built once per graph.
 */
public final class AppComponent implements ComponentContract {
    /**
     * The injector-factory providers of app/di/factory2 hand component.self or
     * component.appComponent to the factories they build.
     */
    public final AppComponent self = this;
    public final AppComponent appComponent = this;

    public final ApplicationModule applicationModule = new ApplicationModule();
    public final NetworkModule networkModule = new NetworkModule();
    public final DataModule dataModule = new DataModule();

    // Android
    public final Provider<Application> applicationProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    // Logging, errors, storage
    public final Provider<ErrorHandler> errorReporterProvider;
    public final Provider<PageAdListener> pageAdListenerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<JsonConverter> appLoggerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<ConfigManager> analyticsProvider;
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<ConsentStatusProvider> countryConsentStatusProvider;
    public final Provider<AdvertisingState> adRequestProvider;
    public final Provider<ApplicationFields> applicationFieldsProvider;
    public final Provider<AppSession> adNetworkProvider;
    public final Provider<LocaleProviderImpl> clockProvider2;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<RxSubscriptionBridge> subscriptionBridgeProvider;

    // The feed API (match data, device registration, socket address)
    public final Provider<ServiceFactory> apiClientProvider;
    public final Provider<MatchesApi> matchesApiProvider;
    public final Provider<BasketMatchesApi> basketMatchesApiProvider;
    public final Provider<RegisterApi> playerProvider2;
    public final Provider<SocketApi> transferProvider;
    public final Provider<app.date.DateFormatter> dayFormatterProvider;
    public final Provider<MatchContentConverter> matchContentConverterProvider;
    public final Provider<MatchesSource> matchesSourceProvider;
    public final Provider<BasketMatchesSource> basketMatchesSourceProvider;

    // Live matches feed
    public final Provider<PublishSubject<List<MatchContent>>> matchesSubjectProvider;
    public final Provider<Observable<List<MatchContent>>> matchesObservableProvider;
    public final Provider<PublishSubject<EventContent>> eventSubjectProvider;
    public final Provider<BehaviorSubject<HomePageContent>> homePageSubjectProvider;
    public final Provider<SocketService> socketServiceProvider;
    public final Provider<ItemComparator<MatchContent>> matchComparatorProvider;
    public final Provider<LastUpdateTracker> lastUpdateTrackerProvider;
    public final Provider<HomePagePresenter> homePagePresenterProvider;
    public final Provider<PublishSubject<ConnectionState>> connectionStateSubjectProvider;
    public final Provider<Observable<ConnectionState>> connectionStateProvider;
    public final Provider<ServerDateProvider> serverDateProvider;
    public final Provider<RetainedSportFilter> sportFilterProvider;

    // Remote config and consent
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<FirebaseConfigSource> firebaseConfigSourceProvider;
    public final Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    public final Provider<CategoryIdentifierProvider> categoryIdentifierProvider;
    public final Provider<ConsentManager> userPurposeManagerProvider;
    public final Provider<ConsentLaunchManager> consentLaunchManagerProvider;
    public final Provider<UserConsentDataStorage> userConsentDataStorageProvider;
    public final Provider<FlagSource> flagSourceProvider;
    public final Provider<ConsentFeature> consentManager;

    // Analytics
    public final Provider<MediaController> mediaControllerProvider;
    public final Provider<ConfigInitializer> configInitializerProvider;
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final Provider<AnalyticsMediator> analyticsMediatorProvider;
    public final Provider<PageListener> pageListenerProvider;
    public final Provider<EventTracker> eventTrackerProvider;

    // Application start
    public final Provider<InterstitialFlags> interstitialFlagsProvider;
    public final Provider<AdsLauncher> adsLauncherProvider;
    public final Provider<FlurrySessionManager> flurrySessionManagerProvider;
    public final Provider<Set<ApplicationInitializer>> applicationInitializersProvider;
    public final Provider<Set<ApplicationDisposable>> applicationDisposablesProvider;

    /**
     * Injector factories of the activities, fragments and services, keyed by their exact class.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponent(Application application) {
        applicationProvider = InstanceFactory.create(application);
        contextProvider = DoubleCheck.provider(new ApplicationContextProvider(applicationModule, applicationProvider));
        resourcesProvider = DoubleCheck.provider(new ResourcesProvider(applicationModule, applicationProvider));
        sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(networkModule, applicationProvider));

        errorReporterProvider = DoubleCheck.provider(new SingletonProvider());
        pageAdListenerProvider = DoubleCheck.provider(new HolderFactory());
        gsonProvider = DoubleCheck.provider(new GsonProvider(networkModule));
        appLoggerProvider = DoubleCheck.provider(new GsonAdapterFactory(errorReporterProvider, gsonProvider));
        preferenceStoreProvider = DoubleCheck.provider(new PreferencesFactory(sharedPreferencesProvider));
        // ForcedNullConfig is a debug override of the remote config; a release graph binds none.
        analyticsProvider = DoubleCheck.provider(() -> new ConfigManager(sharedPreferencesProvider.get(), appLoggerProvider.get(), appLoggerProvider.get(), null, pageAdListenerProvider.get()));
        configHolderProvider = (Provider) analyticsProvider;
        // The forced country is a debug override; a release graph has none.
        countryConsentStatusProvider = () -> new CountryConsentStatusProvider(null);
        clockProvider2 = DoubleCheck.provider(new SettingsFactory(sharedPreferencesProvider, configHolderProvider, countryConsentStatusProvider));
        timeProvider = SystemTimeProvider::new;
        subscriptionBridgeProvider = () -> new SubscriptionManager();

        adRequestProvider = DoubleCheck.provider(new PreferencesDelegateFactory(new AppPreferencesFactory(sharedPreferencesProvider)));
        applicationFieldsProvider = DoubleCheck.provider(new AppInfoProvider(applicationModule));
        adNetworkProvider = DoubleCheck.provider(() -> new AppSessionImpl(applicationFieldsProvider.get()));

        // The feed API: one client for every match-data service, on the endpoint GartaRixEndpoint
        // names (setting livescores.feed.url).
        apiClientProvider = DoubleCheck.provider(() -> new ApiClient(
                new Cache(new File(contextProvider.get().getCacheDir(), "http"), 10485760L),
                new HeaderInterceptor(new ApplicationName(applicationFieldsProvider.get().getName()), adRequestProvider.get()),
                new ApplicationPackageInterceptor(new ApplicationPackage(applicationFieldsProvider.get().getPackageName())),
                new RequestTokenInterceptor(new UrlSigner(new StaticKeyProvider(), timeProvider.get())),
                new HttpLoggingInterceptor(), new GartaRixUrlProvider(GartaRixEndpoint.Companion.getPRODUCTION()),
                GsonConverterFactory.create(gsonProvider.get()), RxJava2CallAdapterFactory.create(), new DebugMode(false)));
        matchesApiProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(MatchesApi.class));
        basketMatchesApiProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(BasketMatchesApi.class));
        playerProvider2 = DoubleCheck.provider(() -> apiClientProvider.get().create(RegisterApi.class));
        transferProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(SocketApi.class));
        dayFormatterProvider = () -> new JodaDateFormatter(errorReporterProvider.get());
        matchContentConverterProvider = () -> new MatchContentConverter(
                new app.datetime.DateFormatter.DateFormatterImpl(errorReporterProvider.get()), errorReporterProvider.get(), new MatchTimeCalculator());
        matchesSourceProvider = new MatchContentFactory(
                new MapperFactory(matchesApiProvider, () -> new MatchListConverter(matchContentConverterProvider.get())),
                (Provider) clockProvider2, dayFormatterProvider);
        basketMatchesSourceProvider = (Provider) new RequestProvider(new TeamDataHolderFactory(basketMatchesApiProvider), (Provider) clockProvider2, dayFormatterProvider);

        connectionStateSubjectProvider = DoubleCheck.provider(new BehaviorSubjectFactory(dataModule));
        connectionStateProvider = new SubjectProvider(dataModule, connectionStateSubjectProvider);
        serverDateProvider = DoubleCheck.provider(new app.datetime.ServiceFactory(errorReporterProvider));
        sportFilterProvider = DoubleCheck.provider(DefaultProvider.SingletonHolder.INSTANCE);
        matchesSubjectProvider = DoubleCheck.provider(new MatchBehaviorSubjectFactory(dataModule));
        matchesObservableProvider = new MatchSubjectProvider(dataModule, matchesSubjectProvider);
        eventSubjectProvider = DoubleCheck.provider(new EventBehaviorSubjectFactory(dataModule));
        homePageSubjectProvider = DoubleCheck.provider(new PublishSubjectFactory(dataModule));
        socketServiceProvider = DoubleCheck.provider(new SocketClientFactory(configHolderProvider, connectionStateSubjectProvider,
                matchesSubjectProvider, eventSubjectProvider,
                new MatchMapperProvider((Provider) matchContentConverterProvider, gsonProvider, errorReporterProvider),
                new EventMapperProvider(gsonProvider, errorReporterProvider, () -> new EventContentConverter(new PlayerMapper())),
                pageAdListenerProvider));
        matchComparatorProvider = (Provider) new DataCacheFactory(app.datetime.SingletonProvider.Holder.INSTANCE, LoaderFactory.Holder.INSTANCE);
        lastUpdateTrackerProvider = new HomePageFactory(timeProvider);
        homePagePresenterProvider = DoubleCheck.provider(new HomePresenterFactory(adRequestProvider, configHolderProvider,
                socketServiceProvider, errorReporterProvider, serverDateProvider, matchComparatorProvider, matchesSourceProvider,
                basketMatchesSourceProvider, sportFilterProvider, subscriptionBridgeProvider, connectionStateProvider,
                matchesObservableProvider, homePageSubjectProvider, lastUpdateTrackerProvider));

        // Remote config: the Firebase values (defaults first, then fetch and activate) as the app's
        // AppConfig; the consent launch manager copies them into the ConfigHolder when it starts.
        // On a device the default Firebase app is started by FirebaseInitProvider, which the
        // firebase-common manifest adds; no library manifest is merged here, so the graph starts it
        // (initializeApp hands back the running app when there is one).
        firebaseRemoteConfigProvider = DoubleCheck.provider(() -> {
            FirebaseApp.initializeApp(contextProvider.get());
            return (FirebaseRemoteConfig) new RemoteConfigProvider(RemoteConfigTimeConstants.INSTANCE).get();
        });
        appConfigProvider = DoubleCheck.provider(new DefaultImplementationFactory(new app.config.di.EmptyPlaceholder(), DefaultAppConfig::new,
                () -> Collections.<AppConfig>singleton(new RemoteAppConfig((app.config2.RemoteConfig) new RemoteConfigFactory(firebaseRemoteConfigProvider, errorReporterProvider).get()))));
        firebaseConfigSourceProvider = () -> new RemoteConfigSource(appConfigProvider.get());

        // Consent (OneTrust)
        oneTrustSdkProvider = DoubleCheck.provider(new ApplicationSdkModule(applicationProvider));
        categoryIdentifierProvider = DoubleCheck.provider(ModuleFactory.InstanceHolder.INSTANCE);
        userPurposeManagerProvider = DoubleCheck.provider(() -> new OneTrustConsentManager(oneTrustSdkProvider.get(), categoryIdentifierProvider.get()));
        // The config feed of this version has no calls (app.api.football.MarkerApi is empty) and the
        // launch manager never reads it.
        consentLaunchManagerProvider = DoubleCheck.provider(new BannerFactory(configHolderProvider, () -> null, (Provider) clockProvider2, firebaseConfigSourceProvider));
        userConsentDataStorageProvider = DoubleCheck.provider(() -> new UserConsentDataStorageImpl(preferenceStoreProvider.get()));
        flagSourceProvider = DoubleCheck.provider(() -> NavigationExtensionsKt.resolveSingle(new EmptyFlagSource(),
                Collections.singleton((FlagSource) new CancelDialogFactory(categoryIdentifierProvider, userPurposeManagerProvider,
                        () -> new ConsentPreferences(contextProvider.get()), consentLaunchManagerProvider).get())));

        // Analytics
        mediaControllerProvider = DoubleCheck.provider(new ScreenDataFactory(preferenceStoreProvider, timeProvider));
        configInitializerProvider = DoubleCheck.provider(new CompositeFactory(flagSourceProvider, preferenceStoreProvider,
                subscriptionBridgeProvider, RandomUuidGenerator::new, pageAdListenerProvider));
        firebaseAnalyticsProvider = DoubleCheck.provider(new FirebaseAnalyticsProvider(new ComscoreModule(), contextProvider));
        analyticsMediatorProvider = DoubleCheck.provider(new ServiceSetProvider(
                () -> Collections.<AnalyticsLogger>singleton(new FirebaseEventTracker(firebaseAnalyticsProvider.get())),
                mediaControllerProvider, configInitializerProvider));
        pageListenerProvider = DoubleCheck.provider(() -> new AnalyticsLoggerBroadcaster(
                Collections.<PageListener>singleton(new FlurryAnalyticsTracker(new FlurryEventLogger()))));
        eventTrackerProvider = DoubleCheck.provider(new ComponentCombinedProviderF(analyticsMediatorProvider, pageListenerProvider, errorReporterProvider));
        consentManager = DoubleCheck.provider(new ConsentFactory(oneTrustSdkProvider,
                () -> new OneTrustConfigProvider(new ConsentLanguage(""), clockProvider2.get(), resourcesProvider.get(), new DebugMode(false)),
                ConsentLauncherImpl::new, consentLaunchManagerProvider, pageAdListenerProvider, configInitializerProvider,
                userConsentDataStorageProvider, configHolderProvider, (Provider) adRequestProvider));

        interstitialFlagsProvider = DoubleCheck.provider(new app.ads.interstitial2.ServiceProvider(configHolderProvider));
        adsLauncherProvider = DoubleCheck.provider(new ContextFactory(contextProvider, interstitialFlagsProvider));

        flurrySessionManagerProvider = DoubleCheck.provider(ListenerFactory.Holder.INSTANCE);
        applicationInitializersProvider = SetFactory.<ApplicationInitializer>builder(4, 0)
                .addProvider(AudienceNetworkApplicationInitializer_Factory.create(pageAdListenerProvider))
                .addProvider((Provider) analyticsProvider)
                .addProvider(DoubleCheck.provider(new PairFactory(errorReporterProvider, pageAdListenerProvider)))
                .addProvider((Provider) flurrySessionManagerProvider)
                .build();
        applicationDisposablesProvider = SetFactory.<ApplicationDisposable>builder(1, 0)
                .addProvider((Provider) flurrySessionManagerProvider)
                .build();
    }

    /**
     * Sets the application's injected fields.
     */
    public void inject(Livescores application) {
        application.appComponent = this;
        application.settings = homePagePresenterProvider.get();
        application.initializers = applicationInitializersProvider.get();
        application.eventBus = adsLauncherProvider.get();
        application.appBootstrapper = eventTrackerProvider.get();
        application.lifecycleHooks = applicationDisposablesProvider.get();
        application.androidInjector = dispatchingAndroidInjector();
    }

    /**
     * The injector that activities, fragments and services go through (AndroidInjection and
     * AndroidSupportInjection look it up on the application). Each call builds a new injector over
     * the same factories.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }
}
