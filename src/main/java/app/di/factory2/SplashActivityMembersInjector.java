/*
 * Fills the splash activity's fields from the application component. Most values come straight
 * from component providers, while the request objects, the presenter and several helpers are built
 * fresh on every inject call. The constructor does not keep the activity passed to it, so inject
 * works on whichever activity it is given.
 */
package app.di.factory2;

import app.favorites.FavoritesChecker;
import app.content.mapper.ContentMapper;
import app.data.mapper.ClientHolder;
import app.data.mapper.ConfigHolder;
import app.di.AppComponent;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.launch.LaunchRecorder;
import app.session.FirstLaunchPresenter;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;
import dagger.android.AndroidInjector;

public final class SplashActivityMembersInjector implements AndroidInjector<SplashActivity> {
    public final AppComponent component;

    public SplashActivityMembersInjector(AppComponent component, SplashActivity screen) {
        this.component = component;
    }

    @Override
    public void inject(SplashActivity screen) {
        // The providers are queried in this order, and adRequestProvider is asked twice: once for
        // dataManager and again for the favorites checker below.
        screen.errorReporter = component.errorReporterProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.dataManager = component.adRequestProvider.get();
        screen.countryProvider = component.clockProvider2.get();
        // result is not injected
        component.createMediaController();
        screen.adNetwork = component.adNetworkProvider.get();
        // TokenRequest and SocketRequest are new objects on each inject, each wrapping a holder
        // around its provider's current value.
        screen.tokenRequest = new TokenRequest(new ConfigHolder(component.playerProvider2.get()));
        screen.socketRequest = new SocketRequest(new ClientHolder(component.transferProvider.get()));
        screen.tabsProvider = AppComponent.createTabsProvider(component);
        screen.appSettings = component.appSettingsProvider.get();
        screen.adsInitializers = AppComponent.createAdsInitializers(component);
        // The presenter gets a new FavoritesChecker built from the ad request source and both
        // favorites providers, a source created from applicationModule, and the consent status.
        screen.presenter = new FirstLaunchPresenter(
                new FavoritesChecker(component.adRequestProvider.get(), component.favoriteTeamsProvider.get(),
                        component.favoriteCompetitionsProvider.get()),
                ContentMapper.createSource(component.applicationModule),
                component.countryConsentStatusProvider.get());
        screen.networkMonitor = component.networkMonitor.get();
        screen.navigator = AppComponent.createNavigator(component);
        screen.consentManager = component.consentManager.get();
        // The provider's value is cast to LaunchRecorder, so any other type there throws
        // ClassCastException during injection.
        screen.launchRecorder = (LaunchRecorder) component.launchTrackerProvider.get();
    }
}
