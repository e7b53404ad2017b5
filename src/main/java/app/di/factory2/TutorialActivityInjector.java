/*
 * Sets a TutorialActivity's fields from the app component. Most come straight from component
 * providers, while the token and socket requests are built here around provider values. The tabs
 * provider, ads initializers and navigator come from static AppComponent helpers given the
 * component. The activity passed to the constructor is not kept, and inject casts its argument, so
 * any other type fails with ClassCastException.
 */
package app.di.factory2;

import com.evtedor.livescores.presentation.views.activities.TutorialActivity;
import app.data.mapper.ConfigHolder;
import app.data.mapper.ClientHolder;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * The fields of the app's base activity, plus the page listener and the navigator its buttons use.
 */
public final class TutorialActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public TutorialActivityInjector(AppComponent appComponent, TutorialActivity tutorialActivity) {
        component = appComponent;
    }

    @Override public void inject(Object activity) {
        TutorialActivity tutorialActivity = (TutorialActivity) activity;
        tutorialActivity.errorReporter = component.errorReporterProvider.get();
        tutorialActivity.analyticsTracker = component.pageListenerProvider.get();
        tutorialActivity.dataManager = component.adRequestProvider.get();
        tutorialActivity.countryProvider = component.clockProvider2.get();
        // resolved, value unused
        component.createMediaController();
        tutorialActivity.adNetwork = component.adNetworkProvider.get();
        // Each inject call builds fresh TokenRequest and SocketRequest objects, each wrapping one
        // provider value.
        tutorialActivity.tokenRequest = new TokenRequest(new ConfigHolder(component.playerProvider2.get()));
        tutorialActivity.socketRequest = new SocketRequest(new ClientHolder(component.transferProvider.get()));
        tutorialActivity.tabsProvider = AppComponent.createTabsProvider(component);
        tutorialActivity.appSettings = component.appSettingsProvider.get();
        tutorialActivity.adsInitializers = AppComponent.createAdsInitializers(component);
        tutorialActivity.navigator = AppComponent.createNavigator(component);
    }
}
