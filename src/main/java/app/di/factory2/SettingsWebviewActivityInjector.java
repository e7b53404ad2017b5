package app.di.factory2;

import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;
import app.data.mapper.ConfigHolder;
import app.data.mapper.ClientHolder;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import dagger.android.AndroidInjector;

/**
 * Fills the webview activity's fields straight from the component; this field list matches
 * TutorialActivityInjector.
 */
public final class SettingsWebviewActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public SettingsWebviewActivityInjector(AppComponent appComponent1, SettingsWebviewActivity __) {
        component = appComponent1;
    }

    @Override public void inject(Object activity) {
        SettingsWebviewActivity webviewActivity = (SettingsWebviewActivity) activity;
        webviewActivity.sessionManager = component.sessionManagerProvider.get();
        webviewActivity.analyticsTracker = component.analyticsProvider.get();
        webviewActivity.sdkInitializer = component.sdkInitializerProvider.get();
        webviewActivity.adRequest = component.adRequestProvider.get();
        webviewActivity.clock = component.clockProvider2.get();
        // resolved, value unused
        component.createMediaController();
        webviewActivity.adNetwork = component.adNetworkProvider.get();
        // The token and socket requests are built fresh on each injection, each around a new
        // holder.
        webviewActivity.tokenRequest = new TokenRequest(new ConfigHolder(component.tokenServiceProvider.get()));
        webviewActivity.playerController = component.playerControllerProvider.get();
        webviewActivity.socketRequest = new SocketRequest(new ClientHolder(component.socketServiceProvider.get()));
        webviewActivity.tabsProvider = AppComponent.buildTabsProvider(component);
        webviewActivity.webView = component.webViewProvider.get();
        webviewActivity.appSettings = component.appSettingsProvider.get();
        webviewActivity.adsInitializers = AppComponent.buildAdsInitializers(component);
        webviewActivity.adsRequest = component.adsRequestProvider.get();
    }
}
