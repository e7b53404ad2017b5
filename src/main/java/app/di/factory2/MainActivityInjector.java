/*
 * Dagger injector for MainActivity that fills its dependency fields from the app component's
 * providers. The constructor prepares an advertising id source provider scoped to this injector,
 * and inject then assigns every field, mixing component-provided instances with objects created
 * fresh on each call.
 */
package app.di.factory2;

import app.ads.id.AdvertisingIdSource;
import app.ads.id.AdvertisingIdSourceFactory;
import app.ads.id.AdvertisingIdSourceImpl;
import app.data.mapper.ClientHolder;
import app.data.mapper.ConfigHolder;
import app.di.AppComponent;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.lifecycle.LifecycleDispatcher;
import app.orientation2.DeviceRotationDetector;
import app.orientation2.OrientationLockController;
import app.orientation2.SystemUiFlags;
import com.google.common.collect.ImmutableSet;
import com.evtedor.livescores.MainActivity;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class MainActivityInjector implements AndroidInjector {
    public final MainActivity activity;
    public final AppComponent component;
    public Provider<AdvertisingIdSourceImpl> advertisingIdSourceImplProvider;
    public Provider<AdvertisingIdSource> advertisingIdSourceProvider;

    public MainActivityInjector(AppComponent appComponent, ActivityRegistry activityRegistry, MainActivity mainActivity, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
        this.activity = mainActivity;
        // Built from four component providers: advertising id loader, store, flag source and error
        // reporter.
        AdvertisingIdSourceFactory sourceFactory = new AdvertisingIdSourceFactory(appComponent.advertisingIdLoaderProvider, appComponent.advertisingIdStoreProvider, appComponent.flagSourceProvider, appComponent.errorReporterProvider);
        this.advertisingIdSourceImplProvider = sourceFactory;
        Provider<AdvertisingIdSource> loaderProvider = new LoaderProvider(activityRegistry, sourceFactory);
        // DoubleCheck memoizes the provider so the advertising id source is created at most once
        // per injector. The instanceof check avoids wrapping a provider that is already memoized.
        this.advertisingIdSourceProvider = loaderProvider instanceof DoubleCheck ? loaderProvider : DoubleCheck.provider(loaderProvider);
    }

    @Override
    public void inject(Object obj) {
        // The argument must be a MainActivity; anything else throws ClassCastException.
        MainActivity mainActivity = (MainActivity) obj;
        mainActivity.errorReporter = this.component.errorReporterProvider.get();
        mainActivity.analytics = this.component.analyticsProvider.get();
        mainActivity.dataManager = this.component.adRequestProvider.get();
        mainActivity.countryProvider = this.component.clockProvider2.get();
        this.component.createMediaController();
        mainActivity.adNetwork = this.component.adNetworkProvider.get();
        // Token and socket requests are new objects on each injection, wrapping whatever the
        // component's providers return.
        mainActivity.tokenRequest = new TokenRequest(new ConfigHolder(this.component.playerProvider2.get()));
        mainActivity.socketRequest = new SocketRequest(new ClientHolder(this.component.transferProvider.get()));
        mainActivity.tabsProvider = AppComponent.createTabsProvider(this.component);
        mainActivity.appSettings = this.component.appSettingsProvider.get();
        mainActivity.adsInitializers = AppComponent.createAdsInitializers(this.component);
        MainActivity mainActivity2 = this.activity;
        // The controller and rotation detector are built on the activity given to the constructor,
        // not on the object passed to inject.
        mainActivity.playerController = new OrientationLockController(mainActivity2, new SystemUiFlags(), new DeviceRotationDetector(mainActivity2));
        // Built with an empty set, so this dispatcher has no registered entries.
        mainActivity.analyticsTracker = new LifecycleDispatcher(ImmutableSet.of());
        mainActivity.sessionTracker = this.component.adsConfigProvider2.get();
        mainActivity.layoutFactory = this.component.layoutFactoryProvider.get();
        mainActivity.fragmentFactory = HelperFactory.provideHelper(this.component.dispatcherConfig);
        mainActivity.androidInjector = this.component.activityInjector();
        mainActivity.interstitialManager = AppComponent.createAdsNetworkProvider(this.component);
        mainActivity.videoSettings = this.component.activityResultListenerProvider.get();
        // errorReporter and exceptionReporter both come from errorReporterProvider; whether they
        // share one instance depends on that provider's scope.
        mainActivity.exceptionReporter = this.component.errorReporterProvider.get();
        mainActivity.featureToggles = this.component.regionCheckerProvider.get();
        mainActivity.connectionManager = this.component.socketServiceProvider.get();
        mainActivity.adHelper = AppComponent.createAdsMetrics(this.component);
        mainActivity.playbackHelper = this.component.subscriptionBridgeProvider.get();
        mainActivity.originProvider = this.advertisingIdSourceProvider.get();
        mainActivity.dialogController = this.component.consentDialogHostProvider.get();
        // dataManager and settingsProvider both come from adRequestProvider, so again sharing
        // depends on that provider's scope.
        mainActivity.settingsProvider = this.component.adRequestProvider.get();
        mainActivity.shareHandler = this.component.bettingNavigatorProvider.get();
        mainActivity.sessionController = this.component.ageGateProvider.get();
        mainActivity.connectivityMonitor = this.component.enetIdentifierMapperProvider.get();
    }
}
