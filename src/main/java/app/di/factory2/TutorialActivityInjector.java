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

    public TutorialActivityInjector(AppComponent appComponent1, TutorialActivity __) {
        component = appComponent1;
    }

    @Override public void inject(Object activity) {
        TutorialActivity t = (TutorialActivity) activity;
        t.errorReporter = component.errorReporterProvider.get();
        t.analyticsTracker = component.pageListenerProvider.get();
        t.dataManager = component.adRequestProvider.get();
        t.countryProvider = component.clockProvider2.get();
        // resolved, value unused
        component.createMediaController();
        t.adNetwork = component.adNetworkProvider.get();
        t.tokenRequest = new TokenRequest(new ConfigHolder(component.playerProvider2.get()));
        t.socketRequest = new SocketRequest(new ClientHolder(component.transferProvider.get()));
        t.tabsProvider = AppComponent.createTabsProvider(component);
        t.appSettings = component.appSettingsProvider.get();
        t.adsInitializers = AppComponent.createAdsInitializers(component);
        t.navigator = AppComponent.createNavigator(component);
    }
}
