/*
 * Populates the splash ads activity with the same sequence of dependencies the plain splash
 * injector uses, but ends with an interstitial manager from createAdsConfig instead of a
 * presenter. Provider values are fetched anew on every inject call.
 */
package app.di.factory2;

import app.data.mapper.ClientHolder;
import app.data.mapper.ConfigHolder;
import app.di.AppComponent;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;
import dagger.android.AndroidInjector;

public final class SplashAdsActivityMembersInjector implements AndroidInjector<SplashAdsActivity> {
    public final AppComponent component;

    public SplashAdsActivityMembersInjector(AppComponent component, SplashAdsActivity screen) {
        this.component = component;
    }

    @Override
    public void inject(SplashAdsActivity screen) {
        screen.errorReporter = component.errorReporterProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.dataManager = component.adRequestProvider.get();
        screen.countryProvider = component.clockProvider2.get();
        // result is not injected
        component.createMediaController();
        screen.adNetwork = component.adNetworkProvider.get();
        // Both requests wrap a holder around the provider's current value, so each injected
        // activity gets its own request objects.
        screen.tokenRequest = new TokenRequest(new ConfigHolder(component.playerProvider2.get()));
        screen.socketRequest = new SocketRequest(new ClientHolder(component.transferProvider.get()));
        screen.tabsProvider = AppComponent.createTabsProvider(component);
        screen.appSettings = component.appSettingsProvider.get();
        screen.adsInitializers = AppComponent.createAdsInitializers(component);
        // createAdsConfig is a static helper on AppComponent that takes the component explicitly.
        screen.interstitialManager = AppComponent.createAdsConfig(component);
    }
}
