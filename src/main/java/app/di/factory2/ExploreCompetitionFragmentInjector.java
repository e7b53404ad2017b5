/*
 * Populates an ExploreCompetitionFragment from providers on the AppComponent. It first builds a
 * new presenter over schedulers, favorite stores and two content requests, then assigns shared
 * services for tooltips, ads, logging and preferences. Every inject call resolves the providers
 * again, so a second call replaces all fields with newly resolved values. The fragment given to
 * the constructor is ignored, and only the one passed to inject is filled.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.content.mapper.ContentMapper;
import explore.competition.list.ExploreCompetitionFragment;
import explore.competition.list.ExploreCompetitionPresenter;
import app.content.request.CompetitionContentRequest;
import app.explore.repo.basket.BasketCompetitionListRequest;
import app.scheduler.AppSchedulers;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of an ExploreCompetitionFragment from the app component. The instance
 * passed to the constructor is not stored.
 */
public final class ExploreCompetitionFragmentInjector implements AndroidInjector<ExploreCompetitionFragment> {

  /**
   * This is the source of every provider read in inject, and the injector holds no other state.
   */
  public final AppComponent component;

  public ExploreCompetitionFragmentInjector(
      AppComponent component, ExploreCompetitionFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(ExploreCompetitionFragment instance) {
    // The presenter takes two content requests: one built from the match state provider and one
    // from a new table mapper.
    instance.presenter =
        new ExploreCompetitionPresenter(
            new AppSchedulers(),
            component.clockProvider2.get(),
            component.compositeFavoriteStoreProvider.get(),
            new favorites.basket.storage.CompetitionFavoritesRepository(component.customInfoUpdaterProvider.get(), component.basketCompetitionFavoritesProvider.get()),
            new CompetitionContentRequest(component.exploreRepositoryProvider.get()),
            new BasketCompetitionListRequest(new app.basketball.content.mapper.PairHolder(component.basketExploreApiProvider.get(), new app.explore.convert.AreaExploreConverter())));
    instance.tooltipFactory = component.tooltipFactoryProvider.get();
    instance.configHolder = component.configHolderProvider.get();
    // The locale slot is filled from clockProvider2, the same provider that feeds the presenter's
    // second argument.
    instance.localeProvider = component.clockProvider2.get();
    instance.preferencesContract = component.adRequestProvider.get();
    instance.adsRenderer = component.adsRendererProvider.get();
    instance.pageListener = component.pageListenerProvider.get();
    // The media controller result is thrown away; the call runs only for whatever happens when it is made.
    component.createMediaController();
    instance.errorLogger = component.errorReporterProvider.get();
    instance.adNetworkResolver = component.adNetworkResolverProvider.get();
    instance.appPreferences = component.appPreferencesProvider.get();
    // Filled from eventTrackerProvider, the same provider the other explore injectors use for
    // their matching slot.
    instance.favoritesManager = component.eventTrackerProvider.get();
    // A new DefaultExploreLogger wraps the analytics mediator on each injection.
    instance.eventTracker = new app.analytics.explore.DefaultExploreLogger(component.analyticsMediatorProvider.get());
  }
}
