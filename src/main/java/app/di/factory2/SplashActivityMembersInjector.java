package app.di.factory2;

import app.favorites.FavoritesChecker;
import app.config.di.DefaultImplementationFactory;
import app.config.model.DefaultAppConfig;
import app.content.mapper.ContentMapper;
import app.sport.livescore.data.remote.config.SocketDataSource;
import app.sport.livescore.data.remote.config.TokenDataSource;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.session.FirstLaunchPresenter;
import com.google.common.collect.ImmutableSet;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of the splash activity; each call resolves dependencies from the
 * component at injection time.
 */
public final class SplashActivityMembersInjector implements AndroidInjector<SplashActivity> {
    public final AppComponent component;

    public SplashActivityMembersInjector(AppComponent component, SplashActivity screen) {
        this.component = component;
    }

    @Override
    public void inject(SplashActivity screen) {
        // Fields are assigned in this order; providers that build new objects may run side
        // effects, so reordering can change startup behaviour.
        screen.session = component.sessionProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.sdkInitializer = component.sdkInitProvider.get();
        screen.adRequest = component.adRequestProvider.get();
        screen.clock = component.clockProvider2.get();
        // result is not injected
        component.createMediaController();
        screen.adNetwork = component.adNetworkProvider.get();
        // Token and socket requests are freshly wrapped on every injection, never shared between
        // screens.
        screen.tokenRequest = new TokenRequest(new TokenDataSource(component.tokenSourceProvider.get()));
        screen.playerController = component.playerControllerProvider.get();
        screen.socketRequest = new SocketRequest(new SocketDataSource(component.socketSourceProvider.get()));
        screen.tabsProvider = AppComponent.createTabsProvider(component);
        screen.webView = component.webViewProvider.get();
        screen.appSettings = component.appSettingsProvider.get();
        screen.adsInitializers = AppComponent.createAdsInitializers(component);
        // The favorites checker reuses the same ad request provider as the adRequest field, but
        // gets its own get() call.
        screen.firstLaunchPresenter = new FirstLaunchPresenter(
                new FavoritesChecker(component.adRequestProvider.get(), component.favoriteTeamsProvider.get(),
                        component.favoriteCompetitionsProvider.get()),
                ContentMapper.createMapper(component.contentModule),
                component.startupSettingsProvider.get());
        screen.networkMonitor = component.networkMonitor.get();
        screen.adsConfig = AppComponent.createAdsConfig(component);
        screen.adsRepository = AppComponent.createAdsRepository(component);
        screen.navigator = AppComponent.createNavigator(component);
        screen.consentPlatformInitializer = component.provideConsentPlatformInitializer();
        // The same settings provider feeds both appSettings and settings, each through a separate
        // get() call.
        screen.settings = component.appSettingsProvider.get();
        screen.adCache = component.adCacheProvider.get();
        screen.consentManager = component.consentManager.get();
        // The default config is built from a one-element set holding just the current config
        // source.
        screen.defaultConfig = DefaultImplementationFactory.create(component.configModule, new DefaultAppConfig(),
                ImmutableSet.of(component.configSourceProvider.get()));
    }
}
