package app.di.factory2;

import app.sport.livescore.data.remote.config.SocketDataSource;
import app.sport.livescore.data.remote.config.TokenDataSource;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;
import dagger.android.AndroidInjector;

/**
 * Injects the splash ads activity with the same core fields as the plain splash injector, plus its
 * own ads config.
 */
public final class SplashAdsActivityMembersInjector implements AndroidInjector<SplashAdsActivity> {
    public final AppComponent component;

    public SplashAdsActivityMembersInjector(AppComponent component, SplashAdsActivity screen) {
        this.component = component;
    }

    @Override
    public void inject(SplashAdsActivity screen) {
        screen.session = component.sessionProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.sdkInitializer = component.sdkInitProvider.get();
        screen.adRequest = component.adRequestProvider.get();
        screen.clock = component.clockProvider2.get();
        // result is not injected
        component.createMediaController();
        screen.adNetwork = component.adNetworkProvider.get();
        // Token and socket requests are new wrappers on each injection.
        screen.tokenRequest = new TokenRequest(new TokenDataSource(component.tokenSourceProvider.get()));
        screen.playerController = component.playerControllerProvider.get();
        screen.socketRequest = new SocketRequest(new SocketDataSource(component.socketSourceProvider.get()));
        screen.tabsProvider = AppComponent.createTabsProvider(component);
        screen.webView = component.webViewProvider.get();
        screen.appSettings = component.appSettingsProvider.get();
        screen.adsInitializers = AppComponent.createAdsInitializers(component);
        // The splash ads config is created fresh by the static factory, not cached.
        screen.splashAdsConfig = AppComponent.createAdsConfig(component);
    }
}
