package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.explore.repo.basket.BasketTeamListRequest;
import app.explore.repo.basket.BasketTeamStageListRequest;
import app.content.request.TeamContentRequest;
import app.content.request.TeamListContentRequest;
import app.explore.teamlist.ExploreTeamFragment;
import app.explore.teamlist.ExploreTeamPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;

/**
 * Injects the explore team screen; its presenter gets four new requests over repositories created
 * during this injection.
 */
public final class FragmentMembersInjector implements AndroidInjector<ExploreTeamFragment> {
    public final AppComponent component;

    public FragmentMembersInjector(AppComponent component, ExploreTeamFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(ExploreTeamFragment screen) {
        // Content and basket repositories are each created twice, one per request, so the requests
        // do not share a repository instance.
        screen.presenter = new ExploreTeamPresenter(new AppSchedulers(), component.clockProvider2.get(),
                component.newsProvider2.get(), component.exploreStateProvider.get(),
                new TeamContentRequest(component.createContentRepository()),
                new BasketTeamListRequest(component.createBasketRepository()),
                new TeamListContentRequest(component.createContentRepository()),
                new BasketTeamStageListRequest(component.createBasketRepository()));
        screen.adsRequest = component.adsRequestProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.clock = component.clockProvider2.get();
        screen.adRequest = component.adRequestProvider.get();
        screen.resources = component.resourceProvider.get();
        screen.store = ContentMapper.createStore(component.dispatcherConfig);
        // results are not injected
        component.newsProvider2.get();
        component.createMediaController();
        screen.appSettings = component.appSettingsProvider.get();
        screen.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        screen.adLoader = component.adLoaderProvider.get();
        screen.addTeamInteractor = component.createCarouselSource();
        // The analytics interactor comes from the clock state provider, resolved at injection
        // time.
        screen.analyticsInteractor = component.clockStateProvider.get();
    }
}
