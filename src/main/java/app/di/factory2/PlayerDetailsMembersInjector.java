/*
 * Injects a LoginScreen. inject first sets a LoginPresenter built from the scheduler and the
 * component's login repository. It then copies the ads request, analytics, clock, data manager,
 * resource provider, content store, app settings, ads network provider and ad loader from the app
 * component into the screen's fields. The content store is created fresh from the dispatcher
 * configuration on each call.
 */
package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.b2.d.w.y.login.LoginPresenter;
import app.main.mobile.presentation.screens.account.auth.login.LoginScreen;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import dagger.android.AndroidInjector;

public final class PlayerDetailsMembersInjector implements AndroidInjector {

	public final AppComponent component;

    public PlayerDetailsMembersInjector(AppComponent component, LoginScreen instance) {
        this.component = component;
    }

    /**
     * Each assignment casts the argument to LoginScreen, so any other type throws
     * ClassCastException on the first line, before any field is written.
     */
    @Override
    public void inject(Object event) {
        ((LoginScreen) event).presenter = new LoginPresenter(component.schedulerProvider2.get(), component.loginRepository());
        ((LoginScreen) event).adsRequest =  component.adsRequestProvider.get();
        ((LoginScreen) event).analytics =  component.analyticsProvider.get();
        ((LoginScreen) event).clock = component.clockProvider2.get();
        ((LoginScreen) event).dataManager =  component.adRequestProvider.get();
        ((LoginScreen) event).resourceProvider =  component.resourceProvider.get();
        ((LoginScreen) event).contentStore = ContentMapper.createStore(component.dispatcherConfig);

        CompositeFavoriteStore delegate = component.newsProvider2.get();
        component.createMediaController();

        ((LoginScreen) event).appSettings =  component.appSettingsProvider.get();
        ((LoginScreen) event).adsNetworkProvider =  GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        ((LoginScreen) event).adLoader =  component.adLoaderProvider.get();

        return;
    }
}
