/*
 * Wires the application's dependency graph by hand. The constructor assigns every Provider field
 * once, in dependency order, from factories, module objects and lambdas, and records an injector
 * factory for each activity, fragment, service and view class it serves. DoubleCheck-wrapped
 * providers are lazy singletons that build on first get(); the others build a new object on each
 * get(). The constructor's own statements call no get(), so objects are made only when
 * inject(Livescores), an injector or a static create method asks for them. Injection then goes
 * through dispatchingAndroidInjector, which finds a factory by the exact class of the instance.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.analytics.FlurrySessionManager;
import app.analytics.FlurrySessionManager_Factory;
import app.analytics.crashlytics.CrashlyticsLogger_Factory;
import app.analytics.provider.JsonConverter_Factory;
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
import app.analytics.mediator.AnalyticsMediator_Factory;
import app.analytics.tracking.MediatorEventTracker_Factory;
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
import app.cache.module.MatchContentUpdater_Factory;
import app.cache.module.ItemComparator;
import app.cache.module.MatchTimeCalculator_Factory;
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
import app.consent.OneTrustConsentFeature_Factory;
import app.consent.ConsentFeature;
import app.consent.categories.CategoryIdentifierProvider;
import app.consent.categories.DefaultCategoryIdentifierProvider_Factory;
import app.consent.config.OneTrustConfigProvider;
import app.consent.data.ConsentPreferences;
import app.consent.data.launch.ConsentLaunchManagerImpl_Factory;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.di.module.OTPublishersHeadlessSDK_Factory;
import app.consent.di.module.TargetingCookiesModule;
import app.consent.model.ConsentLanguage;
import app.consent.navigation.ConsentLauncherImpl;
import app.consent.targeting.TargetingConsentPresenter_Factory;
import app.consent.ui.ConsentManager;
import app.consent.ui.OneTrustConsentManager;
import app.content.mapper2.StandingsServiceHolder_Factory;
import app.data.converter.EventJsonConverter_Factory;
import app.data.converter.MatchJsonConverter_Factory;
import app.data.module.EventBehaviorSubjectFactory;
import app.data.module.MatchBehaviorSubjectFactory;
import app.data.module.MatchSubjectProvider;
import app.data.module.PublishSubjectFactory;
import app.date.JodaDateFormatter;
import app.di.composite.TrackingIdManager_Factory;
import app.di.factory2.ApplicationFields_Factory;
import app.explore.repo.basket.BasketMatchesRepository_Factory;
import app.feed.BasketMatchesSource;
import app.feed.LastUpdateTracker_Factory;
import app.feed.HomePagePresenter;
import app.feed.MatchFeedPresenter_Factory;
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
import app.pelnefen.data.PelneFenStorage_Factory;
import app.remoteconfig.FirebaseRemoteConfig_Factory;
import app.remoteconfig.RemoteConfigTimeConstants;
import app.session.AppSession;
import app.session.AppSessionImpl;
import app.setup.ConfigInitializer;
import app.socket.SocketManager_Factory;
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
import app.crash.CrashReporter_Factory;
import app.data.module.BehaviorSubjectFactory;
import app.data.module.DataModule;
import app.data.module.SubjectProvider;
import app.datetime.ServerDateProvider;
import app.di.component.ApplicationDisposable;
import app.di.component.ApplicationInitializer;
import app.di.factory2.ApplicationContextProvider;
import app.di.factory2.ApplicationModule;
import app.di.factory2.ComponentContract;
import app.di.factory2.Gson_Factory;
import app.di.factory2.NetworkModule;
import app.di.factory2.ResourcesProvider;
import app.di.factory2.SharedPreferencesProvider;
import app.inject.DefaultRetainedSportFilter_Factory;
import app.inject.RetainedSportFilter;
import app.locale.LocaleProviderImpl;
import app.locale.LocaleProviderImpl_Factory;
import app.logging.PageAdListener;
import app.main.rx.subscription.SubscriptionManager;
import app.preferences.PreferenceStore;
import app.preferences.SharedPreferenceStore_Factory;
import app.rx.GlobalRxErrorHandler_Factory;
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
import app.analytics.more.MoreTrackerImpl_Factory;
import app.analytics.more.MoreTracker;
import app.api.football.FavoriteApi;
import app.api.football.FavoriteByIdsApi;
import app.content.mapper2.MatchClientHolder;
import app.di.simple.LogoutApi;
import app.network.api.EncodingInterceptor;
import app.network.api.RetrofitServiceProvider;
import app.network.api.TokenInterceptor;
import app.network.service.AccountService;
import app.network.service.FacebookService;
import app.network.service.UserService;
import app.network.util.ApiConstants;
import app.network.util.UserServiceProvider;
import app.presentation.titlerow.click.TitleRowFactory;
import app.settings.di.LocalizedTextFormatter;
import app.settings.di.TextFormatter;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.SharedPrefsVbzSessionStore;
import app.vbz.session.VbzSessionStore;
import com.facebook.login.LoginManager;
import favorites.basket.storage.TeamFavoritesRepository;
import h.n.i.a2.favorites.api.TeamFavorites;
import h.n.navigation.adapter.action.TitleDelegate_Factory;
import h.n.navigation.adapter.action.TitleDelegate;
import io.reactivex.subjects.Subject;
import app.settings.ui.SettingsPresenterFactory_Factory;
import app.settings.ui.SettingsAdapterFactory;
import app.settings.ui.SettingsAdapterFactoryImpl;
import app.settings.ui.SettingsAdapterFactoryImpl_Factory;
import app.consent.social.SocialMediaConsentPresenter_Factory;
import app.data.feeds.remote.repository.LoginRepositoryImpl;
import app.data.feeds.remote.repository.SocialAuthRepository;
import app.facebook.auth.FacebookAuthComponents;
import app.fragment.sync.FragmentAction;
import app.login.callbacks.CallbackManagerProvider;
import app.network.api2.AccountApi;
import app.network.api2.ProfileApi;
import app.network.util.AccountServiceProvider;
import app.network.util.FacebookServiceProvider;
import app.social.login.FacebookLoginUseCase;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import facebook.login.FacebookLoginContract;
import facebook.login.FacebookLoginPresenter;
import app.auth.facebook2.FacebookHelper;

import android.net.ConnectivityManager;
import app.data.mapper.GeoLocationService;
import app.di.component.ActivityInitializer;
import app.di.component.ActivityInitializerSet;
import app.di.component.AppSettings;
import app.di.factory2.BasketModule;
import app.di.factory2.SplashActivitySubcomponentBuilderProvider;
import app.di.factory2.ConnectivityManagerProvider;
import app.di.factory2.ConnectivityChecker_Factory;
import app.di.factory2.CustomInfoUpdater_Factory;
import app.favorite.team.FavoriteTeamStore_Factory;
import app.favorite.team.CompetitionFavorites_Factory;
import app.favorite.team.BasketFavoriteStore;
import app.favorite.team.FavoriteWriter;
import app.modules.provider.ResponseConverter_Factory;
import app.navigation2.ActivityNavigator;
import app.startup.Initializer;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;
import com.nornera.dependency.ads.initializer.AdColonyInitializer_Factory;
import com.nornera.dependency.ads.initializer.AdsActivityInitializer_Factory;
import com.nornera.dependency.ads.initializer.AmazonPublisherInitializer_Factory;
import com.nornera.dependency.ads.initializer.AppHarbrsInitializer_Factory;
import com.nornera.dependency.ads.initializer.AppLovinInitializer_Factory;
import com.nornera.dependency.ads.initializer.FacebookAdsInitializer_Factory;
import com.nornera.dependency.ads.initializer.InMobiInitializer_Factory;
import h.n.i.a2.betting.BettingPartnerRepository;
import h.n.i.a2.betting.BettingPartnerRepositoryFactory;
import network.ConnectionChecker;
import app.analytics.update.DefaultForceUpdateLogger_Factory;
import app.analytics.update.CompositeForceUpdateLogger_Factory;
import app.analytics.update.ForceUpdateLogger;
import app.consent.host.ConsentDialogHost;
import app.forcedupdate.ForcedUpdateManager_Factory;
import app.forcedupdate.config.UpdateConfigProvider;
import app.forcedupdate.config.UpdateConfigProviderImpl_Factory;
import app.forcedupdate.config.storage.UpdateSkipStorageImpl_Factory;
import app.forcedupdate.config.storage.UpdateSkipStorage;
import app.update.listener.SdkVersionProvider;
import app.update.listener.SdkVersion_Factory;
import app.activityresult.ActivityResultListener;
import app.ads.id.AdvertisingIdLoader;
import app.ads.interstitial.InterstitialHandler;
import app.di.factory2.ActivityModule;
import app.di.factory2.EnetMappingApi_Factory;
import app.di.factory2.ClientModule;
import app.enet.mapping.EnetIdentifierMapper;
import app.enet.mapping.EnetMappingApi;
import app.enet.mapping.EnetRetrofitConfig;
import app.keyboard.KeyboardHider;
import app.pelnefen.PelneFenManager_Factory;
import app.ui.host.FragmentHost;
import com.nornera.dependency.ads.composition.AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory;
import com.nornera.dependency.ads.identifier.AndroidAdvertisingInfoProvider_Factory;
import com.nornera.dependency.ads.overlay.OverlayInterstitial_Factory;
import app.ads.providers.AdImplementationProvider;
import app.ads.view.AdSdkProvider;
import app.ads.view.NoOpAdController;
import app.di.factory2.SplashAdsActivityInjectorFactory;
import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;
import com.nornera.dependency.ads.wrapper.DfpInterstitialAdWrapperFactory;
import h.n.i.b2.d.interstitial.InterstitialAdContract;
import h.n.i.b2.d.interstitial.InterstitialAdManager;
import app.ads.id.AdvertisingIdStore;
import app.ads.id.SharedPrefsAdvertisingIdStore_Factory;
import app.binding.factory.SafeJsonParser_Factory;
import app.di.component.WonderpushNotificationInitializer_Factory;
import app.di.factory2.CompetitionEntityFavoriteKeys_Factory;
import app.di.factory2.FavouriteAttributes_Factory;
import app.di.factory2.ListenerModule;
import app.di.factory2.MatchEntityFavoriteKeys_Factory;
import app.di.factory2.TeamEntityFavoriteKeys_Factory;
import app.di.presenter.WonderPushOriginProvider_Factory;
import app.di.presenter.WonderPushNotificationHandler_Factory;
import app.di.push.PushIntentHandler;
import app.di.sync.WonderPushNotificationManager_Factory;
import app.entity.EntityKey;
import app.favorite.team.MatchFavorites_Factory;
import app.favorite.team.FavoriteReader;
import app.favourite.attributes.AttributeProvider;
import app.favourite.attributes.Refreshable;
import app.favourite.attributes.SettingsHandler;
import favorites.basket.storage.CompetitionFavoriteSharedPrefsFactory;
import favorites.basket.storage.DefaultMatchNotificationPrefsFactory;
import favorites.basket.storage.DefaultTeamNotificationPrefsFactory;
import favorites.basket.storage.MatchFavoritesPrefsFactory;
import favorites.basket.storage.SharedPrefsBasketFavoritesFactory;
import h.n.i.a2.favorites.api.CompetitionFavoriteStore;
import h.n.i.a2.favorites.api.MatchFavoriteMap;
import h.n.i.a2.favorites.api.TeamFavoriteStore;
import app.di.component.WonderpushNotificationInitializer;
import app.analytics.match.MediatorMatchLogger_Factory;
import app.analytics.match.MatchLogger;
import app.di.bottomnav.AnalyticsCoreModule;
import app.di.bottomnav.MatchesListScreenEventNameProvider;
import app.di.cache.HomeMatchesSupplier;
import app.ads.AdNetworkResolver;
import app.ads.placement.AdDisplayPolicy;
import app.ads.placement.AdUnitConfiguredVerifier;
import app.ads.placement.BannerAdRowFactory;
import app.ads.placement.BannerDisplayVerifier;
import app.ads.placement.BannerRowFactory;
import app.ads.view.AdsBannerDisplayer;
import app.ads.view.AdsRenderer;
import app.explore.detail.di.RegionChecker;
import app.explore.detail.di.RegionCheckerImpl;
import app.favorite.team.CompositeFavoriteStore;
import app.favorite.team.CompositeFavoriteStoreFactory;
import app.settings.AppPreferences;
import app.settings.AppPreferencesImpl;
import app.tooltip2.TooltipFactory;
import com.nornera.dependency.ads.composition.AdsModule;
import com.nornera.dependency.ads.composition.AdsModule_ProvidesSetOfSupportedAdTypeFactory;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import h.n.i.a2.betting.BettingPartnerSource;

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
    /**
     * Same object as self under a second name. Both are set in field initializers, which run
     * before the constructor body, so the lambdas and injector factories made in the constructor
     * can already read them.
     */
    public final AppComponent appComponent = this;

    /**
     * The modules are created in field initializers rather than in the constructor because the
     * constructor hands them to factories, such as ApplicationContextProvider and
     * ApplicationFields_Factory, in its first statements.
     */
    public final ApplicationModule applicationModule = new ApplicationModule();
    /**
     * Passed to both Gson_Factory and SharedPreferencesProvider, so the Gson and the
     * SharedPreferences of the graph come from this one module instance.
     */
    public final NetworkModule networkModule = new NetworkModule();
    /**
     * Shared by FavouriteAttributes_Factory, the three entity-key factories and
     * CustomInfoUpdater_Factory; each of them receives this same instance.
     */
    public final ListenerModule listenerModule = new ListenerModule();
    /**
     * The module of MainActivity's fragment factory (HelperFactory.provideHelper).
     */
    public final ActivityModule dispatcherConfig = new ActivityModule();
    /**
     * Every subject factory and subject view provider of the live feed takes this same module, so
     * the subjects and the Observable views over them share one module.
     */
    public final DataModule dataModule = new DataModule();

    // Android
    public final Provider<Application> applicationProvider;
    /**
     * Application context singleton; the HTTP cache directory, the Firebase and Facebook SDK
     * start-up, the consent preferences and most view-related objects read it.
     */
    public final Provider<Context> contextProvider;
    /**
     * Resources singleton; buildTitlesMap reads every tab title from it, and the consent config,
     * display metrics and app name provider also use it.
     */
    public final Provider<Resources> resourcesProvider;
    /**
     * The one SharedPreferences behind the preference store, the basketball favourites, the login
     * session, the advertising id store, the app preferences and the seen-content store.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    // Logging, errors, storage
    public final Provider<ErrorHandler> errorReporterProvider;
    /**
     * Crash logging sink handed to most factories that report or log failures; it is a singleton,
     * so every one of them logs through the same instance.
     */
    public final Provider<PageAdListener> pageAdListenerProvider;
    /**
     * One Gson for the API converters, the JsonConverter, the socket message converters and the
     * Enet mapping client.
     */
    public final Provider<Gson> gsonProvider;
    /**
     * JsonConverter singleton. Several factories receive it under raw casts as two different
     * converter types, so JsonConverter has to implement both for their get() calls to return a
     * usable object.
     */
    public final Provider<JsonConverter> appLoggerProvider;
    /**
     * Preference store over sharedPreferencesProvider; the football favourites, tracking id,
     * consent data, update-skip data, launch counts and Enet mappings are kept through it.
     */
    public final Provider<PreferenceStore> preferenceStoreProvider;
    /**
     * Holds the ConfigManager singleton. The same DoubleCheck object is reused as
     * configHolderProvider and added to the application initializer set, so one ConfigManager
     * plays all three roles.
     */
    public final Provider<ConfigManager> analyticsProvider;
    /**
     * Not a separate binding but an unchecked cast of analyticsProvider, so get() returns the
     * ConfigManager and that class must be a ConfigHolder.
     */
    public final Provider<ConfigHolder> configHolderProvider;
    /**
     * Unscoped: each get() builds a new CountryConsentStatusProvider with no forced country.
     */
    public final Provider<ConsentStatusProvider> countryConsentStatusProvider;
    /**
     * AdvertisingState read from the app preferences; the API header interceptor, the consent
     * feature, ads, betting, the wonderpush initializer and the predictor section all take it.
     */
    public final Provider<AdvertisingState> adRequestProvider;
    /**
     * Name and package of the app; read by the API interceptors, the app session, the push
     * notification manager, the update config and the interstitial wrapper factory.
     */
    public final Provider<ApplicationFields> applicationFieldsProvider;
    /**
     * Holds an AppSessionImpl over the application fields; the geo-IP lookup, the launch tracker,
     * two ad initializers and the native ad container factory use it.
     */
    public final Provider<AppSession> adNetworkProvider;
    /**
     * LocaleProviderImpl singleton; many factories receive it under raw casts in place of other
     * provider types, so all of them share this one object.
     */
    public final Provider<LocaleProviderImpl> clockProvider2;
    /**
     * Unscoped: each get() is a new SystemTimeProvider; the URL signer, update storage, trackers
     * and interstitials each take their own.
     */
    public final Provider<TimeProvider> timeProvider;
    /**
     * Unscoped: each get() is a new SubscriptionManager, so every consumer that calls get() owns a
     * distinct one rather than sharing subscriptions.
     */
    public final Provider<RxSubscriptionBridge> subscriptionBridgeProvider;

    // The feed API (match data, device registration, socket address)
    public final Provider<ServiceFactory> apiClientProvider;
    /**
     * Each API field holds one service created from the shared ApiClient, so all feed services
     * share its HTTP cache, headers and request signing.
     */
    public final Provider<MatchesApi> matchesApiProvider;
    /**
     * Basketball match service, built once from the same client as the football one.
     */
    public final Provider<BasketMatchesApi> basketMatchesApiProvider;
    /**
     * Created from RegisterApi by the shared client and kept as a singleton.
     */
    public final Provider<RegisterApi> playerProvider2;
    /**
     * Created from SocketApi by the shared client and kept as a singleton.
     */
    public final Provider<SocketApi> transferProvider;
    /**
     * Unscoped: each get() builds a new JodaDateFormatter over the crash reporter; both match
     * sources take this provider.
     */
    public final Provider<app.date.DateFormatter> dayFormatterProvider;
    /**
     * Unscoped: each get() builds a new MatchContentConverter with its own DateFormatterImpl and
     * MatchTimeCalculator.
     */
    public final Provider<MatchContentConverter> matchContentConverterProvider;
    /**
     * Football match source built from MatchesApi, a match list converter, the locale provider and
     * the day formatter.
     */
    public final Provider<MatchesSource> matchesSourceProvider;
    /**
     * Basketball counterpart of matchesSourceProvider, built from BasketMatchesApi through
     * TeamDataHolderFactory.
     */
    public final Provider<BasketMatchesSource> basketMatchesSourceProvider;

    // Live matches feed
    public final Provider<PublishSubject<List<MatchContent>>> matchesSubjectProvider;
    /**
     * Observable view made by MatchSubjectProvider over the singleton subject of
     * matchesSubjectProvider; the socket manager gets the subject itself and the home presenter
     * gets this view.
     */
    public final Provider<Observable<List<MatchContent>>> matchesObservableProvider;
    /**
     * Event subject singleton; the socket manager receives it as one of its write targets.
     */
    public final Provider<PublishSubject<EventContent>> eventSubjectProvider;
    /**
     * Home-page content subject singleton; the home presenter receives the subject itself.
     */
    public final Provider<BehaviorSubject<HomePageContent>> homePageSubjectProvider;
    /**
     * Socket manager singleton; it receives the connection-state, matches and event subjects plus
     * JSON converters for match and event messages.
     */
    public final Provider<SocketService> socketServiceProvider;
    /**
     * Unscoped updater from MatchContentUpdater_Factory, built from the date comparator and match
     * time calculator holders; the home presenter takes it.
     */
    public final Provider<ItemComparator<MatchContent>> matchComparatorProvider;
    /**
     * Unscoped: each get() builds a tracker over the unscoped time provider.
     */
    public final Provider<LastUpdateTracker> lastUpdateTrackerProvider;
    /**
     * Home match feed presenter singleton built from fourteen providers; inject(Livescores) stores
     * it in the application's settings field.
     */
    public final Provider<HomePagePresenter> homePagePresenterProvider;
    /**
     * Subject side of the connection state stream; the socket manager gets it, while readers get
     * connectionStateProvider.
     */
    public final Provider<PublishSubject<ConnectionState>> connectionStateSubjectProvider;
    /**
     * Observable built by SubjectProvider on the singleton subject of
     * connectionStateSubjectProvider; the home presenter reads connection state through it.
     */
    public final Provider<Observable<ConnectionState>> connectionStateProvider;
    /**
     * Server date singleton over the crash reporter; the home presenter takes it.
     */
    public final Provider<ServerDateProvider> serverDateProvider;
    /**
     * Sport filter singleton from the holder instance of DefaultRetainedSportFilter_Factory; the
     * home presenter receives it.
     */
    public final Provider<RetainedSportFilter> sportFilterProvider;

    // Remote config and consent
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    /**
     * AppConfig singleton chosen by DefaultImplementationFactory from an empty placeholder, a
     * DefaultAppConfig supplier and a one-element set holding the remote config.
     */
    public final Provider<AppConfig> appConfigProvider;
    /**
     * Unscoped: each get() wraps the singleton AppConfig in a new RemoteConfigSource.
     */
    public final Provider<FirebaseConfigSource> firebaseConfigSourceProvider;
    /**
     * OneTrust headless SDK singleton built from the Application; the consent manager and the
     * consent feature both read it.
     */
    public final Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;
    /**
     * Consent category ids, shared by the consent manager and the targeting and social media
     * consent presenters.
     */
    public final Provider<CategoryIdentifierProvider> categoryIdentifierProvider;
    /**
     * OneTrustConsentManager singleton over the SDK and the category ids; the consent presenters
     * take it.
     */
    public final Provider<ConsentManager> userPurposeManagerProvider;
    /**
     * Consent launch manager singleton; the consent feature, the flag source's presenter and the
     * social media consent presenter all receive it.
     */
    public final Provider<ConsentLaunchManager> consentLaunchManagerProvider;
    /**
     * Consent data kept through the preference store; read by the consent feature.
     */
    public final Provider<UserConsentDataStorage> userConsentDataStorageProvider;
    /**
     * Flag source singleton; the ad initializers, the tracking id manager and the video overlay's
     * player host read it.
     */
    public final Provider<FlagSource> flagSourceProvider;
    /**
     * Consent feature singleton built from nine providers, among them the advertising state under
     * a raw cast.
     */
    public final Provider<ConsentFeature> consentManager;

    // Analytics
    public final Provider<MediaController> mediaControllerProvider;
    /**
     * TrackingIdManager singleton; it gets the flag source, the preference store, a subscription
     * manager and a RandomUuidGenerator factory.
     */
    public final Provider<ConfigInitializer> configInitializerProvider;
    /**
     * FirebaseAnalytics singleton from FirebaseAnalyticsProvider over the application context.
     */
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * Mediator singleton whose logger set holds one FirebaseEventTracker; the match, competition,
     * player, video, news and update loggers are built on it.
     */
    public final Provider<AnalyticsMediator> analyticsMediatorProvider;
    /**
     * Broadcaster singleton over a one-element set with a Flurry tracker; the favourites stores,
     * the more tracker, the news logger and the video overlay take it.
     */
    public final Provider<PageListener> pageListenerProvider;
    /**
     * Event tracker singleton built from the mediator and the page listener; inject(Livescores)
     * stores it as the application's appBootstrapper.
     */
    public final Provider<EventTracker> eventTrackerProvider;

    // Favourites and push notifications (WonderPush custom attributes of the followed items)
    public final Provider<PublishSubject<EntityKey>> favoriteEventsProvider;
    /**
     * Football match favourites; also given favoriteEventsProvider, the same subject the composite
     * favourite store receives.
     */
    public final Provider<FavoriteReader> favoriteMatchesProvider;
    /**
     * Basketball match favourites in SharedPreferences, built with a default match notification
     * store of their own.
     */
    public final Provider<MatchFavoriteMap> basketMatchFavoritesProvider;
    /**
     * Basketball team favourites in SharedPreferences, built with a default team notification
     * store of their own.
     */
    public final Provider<TeamFavoriteStore> basketTeamFavoritesProvider;
    /**
     * Basketball competition favourites in SharedPreferences.
     */
    public final Provider<CompetitionFavoriteStore> basketCompetitionFavoritesProvider;
    /**
     * Unscoped FavouriteAttributes over all six favourite stores and three entity-key factories;
     * the custom info updater reads it.
     */
    public final Provider<AttributeProvider> notificationConfigProvider;
    /**
     * Advertising id kept in SharedPreferences; the custom info updater and the native ad
     * container factory read it.
     */
    public final Provider<AdvertisingIdStore> advertisingIdStoreProvider;
    /**
     * Unscoped push intent handler; the WonderPush notification manager takes this provider.
     */
    public final Provider<PushIntentHandler> pushIntentHandlerProvider;
    /**
     * Push notification manager singleton; the type carries a wildcard because SettingsHandler is
     * generic.
     */
    public final Provider<SettingsHandler<?>> pushNotificationsManagerProvider;
    /**
     * Custom info updater singleton; the composite favourite store and the basketball team and
     * match favourites repositories are built with it.
     */
    public final Provider<Refreshable> customInfoUpdaterProvider;
    /**
     * WonderPush initializer singleton; the same instance sits in both the initializer and the
     * disposable sets.
     */
    public final Provider<WonderpushNotificationInitializer> wonderpushInitializerProvider;

    // Application start
    public final Provider<InterstitialFlags> interstitialFlagsProvider;
    /**
     * AdsLauncher from ContextFactory over the context and the interstitial flags;
     * inject(Livescores) stores it in the application's eventBus field.
     */
    public final Provider<AdsLauncher> adsLauncherProvider;
    /**
     * Flurry session singleton; both application sets contain this same instance.
     */
    public final Provider<FlurrySessionManager> flurrySessionManagerProvider;
    /**
     * Application initializers: five providers gathered by SetFactory; inject(Livescores) stores
     * the resulting set.
     */
    public final Provider<Set<ApplicationInitializer>> applicationInitializersProvider;
    /**
     * Application disposables; they reuse the Flurry session manager and WonderPush initializer,
     * so the objects started are the ones later disposed.
     */
    public final Provider<Set<ApplicationDisposable>> applicationDisposablesProvider;

    // Activities (StartupPresenter and the start-up screen)
    public final Provider<AppSettings> appSettingsProvider;
    /**
     * FavoriteTeamStore singleton typed as BasketFavoriteStore; the composite store, push origin
     * provider and favourite attributes share it.
     */
    public final Provider<BasketFavoriteStore> favoriteTeamsProvider;
    /**
     * CompetitionFavorites singleton typed as FavoriteWriter; shared with the same consumers as
     * the team store.
     */
    public final Provider<FavoriteWriter> favoriteCompetitionsProvider;
    /**
     * Unscoped ConnectivityChecker; its factory and its ConnectivityManagerProvider each get their
     * own BasketModule instance.
     */
    public final Provider<ConnectionChecker> networkMonitor;
    /**
     * A single ActivityInitializer that holds the six ad SDK initializers; createAdsInitializers
     * wraps this one instance in a set.
     */
    public final Provider<ActivityInitializer> adsActivityInitializerProvider;
    /**
     * Ad SDK provider over the no-op ad controller and an empty set.
     */
    public final Provider<AdSdkProvider> adSdkProvider;

    // MainActivity (MainActivityInjector)
    public final Provider<ActivityResultListener> activityResultListenerProvider;
    /**
     * PelneFenManager singleton over mediaControllerProvider and the elapsed-time calculator
     * holder.
     */
    public final Provider<FragmentHost> ageGateProvider;
    /**
     * Unscoped advertising id loader from the ads module over the Android advertising info
     * provider.
     */
    public final Provider<AdvertisingIdLoader> advertisingIdLoaderProvider;
    /**
     * Retrofit API for the Enet mappings, built once from its own client config.
     */
    public final Provider<EnetMappingApi> enetMappingApiProvider;
    /**
     * Enet identifier mapper singleton; the competition rankings tab reads it lazily through self.
     */
    public final Provider<EnetIdentifierMapper> enetIdentifierMapperProvider;
    /**
     * Overlay interstitial singleton; createAdsNetworkProvider returns this same instance.
     */
    public final Provider<InterstitialHandler> interstitialHandlerProvider;
    /**
     * Unscoped: each get() builds a new skip storage over the preference store and a time
     * provider.
     */
    public final Provider<UpdateSkipStorage> updateSkipStorageProvider;
    /**
     * SDK version singleton from its holder instance.
     */
    public final Provider<SdkVersionProvider> sdkVersionProvider;
    /**
     * Unscoped update config built from seven providers.
     */
    public final Provider<UpdateConfigProvider> updateConfigProvider;
    /**
     * Composite update logger singleton over a one-element set.
     */
    public final Provider<ForceUpdateLogger> forceUpdateLoggerProvider;
    /**
     * Unscoped presenter factory for the update dialog.
     */
    public final Provider<app.update.factory.PresenterFactory> updatePresenterFactoryProvider;
    /**
     * ForcedUpdateManager singleton typed as ConsentDialogHost.
     */
    public final Provider<ConsentDialogHost> consentDialogHostProvider;
    /**
     * AdsTrackingImpl singleton.
     */
    public final Provider<h.n.i.b2.d.s.lifecycle.ActivityLifecycleListener> adsConfigProvider2;
    /**
     * Unscoped: each get() builds a navigator around a new BettingPartnerRepository.
     */
    public final Provider<app.notifications.settings2.BettingNavigator> bettingNavigatorProvider;
    // The bottom tab to select (MainTabsFragment.selectedTabSubject): one stream for the app
    public final Provider<io.reactivex.subjects.PublishSubject<app.tabs.model.TabFragmentType>> selectedTabSubjectProvider = DoubleCheck.provider(io.reactivex.subjects.PublishSubject::create);

    // Screens: the fields every BaseAdFragment / BaseAdsFragment screen has
    public final Provider<AdNetworkResolver> adNetworkResolverProvider;
    /**
     * BettingPartnerRepository singleton; separate from the repositories createMediaController
     * makes on each call.
     */
    public final Provider<BettingPartnerSource> bettingPartnersProvider;
    /**
     * Composite favourite store over the custom info updater, the three football stores and the
     * favourite events subject.
     */
    public final Provider<CompositeFavoriteStore> compositeFavoriteStoreProvider;
    /**
     * AdDisplayPolicy singleton with one banner verifier.
     */
    public final Provider<AdDisplayPolicy> adDisplayPolicyProvider;
    /**
     * Unscoped: each get() is a new BannerAdRowFactory over singletons and an unscoped resolver.
     */
    public final Provider<BannerRowFactory> bannerRowFactoryProvider;
    /**
     * Unscoped: each get() builds a new displayer with its own new BannerAdRowFactory.
     */
    public final Provider<AdsRenderer> adsRendererProvider;
    /**
     * AppPreferencesImpl singleton over the shared preferences.
     */
    public final Provider<AppPreferences> appPreferencesProvider;
    /**
     * Unscoped: each get() is a new DefaultTooltipFactory.
     */
    public final Provider<TooltipFactory> tooltipFactoryProvider;
    /**
     * Unscoped region checker; the video overlay and the betting banner verifier take it.
     */
    public final Provider<RegionChecker> regionCheckerProvider;
    /**
     * Match logger singleton on the analytics mediator.
     */
    public final Provider<MatchLogger> matchLoggerProvider;
    /**
     * Football explore repository singleton.
     */
    public final Provider<app.content.mapper2.ExploreRepository> exploreRepositoryProvider;
    /**
     * Basketball explore API singleton from the feed client.
     */
    public final Provider<app.api.basketball.BasketExploreApi> basketExploreApiProvider;
    // Competition and player pages: the competition page's tabs and logger, the player page's tabs and logger
    public final Provider<app.di.bindings.b.CompetitionLogger> competitionLoggerProvider;
    /**
     * Competition tab list; its factory receives the tab providers in display order.
     */
    public final Provider<List<app.competition.paper.FragmentsProvider<com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto>>> competitionTabsProvider;
    /**
     * Player event listener over a one-element set holding the mediator-based logger.
     */
    public final Provider<app.player.logging.PlayerEventListener> playerEventListenerProvider;
    /**
     * Player tab list; its factory receives four mapper holders in display order.
     */
    public final Provider<List<app.competition.paper.FragmentsProvider<app.player.data.PlayerData>>> playerTabsProvider;
    // The UI events the home matches list follows (MatchesFragment.dataStream): one stream for the app
    public final Provider<app.stream.DataStream<app.events.UiEvent>> uiEventStreamProvider = DoubleCheck.provider(app.stream.DataStream::new);
    // News and video screens
    public final Provider<app.analytics.news.CompositeNewsLogger> newsLoggerProvider;
    /**
     * NewsService singleton from the news portal client; serviceApi wraps it.
     */
    public final Provider<app.network.service.NewsService> offersProvider;
    /**
     * MPU row factory taken from its holder instance.
     */
    public final Provider<ads.mpu.adapter.AdsMpuViewHolderFactory> adsSupportProvider;
    /**
     * Video logger composite over a one-element set.
     */
    public final Provider<app.di.bindings.d.VideoLogger> videoLoggerProvider;
    // The DAZN link opener of the main screen's video overlay and of the match page tabs' DAZN banner
    public final Provider<app.navigation2.Navigator<h.n.i.r1.match.DaznDynamicLinkContent>> daznDeepLinkNavigatorProvider;
    /**
     * Layout factory that maps LivescoresAdView to its inflater.
     */
    public final Provider<app.layout.LayoutFactory> layoutFactoryProvider;
    /**
     * News navigator, unscoped.
     */
    public final Provider<app.vbz.navigation.VbzDialogNavigator> imageProvider;
    // Match page: the match tab ads, the predictor API and the summary cards
    public final Provider<app.betting.banner.MatchBettingBannerVerifier> adUnitProvider;
    /**
     * Match tab ad decorator, unscoped.
     */
    public final Provider<app.ads.AdRowMapper<app.network.factory.MatchTab>> matchTabAdsProvider;
    /**
     * Predictor API singleton from the feed client.
     */
    public final Provider<predictor.api.MatchPredictorApi> matchPredictorApiProvider;
    /**
     * Summary card mapper; it takes sectionsProvider, which builds all thirteen section builders
     * anew whenever it is called.
     */
    public final Provider<app.functional.Converter<com.evtedor.livescores.domain.dto.match.PaperMatchDto, List<app.matchdetail.nav.ViewMarker>>> paperMatchConverterProvider;

    // Settings, account and push screens: the login session, logout, the news portal's account API
    public final Provider<VbzSessionStore> analyticsTrackerProvider2;
    /**
     * Login state subject singleton; the logout handler and the Facebook login presenter share it.
     */
    public final Provider<Subject<VbzLoginState>> eventStreamProvider2;
    /**
     * Logout handler singleton over the session store, the login subject and the Facebook logout.
     */
    public final Provider<LogoutApi> loginHandlerProvider;
    /**
     * Retrofit service provider for the news portal; the user, account, Facebook and news services
     * are all created from it.
     */
    public final Provider<app.network.api.ServiceProvider> cardProvider2;
    /**
     * UserService singleton from UserServiceProvider over cardProvider2.
     */
    public final Provider<UserService> facebookConnectorProvider;
    /**
     * MoreTrackerImpl singleton on the mediator and page listener.
     */
    public final Provider<MoreTracker> authTokenProvider;
    /**
     * Unscoped: each get() is a new LocalizedTextFormatter over the app settings.
     */
    public final Provider<TextFormatter> textFormatterProvider;
    /**
     * Unscoped title delegate; each get() builds it with a new TitleRowFactory.
     */
    public final Provider<TitleDelegate> privacyProvider;
    /**
     * Unscoped: each get() builds a new TeamFavoritesRepository over two singletons.
     */
    public final Provider<TeamFavorites> teamFavoritesProvider;
    // The notification-level screens (basketball: match favourites and the default levels)
    public final Provider<h.n.i.a2.favorites.api.MatchFavoriteStore> followProvider;
    /**
     * Unscoped, and a separate factory instance from the one inside basketMatchFavoritesProvider.
     */
    public final Provider<h.n.i.a2.favorites.api.DefaultMatchNotificationStore> dataMapperProvider;
    /**
     * Unscoped, and a separate factory instance from the one inside basketTeamFavoritesProvider.
     */
    public final Provider<h.n.i.a2.favorites.api.DefaultTeamNotificationStore> dataReaderProvider;
    /**
     * Login repository singleton over the account service.
     */
    public final Provider<AccountApi> accountApiProvider;
    /**
     * Social auth repository singleton over the Facebook service.
     */
    public final Provider<ProfileApi> profileApiProvider;
    /**
     * Social media consent presenter singleton.
     */
    public final Provider<FragmentAction> socialMediaConsentProvider;
    /**
     * Facebook CallbackManager singleton from its holder instance.
     */
    public final Provider<CallbackManager> callbackManagerProvider;
    /**
     * LoginManager singleton, taken only after the Facebook SDK is started.
     */
    public final Provider<LoginManager> loginManagerProvider;
    /**
     * Unscoped: each get() is a new FacebookLoginPresenter.
     */
    public final Provider<FacebookLoginContract> facebookLoginPresenterProvider;
    /**
     * Settings adapter factory singleton over privacyProvider.
     */
    public final Provider<SettingsAdapterFactoryImpl> apiServiceProvider;
    /**
     * Settings presenter factory singleton over privacyProvider.
     */
    public final Provider<SettingsAdapterFactory> customAdapterFactoryProvider;
    // Start, main screen and deep links: the deep link screen's handlers
    public final Provider<app.deeplink.routes.DeeplinkHandlerFactory> deeplinkHandlerFactoryProvider;
    // the launch count (AppLaunchTracker), recorded by the start-up screen
    public final Provider<app.launch.AppLaunchTracker> launchTrackerProvider;

    /**
     * Injector factories of the activities, fragments and services, keyed by their exact class.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    /**
     * A factory constructor captures provider references, so a field has to be assigned before it
     * is passed; the compiler checks this for plain field names. Lambdas read fields only when
     * get() runs, and the two that read fields assigned later do so through self so they compile.
     * Calling such a provider before the constructor has assigned its target reads null. The raw
     * Provider casts only widen static types.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponent(Application application) {
        // InstanceFactory rejects a null application, so the component cannot be built without
        // one.
        applicationProvider = InstanceFactory.create(application);
        // The three Android providers come first because most later factories need the context,
        // the resources or the preferences.
        contextProvider = DoubleCheck.provider(new ApplicationContextProvider(applicationModule, applicationProvider));
        // Singleton Resources taken from the application.
        resourcesProvider = DoubleCheck.provider(new ResourcesProvider(applicationModule, applicationProvider));
        // Singleton SharedPreferences taken from the application through the network module.
        sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(networkModule, applicationProvider));

        // Crash reporter singleton; assigned before every factory that receives it.
        errorReporterProvider = DoubleCheck.provider(new CrashReporter_Factory());
        // Crashlytics logger singleton, used by most factories as the page ad listener.
        pageAdListenerProvider = DoubleCheck.provider(new CrashlyticsLogger_Factory());
        // Gson singleton from the network module.
        gsonProvider = DoubleCheck.provider(new Gson_Factory(networkModule));
        // Needs errorReporterProvider and gsonProvider, hence placed after them.
        appLoggerProvider = DoubleCheck.provider(new JsonConverter_Factory(errorReporterProvider, gsonProvider));
        // Preference store over the singleton SharedPreferences.
        preferenceStoreProvider = DoubleCheck.provider(new SharedPreferenceStore_Factory(sharedPreferencesProvider));
        // ForcedNullConfig is a debug override of the remote config; a release graph binds none.
        analyticsProvider = DoubleCheck.provider(() -> new ConfigManager(sharedPreferencesProvider.get(), appLoggerProvider.get(), appLoggerProvider.get(), null, pageAdListenerProvider.get()));
        // Unchecked cast, no new binding; later consumers of the config holder get the
        // ConfigManager.
        configHolderProvider = (Provider) analyticsProvider;
        // The forced country is a debug override; a release graph has none.
        countryConsentStatusProvider = () -> new CountryConsentStatusProvider(null);
        // Uses configHolderProvider and countryConsentStatusProvider, so it follows both.
        clockProvider2 = DoubleCheck.provider(new LocaleProviderImpl_Factory(sharedPreferencesProvider, configHolderProvider, countryConsentStatusProvider));
        // A constructor reference, so each get() is a new SystemTimeProvider.
        timeProvider = SystemTimeProvider::new;
        // Each get() is a new SubscriptionManager.
        subscriptionBridgeProvider = () -> new SubscriptionManager();

        // The inner AppPreferencesFactory is not scoped, but the outer DoubleCheck keeps one
        // AdvertisingState.
        adRequestProvider = DoubleCheck.provider(new PreferencesDelegateFactory(new AppPreferencesFactory(sharedPreferencesProvider)));
        // Application fields singleton from the application module.
        applicationFieldsProvider = DoubleCheck.provider(new ApplicationFields_Factory(applicationModule));
        // App session singleton over the application fields.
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
        // Each service comes from the ApiClient built above, whose OkHttp cache sits in the http
        // folder of the app cache directory with a size limit of 10485760 bytes (10 × 1024 ×
        // 1024). Each service is created once, on its first get().
        matchesApiProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(MatchesApi.class));
        // Same client as MatchesApi, so both share cache, headers and signing.
        basketMatchesApiProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(BasketMatchesApi.class));
        // Same client, one service instance.
        playerProvider2 = DoubleCheck.provider(() -> apiClientProvider.get().create(RegisterApi.class));
        // Same client, one service instance.
        transferProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(SocketApi.class));
        // Unscoped: each get() is a new JodaDateFormatter.
        dayFormatterProvider = () -> new JodaDateFormatter(errorReporterProvider.get());
        // Each get() builds a new converter with a new DateFormatterImpl and MatchTimeCalculator;
        // the socket converter and the explore repository take it.
        matchContentConverterProvider = () -> new MatchContentConverter(
                new app.datetime.DateFormatter.DateFormatterImpl(errorReporterProvider.get()), errorReporterProvider.get(), new MatchTimeCalculator());
        // The inner lambda gives StandingsServiceHolder_Factory a new MatchListConverter on each
        // call, each around a new MatchContentConverter.
        matchesSourceProvider = new MatchContentFactory(
                new StandingsServiceHolder_Factory(matchesApiProvider, () -> new MatchListConverter(matchContentConverterProvider.get())),
                (Provider) clockProvider2, dayFormatterProvider);
        // The raw casts let the repository factory and the locale provider fill differently typed
        // slots.
        basketMatchesSourceProvider = (Provider) new BasketMatchesRepository_Factory(new TeamDataHolderFactory(basketMatchesApiProvider), (Provider) clockProvider2, dayFormatterProvider);

        // Connection-state subject singleton; SubjectProvider then wraps it for readers.
        connectionStateSubjectProvider = DoubleCheck.provider(new BehaviorSubjectFactory(dataModule));
        // Readers of connection state go through this view of the subject.
        connectionStateProvider = new SubjectProvider(dataModule, connectionStateSubjectProvider);
        // Server date singleton over the crash reporter.
        serverDateProvider = DoubleCheck.provider(new app.datetime.ServerDateProviderImpl_Factory(errorReporterProvider));
        // Sport filter singleton from the factory's holder instance.
        sportFilterProvider = DoubleCheck.provider(DefaultRetainedSportFilter_Factory.SingletonHolder.INSTANCE);
        // Matches subject singleton shared by the socket manager and the matches view.
        matchesSubjectProvider = DoubleCheck.provider(new MatchBehaviorSubjectFactory(dataModule));
        // Matches view over the subject above.
        matchesObservableProvider = new MatchSubjectProvider(dataModule, matchesSubjectProvider);
        // Event subject singleton handed to the socket manager.
        eventSubjectProvider = DoubleCheck.provider(new EventBehaviorSubjectFactory(dataModule));
        // Home-page content subject singleton handed to the home presenter.
        homePageSubjectProvider = DoubleCheck.provider(new PublishSubjectFactory(dataModule));
        // The socket manager receives the subjects themselves plus JSON converters;
        // MatchJsonConverter_Factory gets the unscoped match content converter provider.
        socketServiceProvider = DoubleCheck.provider(new SocketManager_Factory(configHolderProvider, connectionStateSubjectProvider,
                matchesSubjectProvider, eventSubjectProvider,
                new MatchJsonConverter_Factory((Provider) matchContentConverterProvider, gsonProvider, errorReporterProvider),
                new EventJsonConverter_Factory(gsonProvider, errorReporterProvider, () -> new EventContentConverter(new PlayerMapper())),
                pageAdListenerProvider));
        // Unscoped updater from the date comparator and match time calculator holders.
        matchComparatorProvider = (Provider) new MatchContentUpdater_Factory(app.datetime.DateComparatorImpl_Factory.Holder.INSTANCE, MatchTimeCalculator_Factory.Holder.INSTANCE);
        // Unscoped tracker over the time provider.
        lastUpdateTrackerProvider = new LastUpdateTracker_Factory(timeProvider);
        // Needs every provider above in this block; it is built on first get(), for example in
        // inject(Livescores).
        homePagePresenterProvider = DoubleCheck.provider(new MatchFeedPresenter_Factory(adRequestProvider, configHolderProvider,
                socketServiceProvider, errorReporterProvider, serverDateProvider, matchComparatorProvider, matchesSourceProvider,
                basketMatchesSourceProvider, sportFilterProvider, subscriptionBridgeProvider, connectionStateProvider,
                matchesObservableProvider, homePageSubjectProvider, lastUpdateTrackerProvider));

        // Remote config: the Firebase values (defaults first, then fetch and activate) as the app's
        // AppConfig; the consent launch manager copies them into the ConfigHolder when it starts.
        // On a device the default Firebase app is started by FirebaseInitProvider, which the
        // firebase-common manifest adds; no library manifest is merged here, so the graph starts it
        // (initializeApp hands back the running app when there is one).
        firebaseRemoteConfigProvider = DoubleCheck.provider(() -> {
            // Runs inside the DoubleCheck, so the first get() starts the default Firebase app
            // before the remote config is obtained, and later gets return the cached config.
            FirebaseApp.initializeApp(contextProvider.get());
            // The factory's get() runs here, inside the singleton, so this provider keeps the
            // first FirebaseRemoteConfig it returns.
            return (FirebaseRemoteConfig) new FirebaseRemoteConfig_Factory(RemoteConfigTimeConstants.INSTANCE).get();
        });
        // The remote candidate is built through firebaseRemoteConfigProvider, so any call of the
        // set supplier starts Firebase first.
        appConfigProvider = DoubleCheck.provider(new DefaultImplementationFactory(new app.config.di.EmptyPlaceholder(), DefaultAppConfig::new,
                () -> Collections.<AppConfig>singleton(new RemoteAppConfig((app.config2.RemoteConfig) new RemoteConfigFactory(firebaseRemoteConfigProvider, errorReporterProvider).get()))));
        // Unscoped: each get() wraps the singleton AppConfig in a new RemoteConfigSource.
        firebaseConfigSourceProvider = () -> new RemoteConfigSource(appConfigProvider.get());

        // Consent (OneTrust)
        oneTrustSdkProvider = DoubleCheck.provider(new OTPublishersHeadlessSDK_Factory(applicationProvider));
        // Category ids singleton from its holder instance.
        categoryIdentifierProvider = DoubleCheck.provider(DefaultCategoryIdentifierProvider_Factory.InstanceHolder.INSTANCE);
        // Consent manager singleton over the SDK and category ids.
        userPurposeManagerProvider = DoubleCheck.provider(() -> new OneTrustConsentManager(oneTrustSdkProvider.get(), categoryIdentifierProvider.get()));
        // The config feed of this version has no calls (app.api.football.MarkerApi is empty) and the
        // launch manager never reads it.
        consentLaunchManagerProvider = DoubleCheck.provider(new ConsentLaunchManagerImpl_Factory(configHolderProvider, () -> null, (Provider) clockProvider2, firebaseConfigSourceProvider));
        // Consent data storage singleton over the preference store.
        userConsentDataStorageProvider = DoubleCheck.provider(() -> new UserConsentDataStorageImpl(preferenceStoreProvider.get()));
        // The targeting consent presenter is made once, inside this singleton, with a
        // ConsentPreferences from its own lambda; resolveSingle receives EmptyFlagSource and the
        // one-element set.
        flagSourceProvider = DoubleCheck.provider(() -> NavigationExtensionsKt.resolveSingle(new EmptyFlagSource(),
                Collections.singleton((FlagSource) new TargetingConsentPresenter_Factory(categoryIdentifierProvider, userPurposeManagerProvider,
                        () -> new ConsentPreferences(contextProvider.get()), consentLaunchManagerProvider).get())));

        // Analytics
        mediaControllerProvider = DoubleCheck.provider(new PelneFenStorage_Factory(preferenceStoreProvider, timeProvider));
        // Tracking id manager singleton; each get() of its UUID generator provider is a new
        // RandomUuidGenerator.
        configInitializerProvider = DoubleCheck.provider(new TrackingIdManager_Factory(flagSourceProvider, preferenceStoreProvider,
                subscriptionBridgeProvider, RandomUuidGenerator::new, pageAdListenerProvider));
        // FirebaseAnalytics singleton over the application context.
        firebaseAnalyticsProvider = DoubleCheck.provider(new FirebaseAnalyticsProvider(new ComscoreModule(), contextProvider));
        // Each call of the set lambda makes a new FirebaseEventTracker over the singleton
        // FirebaseAnalytics.
        analyticsMediatorProvider = DoubleCheck.provider(new AnalyticsMediator_Factory(
                () -> Collections.<AnalyticsLogger>singleton(new FirebaseEventTracker(firebaseAnalyticsProvider.get())),
                mediaControllerProvider, configInitializerProvider));
        // Flurry tracker broadcaster singleton with a one-element set.
        pageListenerProvider = DoubleCheck.provider(() -> new AnalyticsLoggerBroadcaster(
                Collections.<PageListener>singleton(new FlurryAnalyticsTracker(new FlurryEventLogger()))));
        // Event tracker singleton built from the mediator, the page listener and the crash
        // reporter.
        eventTrackerProvider = DoubleCheck.provider(new MediatorEventTracker_Factory(analyticsMediatorProvider, pageListenerProvider, errorReporterProvider));
        // The OneTrustConfigProvider lambda builds a new config provider per call, with the locale
        // provider, the resources and DebugMode(false).
        consentManager = DoubleCheck.provider(new OneTrustConsentFeature_Factory(oneTrustSdkProvider,
                () -> new OneTrustConfigProvider(new ConsentLanguage(""), clockProvider2.get(), resourcesProvider.get(), new DebugMode(false)),
                ConsentLauncherImpl::new, consentLaunchManagerProvider, pageAdListenerProvider, configInitializerProvider,
                userConsentDataStorageProvider, configHolderProvider, (Provider) adRequestProvider));

        // Interstitial flags singleton read from the config holder.
        interstitialFlagsProvider = DoubleCheck.provider(new app.ads.interstitial2.ConfigInterstitialFlags_Factory(configHolderProvider));
        // AdsLauncher singleton over the context and the interstitial flags.
        adsLauncherProvider = DoubleCheck.provider(new ContextFactory(contextProvider, interstitialFlagsProvider));

        // appLoggerProvider is passed twice, raw-cast to the two converter types the store asks
        // for.
        favoriteTeamsProvider = DoubleCheck.provider(new FavoriteTeamStore_Factory(preferenceStoreProvider,
                (Provider) appLoggerProvider, (Provider) appLoggerProvider, pageListenerProvider));
        // Same inputs as the team store, for competitions.
        favoriteCompetitionsProvider = DoubleCheck.provider(new CompetitionFavorites_Factory(preferenceStoreProvider,
                (Provider) appLoggerProvider, (Provider) appLoggerProvider, pageListenerProvider));
        // Assigned before favoriteMatchesProvider because MatchFavorites_Factory captures it.
        favoriteEventsProvider = DoubleCheck.provider(PublishSubject::create);
        // Match favourites take the events subject as a fifth input.
        favoriteMatchesProvider = DoubleCheck.provider(new MatchFavorites_Factory(preferenceStoreProvider,
                (Provider) appLoggerProvider, (Provider) appLoggerProvider, pageListenerProvider, favoriteEventsProvider));
        // Each basketball store factory gets its own default notification factory over the same
        // preferences.
        basketMatchFavoritesProvider = DoubleCheck.provider(new MatchFavoritesPrefsFactory(sharedPreferencesProvider,
                new DefaultMatchNotificationPrefsFactory(sharedPreferencesProvider)));
        // Same pattern for basketball teams.
        basketTeamFavoritesProvider = DoubleCheck.provider(new SharedPrefsBasketFavoritesFactory(sharedPreferencesProvider,
                new DefaultTeamNotificationPrefsFactory(sharedPreferencesProvider)));
        // Basketball competition favourites over the shared preferences.
        basketCompetitionFavoritesProvider = DoubleCheck.provider(new CompetitionFavoriteSharedPrefsFactory(sharedPreferencesProvider));
        // Unscoped: each get() builds attributes from all six favourite stores and the three key
        // factories, which are made once here.
        notificationConfigProvider = new FavouriteAttributes_Factory(listenerModule, favoriteMatchesProvider, favoriteCompetitionsProvider,
                favoriteTeamsProvider, basketMatchFavoritesProvider, basketTeamFavoritesProvider, basketCompetitionFavoritesProvider,
                (Provider) new CompetitionEntityFavoriteKeys_Factory(listenerModule), (Provider) new TeamEntityFavoriteKeys_Factory(listenerModule),
                (Provider) new MatchEntityFavoriteKeys_Factory(listenerModule));
        // Advertising id store singleton over the shared preferences.
        advertisingIdStoreProvider = DoubleCheck.provider(new SharedPrefsAdvertisingIdStore_Factory(sharedPreferencesProvider));
        // The JSON parser and origin provider factories are made once here, but the handler itself
        // is unscoped.
        pushIntentHandlerProvider = new WonderPushNotificationHandler_Factory(new SafeJsonParser_Factory(errorReporterProvider, (Provider) appLoggerProvider),
                eventTrackerProvider, app.di.presenter.WonderPushIntentPayloadReader_Factory.SingletonHolder.INSTANCE,
                new WonderPushOriginProvider_Factory(favoriteMatchesProvider, favoriteCompetitionsProvider, favoriteTeamsProvider), pageAdListenerProvider);
        // The ApplicationPackage lambda builds a new value on each call from the singleton
        // application fields.
        pushNotificationsManagerProvider = DoubleCheck.provider(new WonderPushNotificationManager_Factory(pushIntentHandlerProvider,
                () -> new ApplicationPackage(applicationFieldsProvider.get().getPackageName()), pageAdListenerProvider));
        // Custom info updater singleton built from the attributes, the push manager and the
        // advertising id store.
        customInfoUpdaterProvider = DoubleCheck.provider(new CustomInfoUpdater_Factory(listenerModule, (Provider) clockProvider2,
                notificationConfigProvider, pushNotificationsManagerProvider, advertisingIdStoreProvider));
        // WonderPush initializer singleton.
        wonderpushInitializerProvider = DoubleCheck.provider(new WonderpushNotificationInitializer_Factory(customInfoUpdaterProvider,
                pushNotificationsManagerProvider, adRequestProvider, pageAdListenerProvider));

        // Flurry session manager singleton from its holder instance.
        flurrySessionManagerProvider = DoubleCheck.provider(FlurrySessionManager_Factory.Holder.INSTANCE);
        // builder(5, 0) means five single providers and no collection providers, matching the five
        // addProvider calls; raise the first number when adding one. SetFactory builds a new set
        // on each get(), calling every provider, and a null contribution throws.
        applicationInitializersProvider = SetFactory.<ApplicationInitializer>builder(5, 0)
                .addProvider(AudienceNetworkApplicationInitializer_Factory.create(pageAdListenerProvider))
                .addProvider((Provider) analyticsProvider)
                .addProvider(DoubleCheck.provider(new GlobalRxErrorHandler_Factory(errorReporterProvider, pageAdListenerProvider)))
                .addProvider((Provider) flurrySessionManagerProvider)
                .addProvider((Provider) wonderpushInitializerProvider)
                .build();
        // Two single providers, the same two singletons that sit in the initializer set.
        applicationDisposablesProvider = SetFactory.<ApplicationDisposable>builder(2, 0)
                .addProvider((Provider) flurrySessionManagerProvider)
                .addProvider((Provider) wonderpushInitializerProvider)
                .build();

        // self.analyticsTrackerProvider2 is assigned further down; the lambda reads it only on
        // get(), so appSettingsProvider must not be asked for before the constructor has reached
        // that assignment.
        appSettingsProvider = new ResponseConverter_Factory(() -> self.analyticsTrackerProvider2.get());
        // Unscoped connectivity checker over a connectivity manager taken from the context.
        networkMonitor = new ConnectivityChecker_Factory(new BasketModule(), new ConnectivityManagerProvider(new BasketModule(), contextProvider));
        // The ad SDKs start once, with the first activity (GMAAdsConfigurationModule, AdsInitializersModule).
        adsActivityInitializerProvider = (Provider) DoubleCheck.provider(AdsActivityInitializer_Factory.create(
                SetFactory.<Initializer>builder(6, 0)
                        .addProvider(InMobiInitializer_Factory.create(flagSourceProvider, pageAdListenerProvider))
                        // The Facebook SDK is started on a device by the provider its library manifest
                        // adds; no library manifest is merged here, so it is started before its settings.
                        .addProvider(() -> {
                            // The isInitialized guard skips sdkInitialize when the login path or
                            // an earlier call already started the SDK.
                            if (!FacebookSdk.isInitialized()) {
                                // Starts the Facebook SDK on the application context.
                                FacebookSdk.sdkInitialize(contextProvider.get());
                            }
                            // The Facebook ads initializer is created only after the SDK is
                            // running.
                            return FacebookAdsInitializer_Factory.create(flagSourceProvider, pageAdListenerProvider).get();
                        })
                        .addProvider(AdColonyInitializer_Factory.create(flagSourceProvider, pageAdListenerProvider))
                        .addProvider(AmazonPublisherInitializer_Factory.create(adNetworkProvider))
                        .addProvider(AppHarbrsInitializer_Factory.create(adNetworkProvider, pageAdListenerProvider))
                        .addProvider(AppLovinInitializer_Factory.create(flagSourceProvider, pageAdListenerProvider))
                        .build(),
                pageAdListenerProvider));

        // Unscoped resolver from the GMA configuration module.
        adNetworkResolverProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.create(new GMAAdsConfigurationModule());
        // Betting partner repository singleton over the advertising state and config holder.
        bettingPartnersProvider = DoubleCheck.provider(new BettingPartnerRepositoryFactory(adRequestProvider, configHolderProvider));
        // Composite favourite store singleton; it takes the same favourite events subject as match
        // favourites.
        compositeFavoriteStoreProvider = DoubleCheck.provider(new CompositeFavoriteStoreFactory(customInfoUpdaterProvider,
                favoriteMatchesProvider, favoriteCompetitionsProvider, favoriteTeamsProvider, favoriteEventsProvider));
        // configHolderProvider.get() is called twice but returns the same ConfigManager singleton.
        adDisplayPolicyProvider = DoubleCheck.provider(() -> new AdDisplayPolicy(configHolderProvider.get(), adRequestProvider.get(),
                Collections.<BannerDisplayVerifier>singleton(new AdUnitConfiguredVerifier(configHolderProvider.get()))));
        // Unscoped: each get() builds a new factory over singletons and the unscoped resolver.
        bannerRowFactoryProvider = () -> new BannerAdRowFactory(configHolderProvider.get(), adNetworkResolverProvider.get(),
                bettingPartnersProvider.get(), compositeFavoriteStoreProvider.get(), mediaControllerProvider.get());
        // Each get() builds a new displayer; the supported ad types come from a new AdsModule each
        // time.
        adsRendererProvider = () -> new AdsBannerDisplayer(bannerRowFactoryProvider.get(),
                AdsModule_ProvidesSetOfSupportedAdTypeFactory.providesSetOfSupportedAdType(new AdsModule()), adDisplayPolicyProvider.get(),
                mediaControllerProvider.get());
        // App preferences singleton.
        appPreferencesProvider = DoubleCheck.provider(() -> new AppPreferencesImpl(sharedPreferencesProvider.get()));
        // Unscoped tooltip factory.
        tooltipFactoryProvider = TooltipFactory.DefaultTooltipFactory::new;
        // Unscoped: each get() builds a new region checker from the app settings, locale, config
        // and mediaControllerProvider's storage.
        regionCheckerProvider = () -> new RegionCheckerImpl(appSettingsProvider.get(), clockProvider2.get(), configHolderProvider.get(),
                mediaControllerProvider.get());
        // No screen adds its own matches-list event name, so the default (HomeMatchesSupplier) is used.
        matchLoggerProvider = DoubleCheck.provider(new MediatorMatchLogger_Factory((Provider) analyticsMediatorProvider,
                () -> MatchesListScreenEventNameProvider.provideMatchesListScreenEventName(new AnalyticsCoreModule(),
                        new HomeMatchesSupplier(), Collections.emptySet())));
        // Explore: the football explore/search repository over ExploreApi, and the basketball explore API.
        exploreRepositoryProvider = DoubleCheck.provider(() -> new app.content.mapper2.ExploreRepository(
                apiClientProvider.get().create(app.api.football.ExploreApi.class), new app.explore.convert.AreaExploreConverter(),
                new app.explore.convert.ExploreSearchConverter(new app.stats.seasonteam.TeamConverter(),
                        new app.competition.converter.CompetitionSearchConverter(), new app.cache.source.PlayerMapper(),
                        matchContentConverterProvider.get())));
        // Basketball explore API singleton.
        basketExploreApiProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(app.api.basketball.BasketExploreApi.class));
        // Competition and player pages. The competition tabs in their order: tables (or the
        // web standings), form tables, matches by gameweek, videos, top players, top teams, news.
        competitionLoggerProvider = (Provider) new app.di.bindings.b.CompetitionLoggers_Factory(() -> Collections.singleton(
                (app.di.bindings.b.CompetitionLogger) new app.di.bindings.b.CompetitionAnalytics_Factory((Provider) analyticsMediatorProvider).get()));
        // One ProviderModule instance shared by all seven tab providers below.
        app.di.factories.ProviderModule competitionTabsModule = new app.di.factories.ProviderModule();
        // The rankings tab factory reads self.enetIdentifierMapperProvider only when a
        // RankingsFragmentFactory is built, so that must happen after the constructor has
        // finished.
        competitionTabsProvider = (Provider) new app.di.factories.CompetitionTabsProvider(new app.di.factories.CompetitionsModule(),
                // (the Enet id mapper is made further down, with MainActivity's providers)
                (Provider) new app.di.factories.RankingsFactoryProvider(competitionTabsModule, () -> new app.competition.fragments.RankingsFragmentFactory(
                        new app.enet.mapping.EnetTemplateResolver(configHolderProvider.get(), clockProvider2.get(), self.enetIdentifierMapperProvider.get()))),
                (Provider) new app.di.factories.SectionFactoryProvider(competitionTabsModule, (Provider) app.competition.fragments.StatsFragmentFactoryProvider.Holder.INSTANCE),
                (Provider) new app.di.factories.GamesetsFactoryProvider(competitionTabsModule, app.competition.fragments.GamesetsFragmentFactory::new),
                (Provider) new app.di.factories.DefaultCustomSetProvider(competitionTabsModule, app.competition.fragments.VideoFragmentFactory::new,
                        (Provider) new app.di.factories.SingletonProvider(competitionTabsModule)),
                (Provider) new app.di.factories.TopPlayersFactoryProvider(competitionTabsModule, () -> new app.competition.fragments.TopPlayersFragmentFactory(appSettingsProvider.get())),
                (Provider) new app.di.factories.TopTeamsFactoryProvider(competitionTabsModule, () -> new app.competition.fragments.TopTeamsFragmentFactory(appSettingsProvider.get())),
                (Provider) new app.di.factories.VbzNewsFragmentFactory_Factory(new app.di.factories.IntegrationModule(), (Provider) adRequestProvider));
        // Player event listener over a one-element set.
        playerEventListenerProvider = (Provider) new app.player.logging.CompositePlayerEventListener_Factory(() -> Collections.singleton(
                (app.player.logging.PlayerEventListener) new app.player.logging.PlayerEventLogger_Factory((Provider) analyticsMediatorProvider).get()));
        // The player tabs in their order: domestic leagues, career, profile, news.
        playerTabsProvider = (Provider) new app.player.career.TabFactoriesProvider(new app.player.career.CareerModule(),
                (Provider) app.player.career.domestic.DomesticPlayerFragmentMapper_Factory.InstanceHolder.instance,
                (Provider) app.player.career.coach.CoachCareerMapper_Factory.InstanceHolder.instance,
                (Provider) player.profile.PlayerProfileMapperFactory.InstanceHolder.INSTANCE, (Provider) app.cache.provider.PlayerProfileNewsMapper_Factory.Holder.INSTANCE);

        // The signed-in news portal user (SharedPreferences) and the login state stream; logout is
        // FacebookLogout over the Facebook LoginManager (the Settings2 default is never chosen while
        // the custom set holds it).
        analyticsTrackerProvider2 = DoubleCheck.provider(() -> new SharedPrefsVbzSessionStore(sharedPreferencesProvider.get()));
        // Login state subject singleton.
        eventStreamProvider2 = DoubleCheck.provider(() -> PublishSubject.<VbzLoginState>create());
        // The news portal and account API (setting livescores.news.url).
        cardProvider2 = DoubleCheck.provider(() -> new RetrofitServiceProvider(new TokenInterceptor(), new EncodingInterceptor(),
                RxJava2CallAdapterFactory.create(), pageAdListenerProvider.get()));
        // User service singleton over the news portal client.
        facebookConnectorProvider = DoubleCheck.provider(new UserServiceProvider(new ApiConstants(), cardProvider2));
        // More tracker singleton on the mediator and page listener.
        authTokenProvider = DoubleCheck.provider(new MoreTrackerImpl_Factory(analyticsMediatorProvider, pageListenerProvider));
        // Unscoped: each get() is a new formatter over the app settings.
        textFormatterProvider = () -> new LocalizedTextFormatter(appSettingsProvider.get());
        // Unscoped title delegate; each get() uses a new TitleRowFactory.
        privacyProvider = new TitleDelegate_Factory(() -> new TitleRowFactory(textFormatterProvider.get()));
        // Unscoped: each get() is a new repository over two singletons.
        teamFavoritesProvider = () -> new TeamFavoritesRepository(customInfoUpdaterProvider.get(), basketTeamFavoritesProvider.get());
        // Match favourites repository over the custom info updater and the basketball match
        // favourites.
        followProvider = (Provider) new favorites.basket.storage.MatchFavoritesRepositoryFactory(customInfoUpdaterProvider, basketMatchFavoritesProvider);
        // A separate, unscoped factory over the same preferences.
        dataMapperProvider = (Provider) new favorites.basket.storage.DefaultMatchNotificationPrefsFactory(sharedPreferencesProvider);
        // A separate, unscoped factory over the same preferences.
        dataReaderProvider = (Provider) new favorites.basket.storage.DefaultTeamNotificationPrefsFactory(sharedPreferencesProvider);
        // Registrations take one of two forms: a provider object given this component, or a lambda
        // that builds a new factory per get(). The raw Provider casts only fit the map's value
        // type.
        injectorFactories.put(app.basket.notifications.ui.NotificationLevelFragment.class, (Provider) new app.di.factory2.NotificationLevelFragmentInjectorFactoryProvider(this));
        injectorFactories.put(app.basket.notifications.ui.BasketNotificationLevelFragment.class,
                (Provider) () -> new app.di.factory2.BasketNotificationLevelMembersInjectorFactory(this, null));
        // Favourites manager, tables tab, area tables, notification menu, contact info
        injectorFactories.put(app.favorites.ui.FavoritesFragment.class, (Provider) new app.di.factory2.FavoritesFragmentInjectorFactoryProvider(this));
        // The key is the exact Class, so same-named fragments in different packages are separate
        // entries, and a subclass of a registered class has no entry of its own.
        injectorFactories.put(app.tables.presenter.TablesFragment.class, (Provider) new app.di.factory2.SportTablesFragmentInjectorFactoryProvider(this));
        // Area tables fragment, a different class from the one above.
        injectorFactories.put(app.team.tabs.TablesFragment.class, (Provider) new app.di.factory2.AreaTablesFragmentInjectorFactoryProvider(this));
        // The lambda builds a new injector factory on each get().
        injectorFactories.put(app.basket.notifications.ui.NotificationsFragment.class, (Provider) () -> new app.di.factory2.DefaultNotificationsFragmentInjectorFactory(this, null));
        // Contact info screen with a per-get injector factory.
        injectorFactories.put(app.favorites.back.ContactInfoFragment.class, (Provider) () -> new app.di.factory2.ContactInfoFragmentInjectorFactory(this, null));
        // Football team page and its tabs: the page (FragmentFactory.newTeamFragment) and
        // the tabs its FragmentsProviders make (news is LatestNewsFragment, registered with the news screens).
        injectorFactories.put(app.team.page.TeamFragment.class, (Provider) new app.di.factory2.TeamPageFragmentInjectorFactoryProvider(this));
        // This form makes an AndroidInjector.Factory lambda whose create(fragment) builds the
        // injector around that fragment.
        injectorFactories.put(app.team.matches.MatchesFragment.class, (Provider) () -> (AndroidInjector.Factory<app.team.matches.MatchesFragment>)
                fragment -> new app.di.factory2.FootballTeamMatchesFragmentInjector(this, fragment));
        // Football squad, separate from the basketball squad registered later.
        injectorFactories.put(team.squad.SquadFragment.class, (Provider) new app.di.factory2.FootballSquadFragmentInjectorFactoryProvider(this));
        // Team table tab of the football team page.
        injectorFactories.put(team.tables.TeamTableFragment.class, (Provider) new app.di.factory2.TeamTableFragmentInjectorFactoryProvider(this));
        // Top players tab of the football team page.
        injectorFactories.put(app.team.topplayers.TeamTopPlayersFragment.class, (Provider) new app.di.factory2.TeamTopPlayersFragmentInjectorFactoryProvider(this));
        // Form tab of the football team page.
        injectorFactories.put(app.team.form.FormFragment.class, (Provider) new app.di.factory2.FormFragmentInjectorFactoryProvider(this));
        // Competitions tab of the football team page.
        injectorFactories.put(app.ralnevex.RalneVexFragment.class, (Provider) new app.di.factory2.FootballRalneVexFragmentInjectorFactoryProvider(this));
        // Login: the account API (inloggen, wachtwoord_vergeten, check_sessie), the Facebook sign-in
        // (its API, the SDK's managers) and the social media consent asked before it. On a device
        // the Facebook SDK is started by the provider its library manifest adds; no library
        // manifest is merged here, so the graph starts it before the login manager is made.
        accountApiProvider = DoubleCheck.provider(() -> new LoginRepositoryImpl((AccountService) new AccountServiceProvider(new ApiConstants(), cardProvider2).get()));
        // The Facebook service provider is built inside the singleton, once over cardProvider2.
        profileApiProvider = DoubleCheck.provider(() -> new SocialAuthRepository((FacebookService) new FacebookServiceProvider(new ApiConstants(), cardProvider2).get()));
        // Social media consent presenter singleton over the consent providers.
        socialMediaConsentProvider = DoubleCheck.provider(new SocialMediaConsentPresenter_Factory(categoryIdentifierProvider, userPurposeManagerProvider, consentLaunchManagerProvider));
        // Callback manager singleton from its holder instance.
        callbackManagerProvider = DoubleCheck.provider(CallbackManagerProvider.SingletonHolder.INSTANCE);
        // Starts the Facebook SDK when needed before LoginManager.getInstance, so this provider
        // works even if the ads initializer has not run yet.
        loginManagerProvider = DoubleCheck.provider(() -> {
            // Same guard as in the ad initializers.
            if (!FacebookSdk.isInitialized()) {
                // Starts the SDK on the application context.
                FacebookSdk.sdkInitialize(contextProvider.get());
            }
            // Returns the SDK's LoginManager instance once the SDK is running.
            return LoginManager.getInstance();
        });
        // Logout combines the session store, the login subject and a second FacebookLogout class
        // over the login manager.
        loginHandlerProvider = DoubleCheck.provider(new app.auth.logout.FacebookLogout_Factory(analyticsTrackerProvider2, eventStreamProvider2,
                (Provider) new app.auth.facebook2.FacebookLogout_Factory(loginManagerProvider)));
        // Unscoped presenter, new per get(), but it shares the singleton login manager, callback
        // manager, session store and login subject.
        facebookLoginPresenterProvider = () -> new FacebookLoginPresenter(
                new FacebookAuthComponents(loginManagerProvider.get(), callbackManagerProvider.get(), new FacebookHelper(),
                        errorReporterProvider.get(), pageAdListenerProvider.get()),
                new FacebookLoginUseCase(profileApiProvider.get(), accountApiProvider.get()), analyticsTrackerProvider2.get(),
                eventStreamProvider2.get(), subscriptionBridgeProvider.get());
        // The settings list: rows with the login/logout/profile delegates (the custom factory the
        // members-injector picks over the plain one).
        apiServiceProvider = DoubleCheck.provider(new SettingsAdapterFactoryImpl_Factory(privacyProvider));
        // Both settings factories take the unscoped privacyProvider, so each can get its own
        // TitleDelegate.
        customAdapterFactoryProvider = DoubleCheck.provider(new SettingsPresenterFactory_Factory(privacyProvider));
        // Lambdas without a cast already match the map's value type.
        injectorFactories.put(app.settings.ui.SettingsFragment.class, () -> new app.di.factory2.SettingsMembersInjectorFactory(this, null));
        // Settings notifications screen.
        injectorFactories.put(app.notifications.settings.NotificationsFragment.class, () -> new app.di.factory2.SettingsNotificationsFragmentInjectorFactory(this, null));
        // Login screen.
        injectorFactories.put(h.n.i.b2.d.w.y.login.LoginFragment.class, () -> new app.di.factory2.LoginFragmentInjectorFactory(this, null));
        // Forgotten-password screen; its factory takes only the component.
        injectorFactories.put(h.n.i.b2.d.w.y.login.LoginForgetFragment.class, () -> new app.di.factory2.LoginForgetInjectorFactory(this));
        // Register screen.
        injectorFactories.put(app.register.RegisterFragment.class, () -> new app.di.factory2.RegisterFragmentInjectorFactory(this, null));
        // Subscriptions screen.
        injectorFactories.put(app.notifications.subscriptions.SubscriptionsFragment.class, () -> new app.di.factory2.SubscriptionsFragmentInjectorFactory(this, null));
        // Onboarding competition list.
        injectorFactories.put(h.n.i.b2.d.onboarding.list.CompetitionListFragment.class, () -> new app.di.factory2.CompetitionListFragmentInjectorFactory(this, null));
        // Onboarding team screen, a different class from the football team page.
        injectorFactories.put(app.tutorial.competition.TeamFragment.class, () -> new app.di.factory2.TutorialTeamFragmentInjectorFactory(this, null));
        // Onboarding team search.
        injectorFactories.put(app.tutorial.searchteam.TeamSearchFragment.class, () -> new app.di.factory2.TeamSearchFragmentInjectorFactory(this, null));
        // Onboarding: the first launch's screen, the pick-up screen and its areas and team search.
        injectorFactories.put(com.evtedor.livescores.presentation.views.activities.TutorialActivity.class, (Provider) new app.di.factory2.TutorialActivitySubcomponentFactoryProvider(this));
        // Pick-up screen of the onboarding.
        injectorFactories.put(com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity.class, (Provider) new app.di.factory2.TutorialPickUpActivityInjectorFactoryProvider(this));
        // Onboarding search screen.
        injectorFactories.put(h.n.i.b2.d.onboarding.search.TutorialSearchFragment.class, () -> new app.di.factory2.TutorialSearchFragmentInjectorFactory(this, null));
        // Push: the service the push SDK hands each received notification to.
        injectorFactories.put(com.evtedor.livescores.WonderPushNotificationService.class, (Provider) new app.di.factory2.WonderPushServiceSubcomponentBuilderProvider(this));

        // Basketball pages and their tabs: match page, team page, competition page, player page.
        injectorFactories.put(app.basketball.match.summary.rows.BasketMatchSummaryFragment.class, (Provider) () -> (AndroidInjector.Factory<app.basketball.match.summary.rows.BasketMatchSummaryFragment>)
                fragment -> new app.di.factory2.BasketMatchSummaryFragmentInjector(this, fragment));
        // Box score tab of the basketball match page.
        injectorFactories.put(app.match.boxscore.stats.BoxScoreFragment.class, (Provider) new app.di.factory2.BoxScoreFragmentInjectorFactoryProvider(this));
        // Basketball stats tab.
        injectorFactories.put(app.basketball.match.stats.BasketStatsFragment.class, (Provider) () -> new app.di.factory2.BasketStatsInjectorFactory(this, null));
        // Basketball form tab.
        injectorFactories.put(app.match.basket.delegates.BasketFormFragment.class, (Provider) new app.di.factory2.BasketFormFragmentInjectorFactoryProvider(this));
        // Basketball tables, separate from the football PaperTablesFragment.
        injectorFactories.put(app.basket.tables.PaperTablesFragment.class, (Provider) new app.di.factory2.BasketPaperTablesFragmentInjectorFactoryProvider(this));
        // Basketball odds tab.
        injectorFactories.put(app.basketball.odds.paper.BasketOddsFragment.class, (Provider) new app.di.factory2.BasketOddsFragmentInjectorFactoryProvider(this));
        // Basketball team page.
        injectorFactories.put(app.basketball.team.BasketTeamFragment.class, (Provider) () -> new app.di.factory2.BasketTeamFragmentInjectorFactory(this, null));
        // Basketball team matches tab.
        injectorFactories.put(basketball.team.matches.TeamMatchesFragment.class, (Provider) new app.di.factory2.TeamMatchesFragmentInjectorFactoryProvider(this));
        // Basketball team table tab.
        injectorFactories.put(basketball.team.table.TableFragment.class, (Provider) () -> new app.di.factory2.BasketStandingsChildFactory(this, null));
        // Basketball squad, separate from the football squad.
        injectorFactories.put(basketball.team.squad.SquadFragment.class, (Provider) new app.di.factory2.BasketSquadFragmentInjectorFactoryProvider(this));
        // Basketball team form tab.
        injectorFactories.put(basketball.team.form.TeamFormFragment.class, (Provider) new app.di.factory2.TeamFormFragmentInjectorFactoryProvider(this));
        // Basketball competitions tab, separate from the football RalneVexFragment.
        injectorFactories.put(basketball.team.competitions.RalneVexFragment.class, (Provider) new app.di.factory2.BasketRalneVexFragmentInjectorFactoryProvider(this));
        // Basketball competition page.
        injectorFactories.put(app.match.tabs.CompetitionFragment.class, (Provider) () -> new app.di.factory2.BasketCompetitionInjectorFactory(this, null));
        // Competition matches tab.
        injectorFactories.put(app.match.tabs.matches.CompetitionMatchesFragment.class, (Provider) new app.di.factory2.CompetitionMatchesFragmentInjectorFactoryProvider(this));
        // Competition tables tab.
        injectorFactories.put(app.match.tabs.table.TablesFragment.class, (Provider) new app.di.factory2.BasketTablesFragmentInjectorFactoryProvider(this));
        // Basketball head-to-head tab, built per fragment.
        injectorFactories.put(app.basketball.match.headtohead.BasketHeadToHeadFragment.class, (Provider) () -> (AndroidInjector.Factory<app.basketball.match.headtohead.BasketHeadToHeadFragment>)
                fragment -> new app.di.factory2.BasketHeadToHeadFragmentInjector(this, fragment));
        // Basketball career overview.
        injectorFactories.put(basketball.player.career.overview.CareerOverviewFragment.class, (Provider) () -> new app.di.factory2.CareerOverviewMembersInjectorFactory(this, null));
        // Basketball domestic league tab.
        injectorFactories.put(h.n.i.b2.d.n.d.competition.DomesticLeagueFragment.class, (Provider) new app.di.factory2.BasketDomesticLeagueFragmentInjectorFactoryProvider(this));
        // Basketball player profile, separate from the football one.
        injectorFactories.put(app.basketball.player.profile.PlayerProfileFragment.class, (Provider) new app.di.factory2.BasketPlayerProfileFragmentInjectorFactoryProvider(this));
        // Basketball match page.
        injectorFactories.put(app.basketball.odds.BasketMatchFragment.class, (Provider) () -> new app.di.factory2.BasketMatchChildFactory(this, null));
        // Basketball player page.
        injectorFactories.put(app.basket.player.PlayerFragment.class, (Provider) new app.di.factory2.BasketPlayerInjectorFactoryProvider(this));
        // Splash activity injector.
        injectorFactories.put(SplashActivity.class, (Provider) new SplashActivitySubcomponentBuilderProvider(this));
        // Explore screens: home, search results, area list, competitions of an area, teams of a competition
        injectorFactories.put(explore.ExploreFragment.class, (Provider) new app.di.factory2.ExploreFragmentInjectorFactoryProvider(this));
        // Explore search results.
        injectorFactories.put(explore.search.ExploreSearchFragment.class, (Provider) new app.di.factory2.ExploreSearchFragmentInjectorFactoryProvider(this));
        // Explore area list with a per-get injector factory.
        injectorFactories.put(app.explore.detail.ui.ExploreDetailFragment.class, (Provider) () -> new app.di.factory2.ExploreDetailMembersInjectorFactory(this, null));
        // Competitions of an area.
        injectorFactories.put(explore.competition.list.ExploreCompetitionFragment.class, (Provider) new app.di.factory2.ExploreCompetitionFragmentInjectorFactoryProvider(this));
        // Teams of a competition.
        injectorFactories.put(app.explore.teamlist.ExploreTeamFragment.class, (Provider) new app.di.factory2.ExploreTeamFragmentInjectorFactoryProvider(this));
        // Competition page and its tabs, player page and its tabs
        injectorFactories.put(app.competition.fragments.CompetitionFragment.class, (Provider) new app.di.factory2.FootballCompetitionFragmentInjectorFactoryProvider(this));
        // Competition matches by gameweek.
        injectorFactories.put(competition.matches.paper.PaperMatchesFragment.class, (Provider) () -> new app.di.factory2.PaperMatchesMembersInjectorFactory(this, null));
        // Competition rankings tab.
        injectorFactories.put(h.n.i.b2.d.q.d.tables.RankingsFragment.class, (Provider) new app.di.factory2.RankingsFragmentInjectorFactoryProvider(this));
        // Form tables tab, built per fragment.
        injectorFactories.put(app.competition.formtables.FormTablesFragment.class, (Provider) () -> (AndroidInjector.Factory<app.competition.formtables.FormTablesFragment>)
                fragment -> new app.di.factory2.FormTablesFragmentInjector(this, fragment));
        // Competition top players tab.
        injectorFactories.put(app.competition.paper.header.TopPlayersFragment.class, (Provider) () -> new app.di.factory2.TopPlayersFragmentInjectorFactory(this, null));
        // Competition top teams tab.
        injectorFactories.put(app.competition.paper.content.TopTeamsFragment.class, (Provider) () -> new app.di.factory2.TopTeamsFragmentInjectorFactory(this, null));
        // Competition videos tab.
        injectorFactories.put(app.competition.paper.video.PaperVideosFragment.class, (Provider) () -> new app.di.factory2.PaperVideosFragmentInjectorFactory(this, null));
        // Football player page, built per fragment.
        injectorFactories.put(app.player.career.PlayerFragment.class, (Provider) () -> (AndroidInjector.Factory<app.player.career.PlayerFragment>)
                fragment -> new app.di.factory2.FootballPlayerFragmentInjector(this, fragment));
        // Player domestic league tab.
        injectorFactories.put(app.player.career.domestic.DomesticLeagueFragment.class, (Provider) new app.di.factory2.DomesticLeagueFragmentInjectorFactoryProvider(this));
        // Coach career tab.
        injectorFactories.put(app.player.career.coach.CareerFragment.class, (Provider) new app.di.factory2.CareerFragmentInjectorFactoryProvider(this));
        // Football player profile, built per fragment.
        injectorFactories.put(player.profile.PlayerProfileFragment.class, (Provider) () -> (AndroidInjector.Factory<player.profile.PlayerProfileFragment>)
                fragment -> new app.di.factory2.FootballPlayerProfileFragmentInjector(this, fragment));
        // No other ad SDK is bound, so ads go through the no-op implementation (AdsModule).
        adSdkProvider = new AdImplementationProvider(NoOpAdController::new, Collections::emptySet);
        // Splash ads activity; createAdsConfig builds its interstitial.
        injectorFactories.put(SplashAdsActivity.class, (Provider) () -> new SplashAdsActivityInjectorFactory(this, null));

        // MainActivity: activity results go on to its fragments; the betting age gate; the
        // advertising id; the Enet id mappings from the mapping CDN (setting livescores.mapping.url);
        // the interstitial before detail screens.
        activityResultListenerProvider = ActivityResultListener.FragmentResultDispatcher::new;
        // Age gate singleton over mediaControllerProvider and the elapsed-time calculator holder.
        ageGateProvider = DoubleCheck.provider(new PelneFenManager_Factory(mediaControllerProvider, (Provider) app.time.elapsed.ElapsedTimeCalculator_Factory.InstanceHolder.INSTANCE));
        // Unscoped advertising id loader over the context.
        advertisingIdLoaderProvider = AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory.create(
                new com.nornera.dependency.ads.composition.AdsModule(), AndroidAdvertisingInfoProvider_Factory.create(contextProvider));
        // The Retrofit config lambda runs inside the singleton, with its own GsonConverterFactory
        // over the shared Gson.
        enetMappingApiProvider = DoubleCheck.provider(new EnetMappingApi_Factory(new ClientModule(), () -> new EnetRetrofitConfig(
                pageAdListenerProvider.get(), GsonConverterFactory.create(gsonProvider.get()), RxJava2CallAdapterFactory.create(), new DebugMode(false))));
        // Must be assigned before any RankingsFragmentFactory is built, since that lambda reads it
        // through self.
        enetIdentifierMapperProvider = DoubleCheck.provider(() -> new EnetIdentifierMapper(enetMappingApiProvider.get(),
                subscriptionBridgeProvider.get(), errorReporterProvider.get(), preferenceStoreProvider.get(), gsonProvider.get()));
        // Overlay interstitial singleton over the advertising state, config, crash reporter, time
        // and event tracker.
        interstitialHandlerProvider = (Provider) DoubleCheck.provider(OverlayInterstitial_Factory.create(adRequestProvider, configHolderProvider,
                errorReporterProvider, timeProvider, eventTrackerProvider));
        // The forced / in-app update and its dialog, hosted by MainActivity (app.main.home.di's recipe).
        updateSkipStorageProvider = new UpdateSkipStorageImpl_Factory(preferenceStoreProvider, timeProvider);
        // SDK version singleton.
        sdkVersionProvider = DoubleCheck.provider(SdkVersion_Factory.Holder.INSTANCE);
        // Unscoped update config over seven providers.
        updateConfigProvider = new UpdateConfigProviderImpl_Factory(configHolderProvider, applicationFieldsProvider, contextProvider, (Provider) clockProvider2,
                sdkVersionProvider, updateSkipStorageProvider, (Provider) app.time.elapsed.ElapsedTimeCalculator_Factory.InstanceHolder.INSTANCE);
        // builder(1, 0) means one single provider: the DefaultForceUpdateLogger singleton on the
        // mediator.
        forceUpdateLoggerProvider = DoubleCheck.provider(new CompositeForceUpdateLogger_Factory(SetFactory.<ForceUpdateLogger>builder(1, 0)
                .addProvider(DoubleCheck.provider(new DefaultForceUpdateLogger_Factory((Provider) analyticsMediatorProvider))).build()));
        // Unscoped presenter factory over the crash reporter, logger and update config.
        updatePresenterFactoryProvider = (Provider) new app.update.factory.PresenterFactoryImpl_Factory(errorReporterProvider, forceUpdateLoggerProvider, updateConfigProvider);
        // Typed as ConsentDialogHost, this ForcedUpdateManager holds the update config, the
        // presenter factory, the skip storage and the event tracker.
        consentDialogHostProvider = DoubleCheck.provider(new ForcedUpdateManager_Factory(updateConfigProvider, updatePresenterFactoryProvider,
                updateSkipStorageProvider, eventTrackerProvider));
        // MainActivity's ads tracking session and the betting page it opens when started for it; then MainActivity itself.
        adsConfigProvider2 = DoubleCheck.provider(sdk.ads.tracking.data.impl.AdsTrackingImpl::new);
        // Calls createMediaController on each get(), so every navigator gets a new
        // BettingPartnerRepository rather than the singleton of bettingPartnersProvider.
        bettingNavigatorProvider = () -> new app.core.main.betting.navigation.BettingNavigator(createMediaController());
        // Main activity injector.
        injectorFactories.put(com.evtedor.livescores.MainActivity.class, (Provider) new app.di.factory2.MainActivityInjectorFactoryProvider(this));
        // Bottom tabs fragment.
        injectorFactories.put(app.home.main.MainTabsFragment.class, (Provider) new app.di.factory2.MainTabsFragmentInjectorFactoryProvider(this));
        // Root fragment of each tab.
        injectorFactories.put(app.home.main.TabRootFragment.class, (Provider) new app.di.factory2.TabRootFragmentInjectorFactoryProvider(this));

        // News and video screens
        newsLoggerProvider = (Provider) new app.analytics.news.CompositeNewsLogger_Factory(() -> new java.util.LinkedHashSet<>(java.util.Arrays.asList(
                (app.analytics.news.NewsScreenLogger) new app.analytics.news.AnalyticsNewsLogger_Factory((Provider) analyticsMediatorProvider).get(),
                (app.analytics.news.NewsScreenLogger) new app.analytics.news.LegacyNewsLogger_Factory(pageListenerProvider).get())));
        // The news portal's news service (setting livescores.news.url) and the news lists' MPU rows
        offersProvider = DoubleCheck.provider((Provider) new app.network.util.NewsServiceProvider(new ApiConstants(), cardProvider2));
        // MPU row factory holder instance.
        adsSupportProvider = (Provider) app.feedback.factory.MpuRowFactory_Factory.InstanceHolder.INSTANCE;
        // Video logger composite over one mediator-based logger.
        videoLoggerProvider = (Provider) new app.di.bindings.d.VideoLoggers_Factory(() -> Collections.singleton(
                (app.di.bindings.d.VideoLogger) new app.di.bindings.d.VideoAnalytics_Factory((Provider) analyticsMediatorProvider).get()));
        // Unscoped: each get() also builds a new VideoPlayerAnalytics and AppNameProvider.
        daznDeepLinkNavigatorProvider = () -> new app.navigation.impl.DaznDeepLinkNavigator(configHolderProvider.get(), contextProvider.get(),
                errorReporterProvider.get(), (app.functional.Converter) h.n.i.r1.match.DynamicLinkMapper_Factory.Holder.INSTANCE.get(),
                (app.di.bindings.d.VideoPlayerLogger) new app.di.bindings.d.VideoPlayerAnalytics_Factory(analyticsMediatorProvider).get(),
                (app.branding.NameProvider) new app.branding.AppNameProvider_Factory(resourcesProvider).get());
        // MainActivity's video player (a video region's overlay, MainActivity.startVideo): its playlist, banner and
        // analytics presenter, and its ExoPlayer side with the video events tracker.
        injectorFactories.put(com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView.class, (Provider) () ->
                (AndroidInjector.Factory<com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView>) overlay -> target -> {
                    // Made per injection and used only by the overlay's EventsVideoTracker.
                    app.di.bindings.d.VideoPlayerLogger videoEvents = (app.di.bindings.d.VideoPlayerLogger) new app.di.bindings.d.VideoPlayerAnalytics_Factory(analyticsMediatorProvider).get();
                    // The injector writes into overlay, the instance passed to create, not into
                    // target; Dagger's dispatcher passes the same object to both. getVideoApi
                    // gives each injection a new video list source.
                    overlay.presenter = new app.video.overlay.VideoOverlayPresenterImpl(new app.scheduler.AppSchedulers(), regionCheckerProvider.get(),
                            clockProvider2.get(), pageListenerProvider.get(), videoLoggerProvider.get(), new h.n.i.content.video.VideoListCall(getVideoApi()),
                            daznDeepLinkNavigatorProvider.get());
                    // The player host gets the context, config, flag source and advertising state
                    // singletons.
                    overlay.playerPresenter = new app.video.overlay.OverlayHost(contextProvider.get(), configHolderProvider.get(),
                            new app.video.events.EventsVideoTracker(videoEvents, (app.functional.Converter) app.core.client.domain.match.video.provider.VideoEventMapper_Factory.Holder.INSTANCE.get()),
                            flagSourceProvider.get(), adRequestProvider.get());
                });
        // News list fragment.
        injectorFactories.put(app.feed.list.NewsFragment.class, (Provider) new app.di.factory2.NewsFragmentInjectorFactoryProvider(this));
        // Video activity.
        injectorFactories.put(com.evtedor.livescores.presentation.videoPlayer.VideoActivity.class, (Provider) new app.di.factory2.VideoActivityInjectorFactoryProvider(this));
        // VideoPlayerMembersInjector is given only the component, not the fragment.
        injectorFactories.put(app.analytics.tracking2.VideoPlayerFragment.class, (Provider) () -> (AndroidInjector.Factory<app.analytics.tracking2.VideoPlayerFragment>)
                fragment -> new app.di.factory2.VideoPlayerMembersInjector(this));
        // The ad view of the layouts (LivescoresAdView) is built by LivescoresAdViewInflater: an activity
        // installs this factory on its layout inflater before it inflates them.
        layoutFactoryProvider = (Provider) new app.layout.LayoutFactory_Factory(() -> Collections.<Class<? extends android.view.View>, ui.overlay.popup.ViewInflater>singletonMap(
                com.nornera.framework.ads.dfp.LivescoresAdView.class, new app.ads.view.LivescoresAdViewInflater(
                        (Provider) com.nornera.dependency.ads.dfp.view.GamNativeAdContainerViewFactory_Factory.create((Provider) new app.di.factory2.ValidAdSizeProviderFactory(new app.di.factory2.AdSizeModule()),
                                adNetworkProvider, advertisingIdStoreProvider, adRequestProvider, pageAdListenerProvider, configInitializerProvider,
                                mediaControllerProvider, (Provider) preferenceStoreProvider),
                        pageAdListenerProvider, (Provider) new app.ads.providers.AdImplementationProvider(app.ads.view.NoOpAdController::new, Collections::emptySet),
                        new app.ads.omid.AdSessionFactory.OmidAdSessionFactory(contextProvider.get(), adNetworkProvider.get()))));
        // The news screens' navigator (articles, galleries, comments and entity news lists)
        imageProvider = (Provider) new app.session.factory.NewsNavigator_Factory(app.matchdetail.nav.DefaultFragmentFactory::new,
                (Provider) new app.navigation.ContainerFragmentSwitcher_Factory(app.navigation.impl.RootViewIdProvider::new), contextProvider);
        // The photo gallery viewer that NewsNavigator.showGallery opens, on the
        // gallery its intent carries; AppCompat's own inflater factory is the one it installs.
        injectorFactories.put(com.evtedor.editorial.detail.view.gallery.GalleryActivity.class, (Provider) () ->
                (AndroidInjector.Factory<com.evtedor.editorial.detail.view.gallery.GalleryActivity>) gallery -> target -> {
                    // One new adapter per injection, shared by the activity's field and its
                    // presenter.
                    com.evtedor.editorial.detail.view.gallery.GalleryImageAdapter adapter = new com.evtedor.editorial.detail.view.gallery.GalleryImageAdapter();
                    // The activity keeps the same adapter the presenter receives.
                    gallery.galleryImageAdapter = adapter;
                    // The cast needs the AppCompat delegate to implement LayoutInflater.Factory2;
                    // a delegate that does not fails with ClassCastException at injection.
                    gallery.layoutInflaterFactory = (android.view.LayoutInflater.Factory2) gallery.getDelegate();
                    // The gallery content is read from the intent at injection time; with no
                    // GALLERY_CONTENT_EXTRA getParcelableExtra returns null and the presenter
                    // receives null.
                    gallery.presenter = new app.core.editorial.detail.gallery.presenter.GalleryPresenterImpl(gallery, adapter,
                            gallery.getIntent().getParcelableExtra(com.evtedor.editorial.detail.view.gallery.GalleryActivity.GALLERY_CONTENT_EXTRA));
                });
        // The in-app web pages the news navigator opens (comments, a gallery's page, an article's link).
        injectorFactories.put(app.ui.fragment.WebViewFragment.class, (Provider) new app.di.factory2.WebViewFragmentInjectorFactoryProvider(this));
        // Home news fragment, built per fragment.
        injectorFactories.put(app.feed.list.VbzHomeNewsFragment.class, (Provider) () -> (AndroidInjector.Factory<app.feed.list.VbzHomeNewsFragment>)
                fragment -> new app.di.factory2.VbzHomeNewsFragmentInjector(this, fragment));
        // Latest news tab.
        injectorFactories.put(app.feed.reload.LatestNewsFragment.class, () -> new app.di.factory2.LatestNewsFragmentInjectorFactory(this, null));
        // News detail screen.
        injectorFactories.put(app.news.detail.NewsDetailFragment.class, () -> new app.di.factory2.NewsDetailInjectorFactory(this, null));
        // Videos tab pager.
        injectorFactories.put(app.videos.tabs.VideosTabsFragment.class, (Provider) new app.di.factory2.VideosTabsFragmentInjectorFactoryProvider(this));
        // Videos list.
        injectorFactories.put(app.videos.tabs.VideosListFragment.class, (Provider) new app.di.factory2.VideosListFragmentInjectorFactoryProvider(this));
        // The home matches list (the first tab)
        injectorFactories.put(app.datepicker.MatchesFragment.class, (Provider) () -> (AndroidInjector.Factory<app.datepicker.MatchesFragment>)
                fragment -> new app.di.factory2.HomeMatchesListInjector(this));
        // Match page: ads between the tab rows, the predictor votes API and the summary
        // cards, one builder per MatchSection (AppComponent.3's section factories)
        adUnitProvider = new app.betting.banner.DefaultMatchBettingBannerVerifier_Factory(regionCheckerProvider, timeProvider, configHolderProvider);
        // The verifier set holds one betting banner visibility rule over adUnitProvider.
        matchTabAdsProvider = (Provider) new app.network.factory.MatchTabAdsDecorator_Factory(bannerRowFactoryProvider, (Provider) adDisplayPolicyProvider,
                (Provider) new app.network.set.CompositeMatchAdBannerVerifier_Factory(() -> Collections.singleton(
                        (h.n.k.verify.MatchAdBannerDisplayVerifier) new app.betting.banner.filter.BettingBannerVisibilityRule_Factory(adUnitProvider).get())));
        // Predictor API singleton from the feed client.
        matchPredictorApiProvider = DoubleCheck.provider(() -> apiClientProvider.get().create(predictor.api.MatchPredictorApi.class));
        // Unscoped: each get() wraps the current Resources in a new DisplayMetricsImpl.
        Provider<app.datetime.DisplayMetrics> displayMetricsProvider = () -> new app.datetime.DisplayMetrics.DisplayMetricsImpl(resourcesProvider.get());
        // Each call builds a new LinkedHashMap of thirteen section builders, so iteration follows
        // insertion order, ALNEVEL first and TABLES last; putting a section twice would replace
        // its builder.
        Provider<Map<app.sports.widgets.MatchSection, app.ui.adapter.ItemMapper<com.evtedor.livescores.domain.dto.match.PaperMatchDto>>> sectionsProvider = () -> {
            // Insertion order is kept by LinkedHashMap.
            Map<app.sports.widgets.MatchSection, app.ui.adapter.ItemMapper<com.evtedor.livescores.domain.dto.match.PaperMatchDto>> sections = new LinkedHashMap<>();
            // Its factory takes the display metrics provider along with config, advertising state
            // and app settings.
            sections.put(app.sports.widgets.MatchSection.ALNEVEL, (app.ui.adapter.ItemMapper) new app.match.summary.stats.di.c.AlneVelRowBuilder_Factory(configHolderProvider,
                    adRequestProvider, appSettingsProvider, resourcesProvider, contextProvider, displayMetricsProvider).get());
            // Betting section over the singleton partners and config.
            sections.put(app.sports.widgets.MatchSection.BETTING, (app.ui.adapter.ItemMapper) new app.match.summary.stats.di.b.BettingRowBuilder_Factory(bettingPartnersProvider, configHolderProvider).get());
            // Holder instance, the same builder each call.
            sections.put(app.sports.widgets.MatchSection.COMMENTARIES, (app.ui.adapter.ItemMapper) app.match.summary.stats.di.d.CommentaryRowBuilder_Factory.InstanceHolder.INSTANCE.get());
            // Holder instance, the same builder each call.
            sections.put(app.sports.widgets.MatchSection.VBZ_USER_REACTIONS, (app.ui.adapter.ItemMapper) app.match.summary.stats.di.d.VbzCommentRowBuilder_Factory.InstanceHolder.INSTANCE.get());
            // Match details over the locale provider and a date formatter factory made for this
            // call.
            sections.put(app.sports.widgets.MatchSection.MATCH_DETAILS, (app.ui.adapter.ItemMapper) new app.match.summary.stats.di.e.MatchDetailsRows_Factory((Provider) clockProvider2,
                    (Provider) new app.match.summary.stats.di.e.DateFormatter_Factory(contextProvider, errorReporterProvider, appSettingsProvider)).get());
            // Holder instance.
            sections.put(app.sports.widgets.MatchSection.FORM, (app.ui.adapter.ItemMapper) app.match.summary.stats.di.f.FormRows_Factory.InstanceHolder.INSTANCE.get());
            // Holder instance.
            sections.put(app.sports.widgets.MatchSection.HEAD_TO_HEAD, (app.ui.adapter.ItemMapper) app.match.summary.stats.di.g.HeadToHeadRows_Factory.InstanceHolder.INSTANCE.get());
            // Key events take an empty content source.
            sections.put(app.sports.widgets.MatchSection.KEY_EVENTS, (app.ui.adapter.ItemMapper) new app.match.summary.stats.di.h.KeyEventRows_Factory(
                    (Provider) app.match.summary.stats.di.a.EmptyContentSource_Factory.InstanceHolder.INSTANCE).get());
            // Holder instance.
            sections.put(app.sports.widgets.MatchSection.TOP_PLAYERS, (app.ui.adapter.ItemMapper) app.match.summary.stats.di.k.TopPlayersSection_Factory.InstanceHolder.INSTANCE.get());
            // Holder instance.
            sections.put(app.sports.widgets.MatchSection.LINEUPS, (app.ui.adapter.ItemMapper) app.match.summary.lineups.LineupsSection_Factory.InstanceHolder.INSTANCE.get());
            // Holder instance.
            sections.put(app.sports.widgets.MatchSection.MATCH_REPORT, (app.ui.adapter.ItemMapper) app.match.summary.matchreport.MatchReportSection_Factory.InstanceHolder.INSTANCE.get());
            // Predictor section; each card factory get() is a new DefaultPredictorCardFactory.
            sections.put(app.sports.widgets.MatchSection.PREDICTOR, (app.ui.adapter.ItemMapper) new app.match.summary.predictor.PredictorSection_Factory(adRequestProvider,
                    app.match.summary.predictor.DefaultPredictorCardFactory::new, (Provider) clockProvider2, configHolderProvider, mediaControllerProvider).get());
            // Table section over the app settings.
            sections.put(app.sports.widgets.MatchSection.TABLES, (app.ui.adapter.ItemMapper) new app.match.summary.table.TableSection_Factory(appSettingsProvider).get());
            // Returns the newly filled map; nothing retains it here.
            return sections;
        };
        // Each call of the ads wrapper lambda builds a new LivescoresSummaryAdsWrapper over the
        // current providers.
        paperMatchConverterProvider = (Provider) new app.content.factory.MatchSummaryCardMapper_Factory((Provider) app.settings.provider.theme.TabsProviderImpl_Factory.Holder.INSTANCE,
                () -> new com.evtedor.livescores.ads.wrapper.LivescoresSummaryAdsWrapper(configHolderProvider.get(), bettingPartnersProvider.get(),
                        compositeFavoriteStoreProvider.get(), adNetworkResolverProvider.get(), adDisplayPolicyProvider.get(), matchTabAdsProvider.get()),
                sectionsProvider);
        // Match summary tab.
        injectorFactories.put(app.matchsummary.predictor.PaperSummaryFragment.class, (Provider) new app.di.factory2.PaperSummaryFragmentInjectorFactoryProvider(this));
        // Match page.
        injectorFactories.put(app.match.paper.content.MatchFragment.class, (Provider) () -> new app.di.factory2.MatchFragmentInjectorFactory(this, null));
        // Match details tab.
        injectorFactories.put(match.details.MatchDetailsFragment.class, (Provider) new app.di.factory2.MatchDetailsFragmentInjectorFactoryProvider(this));

        // Start, main screen and deep links: the deep link screen. News and sponsored links
        // are tried first, then match, team, competition and tab links; team and competition links
        // open in the tab that the tabs module gives (no custom tab is bound: the explore tab).
        app.di.deeplinking.NewsDeeplinkingModule newsDeeplinkingModule = new app.di.deeplinking.NewsDeeplinkingModule();
        // Built from the news module, a MainActivity intent provider, the news starting fragment
        // and the tab items merged from the explore fragment provider and a constant provider.
        deeplinkHandlerFactoryProvider = (Provider) new app.di.deeplinking.NewsDeeplinkHandlerFactory_Factory(newsDeeplinkingModule,
                app.navigation2.MainActivityIntentProvider::new, (Provider) new app.placeholder.NewsDeeplinkingStartingFragment_Factory(newsDeeplinkingModule),
                (Provider) new app.di.factory2.MergedItemsProvider(new app.di.factory2.TabsModule(), app.di.factory.ExploreFragmentProvider::new,
                        (Provider) new app.di.factory2.ConstantProvider(new app.di.factory2.TabsModule())));
        // Unscoped launch tracker over the preference store, app session and time provider.
        launchTrackerProvider = (Provider) new app.launch.AppLaunchTracker_Factory(preferenceStoreProvider, adNetworkProvider, timeProvider);
        // Deep link activity with a per-get injector factory.
        injectorFactories.put(com.evtedor.livescores.deeplinking.DeepLinkingActivity.class,
                (Provider) () -> new app.di.factory2.DeepLinkingInjectorFactory(this, null));
        // The other match tabs
        injectorFactories.put(app.keyevents.adapter.KeyEventsFragment.class, (Provider) new app.di.factory2.KeyEventsFragmentInjectorFactoryProvider(this));
        // Lineups tab.
        injectorFactories.put(app.lineup.presentation.MatchLineupsFragment.class, (Provider) new app.di.factory2.MatchLineupsFragmentInjectorFactoryProvider(this));
        // Football stats tab.
        injectorFactories.put(app.football.stats.StatsFragment.class, (Provider) new app.di.factory2.StatsFragmentInjectorFactoryProvider(this));
        // Form tab of the match page.
        injectorFactories.put(app.keyevents.delegates.PaperFormFragment.class, (Provider) () -> new app.di.factory2.PaperFormMembersInjectorFactory(this, null));
        // Team season stats tab.
        injectorFactories.put(app.match.teamstats.MatchTeamsStatsFragment.class, (Provider) () -> new app.di.factory2.MatchTeamsStatsFragmentInjectorFactory(this, null));
        // Top players tab of the match page.
        injectorFactories.put(app.betting.ads.PaperTopPlayersFragment.class, (Provider) new app.di.factory2.PaperTopPlayersFragmentInjectorFactoryProvider(this));
        // Commentary tab.
        injectorFactories.put(commentary.CommentaryFragment.class, (Provider) new app.di.factory2.CommentaryFragmentInjectorFactoryProvider(this));
        // Betting tab of the match page, separate from the odds list class.
        injectorFactories.put(app.betting.rows.BettingFragment.class, (Provider) new app.di.factory2.MatchBettingFragmentInjectorFactoryProvider(this));
        // Player ratings tab.
        injectorFactories.put(h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment.class, (Provider) new app.di.factory2.MatchPlayerRatingFragmentInjectorFactoryProvider(this));
        // Video tab of the match page.
        injectorFactories.put(h.n.i.b2.d.q.e.video.VideoFragment.class, (Provider) new app.di.factory2.VideoInjectorFactoryProvider(this));
        // Head-to-head tab of the match page.
        injectorFactories.put(ui.headtohead.paper.PaperHeadToHeadFragment.class, (Provider) () -> new app.di.factory2.PaperHeadToHeadFragmentInjectorFactory(this, null));
        // The odds list of all matches (TabRootFragment's betting tab)
        injectorFactories.put(app.betting.list.BettingFragment.class, (Provider) new app.di.factory2.BettingFragmentInjectorFactoryProvider(this));
        // Screens registered nowhere before (h7): the article pager the news navigator opens, the
        // region picker of the home list, the settings / rating / betting web page and the social
        // media consent dialog asked before the Facebook sign-up.
        injectorFactories.put(app.news.detail.NewsPagerFragment.class, (Provider) new app.di.factory2.NewsPagerFragmentInjectorFactoryProvider(this));
        // Region picker of the home list.
        injectorFactories.put(app.matches.screen.RegionFragment.class, () -> new app.di.factory2.RegionFragmentInjectorFactory(this, null));
        // Settings web page activity.
        injectorFactories.put(com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity.class,
                (Provider) new app.di.factory2.SettingsWebviewActivitySubcomponentFactoryProvider(this));
        // Social media consent dialog.
        injectorFactories.put(app.consent.social.dialog.SocialMediaConfirmDialog.class,
                (Provider) new app.di.factory2.SocialMediaConfirmDialogInjectorFactoryProvider(this));
        // The consent banner activity that the consent platform starts (settings' privacy row, the
        // social media consent's "see more")
        injectorFactories.put(com.beltera.consent.presentation.OneTrustBannerActivity.class,
                (Provider) new app.di.factory2.OneTrustBannerActivityInjectorFactoryProvider(this));
        // The match page's table tab (h9), which TableRankingsTabProvider opens for a match with rankings
        injectorFactories.put(app.tables.screen.PaperTablesFragment.class, (Provider) new app.di.factory2.FootballPaperTablesFragmentInjectorFactoryProvider(this));
    }

    /**
     * Tab titles of the tabbed pages, keyed by the exact fragment class that shows them (the
     * entries of app.core.mobile.di.AppComponent's titles map whose fragments are in the tree).
     */
    public static app.competition.paper.AdapterFactory buildTitlesMap(AppComponent component) {
        // Resources are read once for the whole map.
        Resources resources = component.resourcesProvider.get();
        // LinkedHashMap keyed by exact fragment class; 45 entries, no key repeated, and classes
        // with the same simple name in different packages are separate keys.
        Map<Class<? extends androidx.fragment.app.Fragment>, String> titles = new LinkedHashMap<>();
        // Each entry resolves its string now, so titles follow the resources of this moment.
        titles.put(app.matchsummary.predictor.PaperSummaryFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.summary_lower));
        titles.put(app.keyevents.adapter.KeyEventsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.key_events_lower));
        titles.put(app.lineup.presentation.MatchLineupsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.line_ups_lower));
        titles.put(app.football.stats.StatsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.stats_lower));
        titles.put(app.match.teamstats.MatchTeamsStatsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.season_stats));
        titles.put(h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.gn_player_ratings));
        titles.put(h.n.i.b2.d.q.e.video.VideoFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.video));
        titles.put(app.betting.rows.BettingFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.betting_title));
        titles.put(match.details.MatchDetailsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.match_details_lower));
        titles.put(ui.headtohead.paper.PaperHeadToHeadFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.head_to_head_lower));
        titles.put(app.keyevents.delegates.PaperFormFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.form_lower));
        titles.put(app.betting.ads.PaperTopPlayersFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.top_players_lower));
        titles.put(commentary.CommentaryFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.commentary_lower));
        // A string can serve several classes; titles are found by class, not by string.
        titles.put(app.enet.mapping.MatchWebFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.commentary_lower));
        titles.put(app.enet.mapping.StandingsWebFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.stats_lower));
        titles.put(app.enet.mapping.CompetitionWebFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.head_to_head_lower));
        titles.put(app.enet.mapping.EnetPageFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.tables_lower));
        // The football tables key; the basketball PaperTablesFragment is a separate key below.
        titles.put(app.tables.screen.PaperTablesFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.table_lower));
        titles.put(app.ui.fragment.WebViewFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.comments));
        titles.put(app.feed.reload.LatestNewsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.news));
        titles.put(h.n.i.b2.d.q.d.tables.RankingsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.tables_lower));
        titles.put(app.competition.formtables.FormTablesFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.form_table));
        titles.put(competition.matches.paper.PaperMatchesFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.matches_lower));
        titles.put(app.competition.paper.video.PaperVideosFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.video));
        titles.put(app.competition.paper.header.TopPlayersFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.top_players_lower));
        titles.put(app.competition.paper.content.TopTeamsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.top_teams));
        titles.put(app.team.matches.MatchesFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.matches_lower));
        titles.put(team.tables.TeamTableFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.tables_lower));
        titles.put(team.squad.SquadFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.squad_lower));
        titles.put(app.team.form.FormFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.form_lower));
        // The team page's top players tab
        titles.put(app.team.topplayers.TeamTopPlayersFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.top_players_lower));
        titles.put(app.ralnevex.RalneVexFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.competitions_lower));
        titles.put(app.player.career.coach.CareerFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.career_overview));
        titles.put(app.player.career.domestic.DomesticLeagueFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.competition_overview));
        titles.put(player.profile.PlayerProfileFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.player_profile_lower));
        titles.put(app.basketball.match.summary.rows.BasketMatchSummaryFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.summary_lower));
        titles.put(app.match.boxscore.stats.BoxScoreFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.boxscore_lower));
        titles.put(app.basketball.match.stats.BasketStatsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.stats_lower));
        titles.put(app.match.basket.delegates.BasketFormFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.form_lower));
        titles.put(app.basketball.match.headtohead.BasketHeadToHeadFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.head_to_head_lower));
        titles.put(app.basket.tables.PaperTablesFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.table_lower));
        titles.put(app.basketball.odds.paper.BasketOddsFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.betting_title));
        titles.put(basketball.player.career.overview.CareerOverviewFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.career_overview));
        titles.put(h.n.i.b2.d.n.d.competition.DomesticLeagueFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.domestic_league));
        titles.put(app.basketball.player.profile.PlayerProfileFragment.class, resources.getString(com.nakko.android.voetbalzone.R.string.player_profile_lower));
        // PagerAdapterFactory receives the finished map.
        return new app.competition.paper.PagerAdapterFactory(titles);
    }

    /**
     * The video lists of the feed API (the videos tab).
     */
    public app.content.mapper2.VideoMapperHolder getVideoApi() {
        // Each call creates a new VideoApi service from the shared client and a new converter; the
        // video overlay injector calls this once per injection.
        return new app.content.mapper2.VideoMapperHolder(apiClientProvider.get().create(app.api.football.VideoApi.class),
                new app.cache.entry.EventContentConverter(new app.cache.source.PlayerMapper()));
    }

    /**
     * The news lists of the news portal (lanes and club, competition and player pages).
     */
    public app.network.api2.ServiceApi serviceApi() {
        // A new repository per call over the singleton news service and mediaControllerProvider's
        // storage.
        return new app.data.feeds.remote.repository.NewsRepository(offersProvider.get(), mediaControllerProvider.get());
    }

    /**
     * The rows of a news list, marking the articles already read.
     */
    public app.news.mapping.NewsRowMapper newsRowMapper() {
        // Each call makes a new row mapper and, through createPreferencesStore, a new seen-content
        // store over the same SharedPreferences.
        return new app.news.mapping.NewsRowMapper(createPreferencesStore(this), errorReporterProvider.get());
    }

    /**
     * The read articles, seen videos and galleries, kept in the app's preferences.
     */
    public static vbz.seen.SeenContentStore createPreferencesStore(AppComponent component) {
        // A new wrapper per call; every wrapper works on the one SharedPreferences singleton.
        return new vbz.seen.SeenContentPreferences(component.sharedPreferencesProvider.get());
    }

    /**
     * The favourites API clients of the settings screen's FavoriteRequest (the feed API).
     */
    public MatchClientHolder feedLocalSource() {
        // Each call creates both favourites services anew from the one client.
        return new MatchClientHolder(apiClientProvider.get().create(FavoriteApi.class), apiClientProvider.get().create(FavoriteByIdsApi.class));
    }

    /**
     * The geo-IP lookup that every activity gets (StartupPresenter.tabsProvider).
     */
    public static GeoLocationService createTabsProvider(AppComponent component) {
        // A new lookup per call over the singleton app session.
        return new GeoLocationService(component.adNetworkProvider.get());
    }

    /**
     * The interstitial of the splash ad screen (SplashAdsActivity.interstitialManager); a new one
     * for each screen.
     */
    public static InterstitialAdContract createAdsConfig(AppComponent component) {
        // A new manager and wrapper factory per call; the resolver and the ad SDK provider are
        // unscoped, so they are new as well, while the rest are graph singletons.
        return new InterstitialAdManager(component.contextProvider.get(), component.adRequestProvider.get(),
                component.configHolderProvider.get(), component.clockProvider2.get(), component.eventTrackerProvider.get(),
                component.adNetworkResolverProvider.get(), component.adSdkProvider.get(),
                new DfpInterstitialAdWrapperFactory(component.adRequestProvider.get(), component.compositeFavoriteStoreProvider.get(),
                        component.bettingPartnersProvider.get(), component.applicationFieldsProvider.get(),
                        component.pageAdListenerProvider.get()));
    }

    /**
     * The injector MainActivity hands its fragments.
     */
    public DispatchingAndroidInjector<Object> activityInjector() {
        // Delegates, so the injector MainActivity hands its fragments is a new
        // DispatchingAndroidInjector over the same map.
        return dispatchingAndroidInjector();
    }

    /**
     * MainActivity's keyboard hider (MainActivity.adHelper).
     */
    public static KeyboardHider createAdsMetrics(AppComponent component) {
        // A new hider per call over the application context.
        return new KeyboardHider(component.contextProvider.get());
    }

    /**
     * The interstitial shown before detail screens (MainActivity.interstitialManager).
     */
    public static InterstitialHandler createAdsNetworkProvider(AppComponent component) {
        // Returns the overlay interstitial singleton, so every caller shares one handler.
        return component.interstitialHandlerProvider.get();
    }

    /**
     * The activity initializers (StartupPresenter.adsInitializers): the ad SDKs.
     */
    public static ActivityInitializer createAdsInitializers(AppComponent component) {
        // Each call wraps the same singleton ad initializer in a new one-element
        // ActivityInitializerSet.
        return new ActivityInitializerSet(Collections.singleton(component.adsActivityInitializerProvider.get()));
    }

    /**
     * The betting partners of the config (BaseAdsFragment.bettingConfig); a new repository for each
     * screen.
     */
    public BettingPartnerRepository createMediaController() {
        // Builds a new factory over the two singleton providers and calls get() once, so each call
        // yields a repository separate from the one in bettingPartnersProvider.
        return (BettingPartnerRepository) new BettingPartnerRepositoryFactory(adRequestProvider, configHolderProvider).get();
    }

    /**
     * The start-up screen's routing to the onboarding or the main screen: ActivityNavigatorImpl
     * (app/navigation/impl, ProviderFactory with the onboarding's TutorialIntentFactory).
     */
    public static ActivityNavigator createNavigator(AppComponent component) {
        // Ignores component; each call builds a new ProviderFactory over
        // TutorialIntentFactory::new and returns what its get() gives.
        return (ActivityNavigator) new app.navigation.impl.ProviderFactory(app.session.TutorialIntentFactory::new).get();
    }

    /**
     * Sets the application's injected fields.
     */
    public void inject(Livescores application) {
        // Set first, so the application already holds the component if a later get() throws.
        application.appComponent = this;
        // First get of the home presenter builds the socket manager, feed sources and subjects it
        // depends on.
        application.settings = homePagePresenterProvider.get();
        // Getting the set calls all five providers, which creates ConfigManager, the Flurry
        // session manager and the WonderPush initializer among them.
        application.initializers = applicationInitializersProvider.get();
        // AdsLauncher singleton.
        application.eventBus = adsLauncherProvider.get();
        // Event tracker singleton, which builds the analytics mediator and broadcaster on first
        // use.
        application.appBootstrapper = eventTrackerProvider.get();
        // The same Flurry and WonderPush instances as in the initializer set, because both are
        // DoubleCheck singletons.
        application.lifecycleHooks = applicationDisposablesProvider.get();
        // A new dispatching injector over the registered factories.
        application.androidInjector = dispatchingAndroidInjector();
    }

    /**
     * The injector that activities, fragments and services go through (AndroidInjection and
     * AndroidSupportInjection look it up on the application). Each call builds a new injector over
     * the same factories.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Passes the class-keyed map and an empty string-keyed map; Dagger's injector then finds
        // an instance's factory by its exact class name.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }
}
