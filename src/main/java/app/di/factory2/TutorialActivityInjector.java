package app.di.factory2;

import com.evtedor.livescores.presentation.views.activities.TutorialActivity;
import app.data.mapper.ConfigHolder;
import app.data.mapper.ClientHolder;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.content.mapper.ContentMapper;
import dagger.android.AndroidInjector;

/**
 * This is the same field set as the webview activity, plus a content source and a navigator.
 */
public final class TutorialActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public TutorialActivityInjector(AppComponent appComponent1, TutorialActivity __) {
        component = appComponent1;
    }

    @Override public void inject(Object activity) {
        TutorialActivity t = (TutorialActivity) activity;
        t.sessionManager = component.sessionManagerProvider.get();
        t.analyticsTracker = component.analyticsProvider.get();
        t.sdkInitializer = component.sdkInitializerProvider.get();
        t.adRequest = component.adRequestProvider.get();
        t.clock = component.clockProvider2.get();
        // resolved, value unused
        component.createMediaController();
        t.adNetwork = component.adNetworkProvider.get();
        t.tokenRequest = new TokenRequest(new ConfigHolder(component.tokenServiceProvider.get()));
        t.playerController = component.playerControllerProvider.get();
        t.socketRequest = new SocketRequest(new ClientHolder(component.socketServiceProvider.get()));
        t.tabsProvider = AppComponent.buildTabsProvider(component);
        t.webView = component.webViewProvider.get();
        t.appSettings = component.appSettingsProvider.get();
        t.adsInitializers = AppComponent.buildAdsInitializers(component);
        t.adsRequest = component.adsRequestProvider.get();
        // The source comes from sourceConfig, not dispatcherConfig, which the fragment injectors
        // use.
        t.source = ContentMapper.createSource(component.sourceConfig);
        t.navigator = AppComponent.buildNavigator(component);
    }
}
