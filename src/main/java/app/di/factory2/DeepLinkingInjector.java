/*
 * Fills a DeepLinkingActivity's injected fields from the application component. Most fields take a
 * provider's get result; the token and socket requests are built here around provided values, and
 * the tabs provider and ads initializers come from AppComponent's static factory methods. The
 * constructor keeps only the component, and inject fills the screen passed to it.
 */
package app.di.factory2;

import app.data.mapper.ClientHolder;
import app.data.mapper.ConfigHolder;
import app.di.AppComponent;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import com.evtedor.livescores.deeplinking.DeepLinkingActivity;
import dagger.android.AndroidInjector;

/**
 * Injects the deep link screen: the fields every activity has (as the splash ads injector sets
 * them), then the deep link handler factory.
 */
public final class DeepLinkingInjector implements AndroidInjector<DeepLinkingActivity> {
    public final AppComponent component;

    public DeepLinkingInjector(AppComponent component, DeepLinkingActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(DeepLinkingActivity screen) {
        screen.errorReporter = component.errorReporterProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.dataManager = component.adRequestProvider.get();
        screen.countryProvider = component.clockProvider2.get();
        screen.adNetwork = component.adNetworkProvider.get();
        // Each inject builds a new TokenRequest and ConfigHolder around the player provider's
        // value, and likewise for the socket request.
        screen.tokenRequest = new TokenRequest(new ConfigHolder(component.playerProvider2.get()));
        screen.socketRequest = new SocketRequest(new ClientHolder(component.transferProvider.get()));
        screen.tabsProvider = AppComponent.createTabsProvider(component);
        screen.appSettings = component.appSettingsProvider.get();
        screen.adsInitializers = AppComponent.createAdsInitializers(component);
        screen.deeplinkHandlerFactory = component.deeplinkHandlerFactoryProvider.get();
    }
}
