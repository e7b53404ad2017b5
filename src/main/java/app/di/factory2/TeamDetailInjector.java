package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import app.team.form.FormFragment;
import app.team.form.FormPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills FormFragment fields directly; the fragment passed to the constructor is ignored.
 */
public final class TeamDetailInjector implements AndroidInjector {
    public final AppComponent appComponent;

    

    public TeamDetailInjector(AppComponent appComponent, FormFragment fragment) { this.appComponent = appComponent; }

    @Override public void inject(Object o) {
        FormFragment fragment = (FormFragment) o;
        // FormPresenter takes no dependencies, so a new one is created on every injection.
        fragment.presenter = new FormPresenter();
        fragment.pageListener = appComponent.pageListenerProvider.get();
        fragment.analyticsLogger = appComponent.analyticsLoggerProvider.get();
        fragment.advertisingState = appComponent.advertisingStateProvider.get();
        fragment.localeProvider = appComponent.localeProviderProvider.get();
        fragment.adsTargeting = appComponent.createAdsTargeting();
        fragment.dataManager = appComponent.dataManagerProvider.get();
        fragment.errorHandler = appComponent.errorHandlerProvider.get();
        fragment.bettingHelper = appComponent.createBettingHelper();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(
                appComponent.gmaAdsConfigurationModule);
        fragment.adsProvidersManager = appComponent.createAdsProvidersManager();
        // All three configuration fields come from appConfigurationProvider through separate get()
        // calls; they share one object only if that provider is scoped.
        fragment.appSettings = appComponent.appConfigurationProvider.get();
        fragment.appConfig = appComponent.appConfigurationProvider.get();
        fragment.appState = appComponent.appConfigurationProvider.get();
        fragment.formRepository = appComponent.formRepositoryProvider.get();
    }
}
