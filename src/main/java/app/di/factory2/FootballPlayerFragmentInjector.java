/*
 * Wires the football player page. inject builds a presenter from two separately made loaders and
 * fills the shared ad fields. It then sets the child injector, tab factories, title map and
 * analytics from the component. playerPageLoader runs once per request object, so each inject
 * creates two API services and two converters.
 */
package app.di.factory2;

import app.api.football.PlayerApi;
import app.cache.source.PlayerPageConverter;
import app.content.mapper.ContentMapper;
import app.content.mapper2.PlayerPageLoader;
import app.di.AppComponent;
import app.player.career.PlayerFragment;
import app.player.career.PlayerPresenter;
import app.content.request.PlayerOcIdRequest;
import app.content.request.PlayerPageContentRequest;
import app.scheduler.AppSchedulers;
import app.stats.seasonteam.TeamConverter;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of the football player page.
 */
public final class FootballPlayerFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FootballPlayerFragmentInjector(AppComponent component, PlayerFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // A wrong type throws ClassCastException before any field is set.
        PlayerFragment fragment = (PlayerFragment) o;
        // The page request and the oc id request each get their own loader of the player API.
        fragment.presenter = new PlayerPresenter(new AppSchedulers(), new PlayerPageContentRequest(playerPageLoader()), component.clockProvider2.get(),
                new PlayerOcIdRequest(playerPageLoader()), component.adRequestProvider.get());
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        // The child injector is whatever the component's activityInjector returns, not a separate
        // injector.
        fragment.childInjector = component.activityInjector();
        fragment.textFormatter = ContentMapper.createSourceFactory(new BasketModule());
        fragment.tabFactories = component.playerTabsProvider.get();
        fragment.pagerAdapterFactory = AppComponent.buildTitlesMap(component);
        fragment.analytics = component.playerEventListenerProvider.get();
    }

    /**
     * The player API of the feed with its page converter.
     */
    public PlayerPageLoader playerPageLoader() {
        // Each call creates a new PlayerApi service from the API client provider and pairs it with
        // a new converter over a new TeamConverter.
        return new PlayerPageLoader(component.apiClientProvider.get().create(PlayerApi.class), new PlayerPageConverter(new TeamConverter()));
    }
}
