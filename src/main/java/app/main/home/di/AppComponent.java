/*
 * Builds the application's dependency graph by filling Provider fields that other code reads to
 * get instances. initialize takes the modules and constants and builds each factory from providers
 * already stored in fields. Scoped bindings are wrapped in DoubleCheck, and the rest are handed
 * out as plain factories. Several sets are assembled with SetFactory and then fed to composite
 * loggers, or to module factories that turn a set into a single binding. Each factory keeps the
 * field value it was given at construction, so fields that initialize reads but never assigns must
 * be set before it runs, and inside initialize every provider is assigned before the statements
 * that pass it on.
 */
package app.main.home.di;

import android.content.Context;
import app.common.auth.logout.FacebookLogout;
import app.auth.logout.LoginStateChecker;
import app.auth.logout.LoginStateChecker_Factory;
import app.auth.logout.FacebookLogout_Factory;
import app.modules.provider.ResponseConverter_Factory;
import app.consent.di.cache.UserConsentTypeProvider_Factory;
import app.consent.di.cache.UserConsentTypeProvider;
import app.consent.analytics.ConsentEventLogger_Factory;
import app.consent.analytics.ConsentEventLogger;
import app.consent.data.OneTrustConsentDataSource;
import app.consent.data.OneTrustConsentDataSource_Factory;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.fragment.sync.FragmentAction;
import app.fragment.sync.ImmediateFragmentAction;
import app.fragment.sync.ImmediateFragmentAction_Factory;
import app.consent.di.module.ConsentUtils;
import app.common.consent.module.ModuleA_ProvidesSetFactory;
import app.common.consent.module.SocialMediaCookiesModule_ProvidesClickableAreaFactory;
import app.consent.ui.OneTrustConsentManager;
import app.consent.categories.DefaultCategoryIdentifierProvider_Factory;
import app.consent.social.SocialMediaConsentPresenter_Factory;
import app.consent.social.SocialMediaConsentPresenter;
import app.favorites.FavoritesChecker;
import app.common.favorites.FavoritesCheckerImpl;
import app.analytics.provider.JsonConverter;
import app.vbz.auth.VbzAuthModule;
import app.common.vbz.account.auth.VbzLoginStateProvider;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.VbzSessionStore;
import app.features.ads.config.defaults.AdConfigFactory;
import app.features.ads.config.factory.AdConfigProvider_Factory;
import app.config.ConfigManager;
import app.pelnefen.PelneFenManager;
import app.pelnefen.PelneFenManager_Factory;
import app.forcedupdate.ForcedUpdateManager;
import app.forcedupdate.ForcedUpdateManager_Factory;
import app.forcedupdate.config.UpdateConfigProviderImpl;
import app.forcedupdate.config.UpdateConfigProviderImpl_Factory;
import app.forcedupdate.config.storage.UpdateSkipStorageImpl_Factory;
import app.forcedupdate.config.storage.UpdateSkipStorageImpl;
import app.update.listener.SdkVersion;
import app.update.listener.SdkVersion_Factory;
import app.update.factory.PresenterFactoryImpl;
import app.update.factory.PresenterFactoryImpl_Factory;
import app.login.callbacks.CallbackManagerProvider;
import app.features.login.callbacks.LoginCallbacksProvider;
import app.network.api.RetrofitServiceProvider;
import app.network.util.ApiConstants;
import app.network.util.ApiServiceBProvider;
import app.network.util.ApiServiceCProvider;
import app.network.util.ApiServiceFProvider;
import app.network.util.ApiServiceGProvider;
import app.network.service.AccountService;
import app.network.service.FacebookService;
import app.network.service.RegisterService;
import app.network.service.UserService;
import app.di.bindings.c2.ConsentAnalytics_Factory;
import app.di.bindings.c2.ConsentAnalytics;
import app.analytics.fanout.AnalyticsLoggerBroadcaster;
import app.analytics.match.MediatorMatchLogger;
import app.analytics.more.MoreTrackerImpl_Factory;
import app.analytics.more.MoreTrackerImpl;
import app.analytics.news.AnalyticsNewsLogger;
import app.analytics.news.AnalyticsNewsLogger_Factory;
import app.analytics.news.CompositeNewsLogger_Factory;
import app.analytics.news.LegacyNewsLogger_Factory;
import app.analytics.news.CompositeNewsLogger;
import app.analytics.news.LegacyNewsLogger;
import app.analytics.news.NewsScreenLogger;
import app.analytics.update.DefaultForceUpdateLogger_Factory;
import app.analytics.update.CompositeForceUpdateLogger_Factory;
import app.analytics.update.CompositeForceUpdateLogger;
import app.analytics.update.DefaultForceUpdateLogger;
import app.analytics.update.ForceUpdateLogger;
import app.di.instance.AuthenticationChecker;
import app.di.instance.InstanceFactory;
import app.di.provider.Module;
import app.di.provider.ModuleDefaultFactory;
import app.di.provider.ModuleValueFactory;
import app.di.provider.ProvideDefaultsFactory;
import app.di.provider.ProvideOptionsFactory;
import app.di.simple.LogoutApi;
import app.di.simple.SimpleFactory;
import app.time.elapsed.ElapsedTimeCalculator_Factory;
import app.main.home.config.AppSettings;
import app.ads.id.AdvertisingIdLoader;
import app.favorite.team.BasketFavoriteStore;
import app.favorite.team.FavoriteWriter;
import app.locale.LocaleProviderImpl;
import h.n.i.q1.tf.NavigationModule;
import h.n.i.q1.tf.NavigatorProvideFactory;
import app.main.home.di.sources.CommentsTitleSource;
import app.main.home.di.sources.MatchDetailsTitleSource;
import app.navigation2.ActivityNavigator;
import app.navigation.impl.ActivityNavigatorImpl;
import app.settings.ui.SettingsPresenterFactory_Factory;
import app.settings.ui.SettingsAdapterFactoryImpl;
import app.settings.ui.SettingsPresenterFactory;
import app.settings.ui.SettingsAdapterFactoryImpl_Factory;
import h.n.navigation.adapter.action.TitleDelegate_Factory;
import h.n.navigation.adapter.action.TitleDelegate;
import h.n.navigation.adapter.action.TitleViewHolderFactory;
import app.preferences.SharedPreferenceStore;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.nornera.dependency.ads.composition.AdsModule;
import com.nornera.dependency.ads.composition.AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory;
import com.nornera.dependency.ads.identifier.AndroidAdvertisingInfoProvider;
import com.nornera.dependency.ads.identifier.AndroidAdvertisingInfoProvider_Factory;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import java.util.Set;
import javax.inject.Provider;
import sdk.ads.startup.init.AdsInitializer;
import sdk.ads.startup.init.AdsInitializerImpl;
import sdk.ads.tracking.data.impl.AdsTracking;
import sdk.ads.tracking.data.impl.AdsTrackingImpl;

/*
 * Dependency graph of the application: declares its providers and wires them
 * together in initialize, using the modules it receives.
 */
public final class AppComponent implements ComponentContract {
    /**
     * Read by initialize for the AdsTrackingImpl, AndroidAdvertisingInfoProvider_Factory and
     * UpdateConfigProviderImpl_Factory factories but not assigned there, so it must already hold a
     * provider when initialize runs; a null here would be kept by all three.
     */
    public Provider<Context> contextProvider;

    public Provider<OTPublishersHeadlessSDK> oneTrustProvider;

    public Provider<OneTrustConsentManager> appInfoProvider;

    public Provider<FavoriteWriter> deviceInfoProvider;

    public Provider<BasketFavoriteStore> deviceIdProvider;

    public Provider<ActivityNavigatorImpl> configProvider;

    public Provider<AndroidAdvertisingInfoProvider> advertisingInfoProvider;

    public Provider<AdvertisingIdLoader> advertisingInfoProvider2;

    /**
     * One-element set built from advertisingInfoProvider2; no DoubleCheck wraps it, so SetFactory
     * builds a new set on each get().
     */
    public Provider<Set<AdvertisingIdLoader>> advertisingInfoProviders;

    /**
     * Unscoped AdvertisingIdLoader that AdConfigProvider_Factory builds from the one-element set
     * above.
     */
    public Provider<AdvertisingIdLoader> advertisingInfoProviderSet;

    public Provider<AdsTracking> adsConfigProvider2;

    public Provider<SharedPreferenceStore> adsTrackingProvider;

    public Provider<SdkVersion> otSdkConfigProvider;

    public Provider<UpdateSkipStorageImpl> otSdkUiProvider;

    public Provider<LocaleProviderImpl> clockProvider2;

    public Provider<AnalyticsLoggerBroadcaster> adsRequestProvider;

    public Provider<UpdateConfigProviderImpl> cacheProvider;

    public Provider<DefaultForceUpdateLogger> analyticsEventProvider;

    public Provider<Set<ForceUpdateLogger>> analyticsEventProviders;

    public Provider<CompositeForceUpdateLogger> analyticsTrackerProvider;

    public Provider<PresenterFactoryImpl> consentDialogProvider;

    public Provider<ForcedUpdateManager> consentManagerProvider;

    public Provider<AdsInitializer> consentStatusProvider;

    public Provider<PelneFenManager> broadcastProvider;

    public Provider<OneTrustConsentDataSource> dataProvider;

    public Provider<FavoritesChecker> schedulerProvider;

    public Provider<ActivityNavigator> requestInterceptorProvider;

    public Provider<ConsentAnalytics> cacheEntryProvider;

    public Provider<UserConsentTypeProvider> cacheProvider3;

    /**
     * Collection contributed by the consentUtils module; dispatcherSetBindingProvider merges it
     * with the social media consent presenter.
     */
    public Provider<Set<FragmentAction>> dispatcherSetProvider2;

    public Provider<Set<FragmentAction>> dispatcherSetBindingProvider;

    public Provider<FragmentAction> clickProvider;

    public Provider<ConsentEventLogger> geoProvider;

    /**
     * Collection half of errorHandlerSetProvider, supplied by diModule through ModuleValueFactory.
     */
    public Provider<Set<AuthenticationChecker>> callbackSetProvider;

    public Provider<LoginStateChecker> imageCacheProvider;

    public Provider<Set<AuthenticationChecker>> errorHandlerSetProvider;

    public Provider<AuthenticationChecker> errorHandlerProvider;

    public Provider<SettingsPresenterFactory> bannerTrackerProvider;

    public Provider<UserService> facebookConnectorProvider;

    public Provider<TitleViewHolderFactory> httpClientProvider2;

    public Provider<RetrofitServiceProvider> cardProvider2;

    public Provider<RegisterService> consentProvider2;

    public Provider<FacebookService> eventProvider;

    public Provider<CallbackManager> callbackManagerProvider;

    public Provider<LoginManager> loginManagerProvider;

    public Provider<JsonConverter> appLoggerProvider;

    public Provider<ConfigManager> analyticsProvider;

    public Provider<SocialMediaConsentPresenter> consentOptions;

    public Provider<LogoutApi> loginHandlerProvider;

    public Provider<FacebookLogout> imageLoaderProvider3;

    public Provider<app.features.login.facebook.FacebookLogout> localeProvider;

    public Provider<VbzSessionStore> analyticsTrackerProvider2;

    /**
     * Not assigned in initialize; the same subject provider goes to VbzLoginStateProvider and to
     * the scoped logout built from FacebookLogout_Factory, so both depend on whatever subject it
     * yields.
     */
    public Provider<io.reactivex.subjects.Subject<VbzLoginState>> eventStreamProvider2;

    public Provider<io.reactivex.Observable<VbzLoginState>> eventObservableProvider;

    public Provider<MoreTrackerImpl> authTokenProvider;

    public Provider<AccountService> adsConsentSource;

    /**
     * Merged LogoutApi set: diModule's collection from interceptorsProvider plus the single scoped
     * logout.
     */
    public Provider<Set<LogoutApi>> loginHandlerSetProvider;

    public Provider<Set<LogoutApi>> interceptorsProvider;

    public Provider<SettingsAdapterFactoryImpl> apiServiceProvider;

    public Provider<TitleDelegate> privacyProvider;

    public Provider<AnalyticsNewsLogger> eventBusProvider;

    public Provider<LegacyNewsLogger> eventBusBindingProvider;

    public Provider<CompositeNewsLogger> converterProvider;

    public Provider<Set<NewsScreenLogger>> eventBusSetProvider;

    public Provider<MediatorMatchLogger> adsProvider;

    public Provider<Object> i2PInjector;

    public CommentsTitleSource commentsTitleSource;

    public MatchDetailsTitleSource matchDetailsTitleSource;

    public Provider<ImmediateFragmentAction> appIdProvider;

    public Provider<UserConsentDataStorageImpl> appContextProvider;

    public Provider<AppSettings> appSettingsProvider;

    // Scoped bindings are wrapped in DoubleCheck so each is created once.
    public final void initialize(VbzAuthModule vbzAuthModule, NavigationModule navigationModule,
            ConsentUtils consentUtils, Module diModule, AdsModule adsModule, ApiConstants apiConstants) {
        // adTrackerProvider is also given to the MoreTrackerImpl, DefaultForceUpdateLogger and
        // ConsentAnalytics factories below; these two scoped news loggers must be assigned before
        // the set built next reads them.
        this.eventBusProvider = DoubleCheck.provider(new AnalyticsNewsLogger_Factory(adTrackerProvider));
        this.eventBusBindingProvider = DoubleCheck.provider(new LegacyNewsLogger_Factory(adsRequestProvider));
        // builder(2, 0) sizes the set for two single providers and no collection; the set is built
        // anew on each get(), but both elements come from DoubleCheck and so are the same objects
        // every time, and SetFactory rejects a null element.
        eventBusSetProvider = SetFactory.<NewsScreenLogger>builder(2, 0).addProvider(eventBusProvider).addProvider(eventBusBindingProvider).build();
        // Has to follow eventBusSetProvider, which it takes as input; being scoped, one
        // CompositeNewsLogger serves every caller.
        this.converterProvider = DoubleCheck.provider(new CompositeNewsLogger_Factory(eventBusSetProvider));
        // Combines the auth module with eventStreamProvider2 to expose login state as an
        // Observable; scoped, so callers share one Observable instance.
        this.eventObservableProvider = DoubleCheck.provider(new VbzLoginStateProvider(vbzAuthModule, eventStreamProvider2));
        // cardProvider2 and apiConstants also feed the FacebookService, RegisterService and
        // UserService providers below, and each service is cached by its own DoubleCheck,
        // independently of the others.
        this.adsConsentSource = DoubleCheck.provider(new ApiServiceCProvider(apiConstants, cardProvider2));
        // The holder singleton is a shared factory object; DoubleCheck still fixes the first
        // ImmediateFragmentAction returned, and clickProvider later receives this provider.
        this.appIdProvider = DoubleCheck.provider(ImmediateFragmentAction_Factory.InstanceHolder.INSTANCE);
        // Must come before dispatcherSetBindingProvider, which adds this scoped presenter as the
        // single element next to the consentUtils collection.
        this.consentOptions = DoubleCheck.provider(new SocialMediaConsentPresenter_Factory(DefaultCategoryIdentifierProvider_Factory.InstanceHolder.INSTANCE, appInfoProvider, sharedCacheProvider));
        // Both Facebook SDK bindings come from holder singletons and are cached;
        // loginManagerProvider has to be assigned before localeProvider wraps it.
        this.callbackManagerProvider = DoubleCheck.provider(CallbackManagerProvider.SingletonHolder.INSTANCE);
        this.loginManagerProvider = DoubleCheck.provider(LoginCallbacksProvider.InstanceHolder.INSTANCE);
        this.eventProvider = DoubleCheck.provider(new ApiServiceGProvider(apiConstants, cardProvider2));
        this.consentProvider2 = DoubleCheck.provider(new ApiServiceFProvider(apiConstants, cardProvider2));
        // Not wrapped in DoubleCheck, so nothing here caches diModule's LogoutApi collection
        // between builds of the merged set.
        this.interceptorsProvider = new ModuleDefaultFactory(diModule);
        // Unscoped, and built directly on loginManagerProvider.
        this.localeProvider = new app.auth.facebook2.FacebookLogout_Factory(loginManagerProvider);
        // This reads localeProvider, so it has to come after 288. The subscriber is cached by
        // DoubleCheck, which means the app.auth.facebook2.FacebookLogout_Factory instance captured on its first get() is
        // the one it keeps.
        this.imageLoaderProvider3 = DoubleCheck.provider(new FacebookLogout_Factory(analyticsTrackerProvider2, eventStreamProvider2, localeProvider));
        // builder(1, 1) means one single provider and one collection provider;
        // interceptorsProvider and imageLoaderProvider3 must both be assigned above.
        this.loginHandlerSetProvider = SetFactory.<LogoutApi>builder(1, 1).addCollectionProvider(interceptorsProvider).addProvider(imageLoaderProvider3).build();
        // diModule, the shared SimpleFactory holder and the merged set go into one factory, and
        // DoubleCheck keeps the LogoutApi it returns on the first get().
        this.loginHandlerProvider = DoubleCheck.provider(new ProvideOptionsFactory(diModule, SimpleFactory.Holder.INSTANCE, loginHandlerSetProvider));
        this.facebookConnectorProvider = DoubleCheck.provider(new ApiServiceBProvider(apiConstants, cardProvider2));
        // Scoped; shares adTrackerProvider and adsRequestProvider with the news loggers above.
        this.authTokenProvider = DoubleCheck.provider(new MoreTrackerImpl_Factory(adTrackerProvider, adsRequestProvider));
        // Unscoped; both settings factories below take this same provider, so it must be assigned
        // first.
        this.privacyProvider = new TitleDelegate_Factory(httpClientProvider2);
        // The two settings bindings are each cached once, separately from each other.
        this.apiServiceProvider = DoubleCheck.provider(new SettingsPresenterFactory_Factory(privacyProvider));
        this.bannerTrackerProvider = DoubleCheck.provider(new SettingsAdapterFactoryImpl_Factory(privacyProvider));
        // This takes ResponseConverter_Factory's holder singleton directly, so every AdsTrackingImpl graph
        // shares that one instance.
        this.adsConfigProvider2 = DoubleCheck.provider(new AdsTrackingImpl(contextProvider, adRequestProvider, ResponseConverter_Factory.InstanceHolder.INSTANCE, appSettingsProvider));
        // Advertising-id chain: contextProvider feeds the Android info provider, adsModule turns
        // that into an AdvertisingIdLoader, that becomes a one-element set, and
        // AdConfigProvider_Factory reads the set; no link in this chain is scoped.
        this.advertisingInfoProvider = AndroidAdvertisingInfoProvider_Factory.create(contextProvider);
        this.advertisingInfoProvider2 = AdsModule_ProvideAndroidAdvertisingInfoProvider$dependency_ads_releaseFactory.create(adsModule, advertisingInfoProvider);
        this.advertisingInfoProviders = SetFactory.<AdvertisingIdLoader>builder(1, 0).addProvider(advertisingInfoProvider2).build();
        this.advertisingInfoProviderSet = new AdConfigProvider_Factory(AdConfigFactory.InstanceHolder.INSTANCE, advertisingInfoProviders);
        // Scoped, so every UpdateConfigProviderImpl built from cacheProvider receives the same
        // SdkVersion.
        this.otSdkConfigProvider = DoubleCheck.provider(SdkVersion_Factory.Holder.INSTANCE);
        // Passed as a provider to both UpdateConfigProviderImpl_Factory and
        // ForcedUpdateManager_Factory; nothing here caches the storage it yields.
        this.otSdkUiProvider = new UpdateSkipStorageImpl_Factory(adsTrackingProvider, gzipProvider);
        // Needs otSdkConfigProvider and otSdkUiProvider assigned first; ElapsedTimeCalculator's
        // holder singleton is also passed to PelneFenManager_Factory further down.
        this.cacheProvider = new UpdateConfigProviderImpl_Factory(analyticsProvider, adCacheProvider, contextProvider, clockProvider2, otSdkConfigProvider, otSdkUiProvider, ElapsedTimeCalculator_Factory.InstanceHolder.INSTANCE);
        // Chain: this scoped DefaultForceUpdateLogger becomes a builder(1, 0) set of one, which
        // feeds the scoped composite that the presenter factory then receives.
        this.analyticsEventProvider = DoubleCheck.provider(new DefaultForceUpdateLogger_Factory(adTrackerProvider));
        this.analyticsEventProviders = SetFactory.<ForceUpdateLogger>builder(1, 0).addProvider(analyticsEventProvider).build();
        this.analyticsTrackerProvider = DoubleCheck.provider(new CompositeForceUpdateLogger_Factory(analyticsEventProviders));
        // Unscoped; it reads analyticsTrackerProvider and cacheProvider, so both must already be
        // set, and it must precede the scoped ForcedUpdateManager that takes it.
        this.consentDialogProvider = new PresenterFactoryImpl_Factory(appSettingsProvider, analyticsTrackerProvider, cacheProvider);
        this.consentManagerProvider = DoubleCheck.provider(new ForcedUpdateManager_Factory(cacheProvider, consentDialogProvider, otSdkUiProvider, adLoaderItemProvider));
        // appSettingsProvider is also read by AdsTrackingImpl and the presenter factory and is not
        // assigned in initialize.
        this.consentStatusProvider = DoubleCheck.provider(new AdsInitializerImpl(appSettingsProvider));
        this.broadcastProvider = DoubleCheck.provider(new PelneFenManager_Factory(bannerViewProvider, ElapsedTimeCalculator_Factory.InstanceHolder.INSTANCE));
        // Scoped consent data source built over oneTrustProvider and appLoggerProvider.
        this.dataProvider = DoubleCheck.provider(new OneTrustConsentDataSource_Factory(oneTrustProvider, appLoggerProvider));
        // Constructed directly as its own provider, with no DoubleCheck.
        this.schedulerProvider = new FavoritesCheckerImpl(adRequestProvider, deviceIdProvider, deviceInfoProvider);
        // Turns the ActivityNavigatorImpl provider into an ActivityNavigator through
        // navigationModule; unscoped.
        this.requestInterceptorProvider = new NavigatorProvideFactory(navigationModule, configProvider);
        this.cacheEntryProvider = DoubleCheck.provider(new ConsentAnalytics_Factory(adTrackerProvider));
        // appContextProvider goes both here and to ConsentEventLogger_Factory.
        this.cacheProvider3 = new UserConsentTypeProvider_Factory(appContextProvider);
        this.dispatcherSetProvider2 = new ModuleA_ProvidesSetFactory(consentUtils);
        // Joins the consentUtils collection with consentOptions; because the result is a Set, an
        // element present in both ends up once.
        this.dispatcherSetBindingProvider = SetFactory.<FragmentAction>builder(1, 1).addCollectionProvider(dispatcherSetProvider2).addProvider(consentOptions).build();
        // Needs appIdProvider and the merged set, both assigned above.
        this.clickProvider = new SocialMediaCookiesModule_ProvidesClickableAreaFactory(consentUtils, appIdProvider, dispatcherSetBindingProvider);
        // Unscoped, and the last consent link: it depends on cacheEntryProvider, cacheProvider3,
        // appContextProvider and clickProvider, so it must come after all of them.
        this.geoProvider = new ConsentEventLogger_Factory(cacheEntryProvider, cacheProvider3, appContextProvider, clickProvider, loggerItemProvider);
        this.callbackSetProvider = new ModuleValueFactory(diModule);
        // Scoped; shares analyticsTrackerProvider2 with the logout built from
        // FacebookLogout_Factory.
        this.imageCacheProvider = DoubleCheck.provider(new LoginStateChecker_Factory(analyticsTrackerProvider2));
        // One collection from diModule (321) plus the scoped LoginStateChecker_Factory result (322). This
        // mirrors the builder(1, 1) shape used at 290.
        this.errorHandlerSetProvider = SetFactory.<AuthenticationChecker>builder(1, 1).addCollectionProvider(callbackSetProvider).addProvider(imageCacheProvider).build();
        // Mirrors loginHandlerProvider: diModule, InstanceFactory's holder singleton and the
        // merged AuthenticationChecker set go into one factory, and DoubleCheck keeps its first
        // result.
        this.errorHandlerProvider = DoubleCheck.provider(new ProvideDefaultsFactory(diModule, InstanceFactory.Holder.INSTANCE, errorHandlerSetProvider));
    }
}
