/*
 * Fills the dependency fields of a StartupPresenter from the shared AppComponent each time inject
 * is called. Most fields are taken straight from component providers. The token and socket
 * requests are instead built fresh on every call by wrapping provider results.
 */
package app.di.factory2;

import app.data.mapper.ClientHolder;
import app.data.mapper.ConfigSource;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.session.StartupPresenter;

public final class AnalyticsMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    /**
     * Only the component is kept; the instance passed here is not stored, so the target must be
     * handed to inject.
     */
    public AnalyticsMembersInjector(AppComponent component, StartupPresenter instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // The cast throws ClassCastException if o is not a StartupPresenter, before any field is
        // written.
        StartupPresenter instance = (StartupPresenter) o;
        instance.session = component.sessionProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.sdkInit = component.sdkInitProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        component.createMediaController();
        instance.adNetwork = component.adNetworkProvider.get();
        // A new ConfigSource and TokenRequest are created on every inject call, so separately
        // injected presenters do not share them through this path.
        ConfigSource configSource = new ConfigSource(component.playerProvider2.get());
        instance.tokenRequest = new TokenRequest(configSource);
        instance.playerController = component.playerControllerProvider.get();
        ClientHolder clientHolder = new ClientHolder(component.transferProvider.get());
        instance.socketRequest = new SocketRequest(clientHolder);
        // The tabs provider and ads initializers come from static helpers on AppComponent that
        // take this component as their argument.
        instance.tabsProvider = AppComponent.createTabsProvider(component);
        instance.webView = component.webViewProvider.get();
        instance.appSettings = component.appSettingsProvider.get();
        instance.adsInitializers = AppComponent.createAdsInitializers(component);
    }
}
