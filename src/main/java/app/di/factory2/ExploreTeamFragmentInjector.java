/*
 * Fills an ExploreTeamFragment. inject builds an ExploreTeamPresenter from schedulers, favorite
 * stores, a basket team favorites repository and four list and content requests, then assigns ads,
 * tooltip, preference and logging services from the AppComponent. Providers are resolved again on
 * every inject. The fragment given to the constructor is ignored, and only the one given to inject
 * is filled.
 */
package app.di.factory2;

import app.di.AppComponent;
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
public final class ExploreTeamFragmentInjector implements AndroidInjector<ExploreTeamFragment> {
    /**
     * This is the only field, and every dependency in inject is read through it.
     */
    public final AppComponent component;

    public ExploreTeamFragmentInjector(AppComponent component, ExploreTeamFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(ExploreTeamFragment screen) {
        // Content and basket repositories are each created twice, one per request, so the requests
        // do not share a repository instance.
        screen.presenter = new ExploreTeamPresenter(new AppSchedulers(), component.clockProvider2.get(),
                component.compositeFavoriteStoreProvider.get(),
                new favorites.basket.storage.TeamFavoritesRepository(component.customInfoUpdaterProvider.get(), component.basketTeamFavoritesProvider.get()),
                new TeamListContentRequest(component.exploreRepositoryProvider.get()),
                new BasketTeamStageListRequest(new app.basketball.content.mapper.PairHolder(component.basketExploreApiProvider.get(), new app.explore.convert.AreaExploreConverter())),
                new TeamContentRequest(component.exploreRepositoryProvider.get()),
                new BasketTeamListRequest(new app.basketball.content.mapper.PairHolder(component.basketExploreApiProvider.get(), new app.explore.convert.AreaExploreConverter())));
        // The presenter is set before these fields, so a provider failure below leaves the
        // fragment partly injected.
        screen.tooltipFactory = component.tooltipFactoryProvider.get();
        screen.configHolder = component.configHolderProvider.get();
        // Both this field and the presenter's second argument come from clockProvider2.
        screen.localeProvider = component.clockProvider2.get();
        screen.preferencesContract = component.adRequestProvider.get();
        screen.adsRenderer = component.adsRendererProvider.get();
        screen.pageListener = component.pageListenerProvider.get();
        // results are not injected
        component.createMediaController();
        screen.errorLogger = component.errorReporterProvider.get();
        screen.adNetworkResolver = component.adNetworkResolverProvider.get();
        screen.appPreferences = component.appPreferencesProvider.get();
        // Filled from eventTrackerProvider, the provider the other explore injectors use for their
        // favoritesManager slot.
        screen.addTeamInteractor = component.eventTrackerProvider.get();
        // A new DefaultExploreLogger over the analytics mediator is created for each injection.
        screen.analyticsInteractor = new app.analytics.explore.DefaultExploreLogger(component.analyticsMediatorProvider.get());
    }
}
