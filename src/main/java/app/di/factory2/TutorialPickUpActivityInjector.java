/*
 * Members injector that fills the fields of a TutorialPickUpActivity from providers and helper
 * methods on the AppComponent. The activity passed to the constructor is not kept; only the one
 * given to inject is filled. Each inject call asks the providers again, so whether instances are
 * shared depends on those providers.
 */
package app.di.factory2;

import app.data.mapper.ClientHolder;
import app.di.AppComponent;
import app.data.mapper.ConfigHolder;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity;
import dagger.android.AndroidInjector;

public final class TutorialPickUpActivityInjector implements AndroidInjector<TutorialPickUpActivity> {
    public final AppComponent component;

    public TutorialPickUpActivityInjector(AppComponent appComponent, TutorialPickUpActivity tutorialPickUpActivity) {
        this.component = appComponent;
    }

    @Override
    public void inject(TutorialPickUpActivity tutorialPickUpActivity) {
        TutorialPickUpActivity tutorialPickUpActivity2 = tutorialPickUpActivity;
        tutorialPickUpActivity2.errorReporter = this.component.errorReporterProvider.get();
        tutorialPickUpActivity2.analytics = this.component.analyticsProvider.get();
        tutorialPickUpActivity2.dataManager = this.component.adRequestProvider.get();
        tutorialPickUpActivity2.countryProvider = this.component.clockProvider2.get();
        // createMediaController is called only for its side effect; its return value is dropped
        // and no field receives it.
        this.component.createMediaController();
        tutorialPickUpActivity2.adNetwork = this.component.adNetworkProvider.get();
        // TokenRequest and SocketRequest are built fresh on each inject, wrapping values from
        // playerProvider2 and transferProvider in ConfigHolder and ClientHolder.
        tutorialPickUpActivity2.tokenRequest = new TokenRequest(new ConfigHolder(this.component.playerProvider2.get()));
        tutorialPickUpActivity2.socketRequest = new SocketRequest(new ClientHolder(this.component.transferProvider.get()));
        // The static helpers here and below take the component as their argument to assemble the
        // tabs provider, ads initializers and navigator.
        tutorialPickUpActivity2.tabsProvider = AppComponent.createTabsProvider(this.component);
        tutorialPickUpActivity2.appSettings = this.component.appSettingsProvider.get();
        tutorialPickUpActivity2.adsInitializers = AppComponent.createAdsInitializers(this.component);
        tutorialPickUpActivity2.navigator = AppComponent.createNavigator(this.component);
    }
}
