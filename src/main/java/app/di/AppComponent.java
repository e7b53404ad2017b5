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
import app.ads2.ConsentStatusProvider;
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
    public final Provider<LocaleProviderImpl> clockProvider2;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<RxSubscriptionBridge> subscriptionBridgeProvider;

    // Live matches feed
    public final Provider<PublishSubject<ConnectionState>> connectionStateSubjectProvider;
    public final Provider<Observable<ConnectionState>> connectionStateProvider;
    public final Provider<ServerDateProvider> serverDateProvider;
    public final Provider<RetainedSportFilter> sportFilterProvider;

    // Application start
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

        connectionStateSubjectProvider = DoubleCheck.provider(new BehaviorSubjectFactory(dataModule));
        connectionStateProvider = new SubjectProvider(dataModule, connectionStateSubjectProvider);
        serverDateProvider = DoubleCheck.provider(new app.datetime.ServiceFactory(errorReporterProvider));
        sportFilterProvider = DoubleCheck.provider(DefaultProvider.SingletonHolder.INSTANCE);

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
     * The injector that activities, fragments and services go through (AndroidInjection and
     * AndroidSupportInjection look it up on the application). Each call builds a new injector over
     * the same factories.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }
}
