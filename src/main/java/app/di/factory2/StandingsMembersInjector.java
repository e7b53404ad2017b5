package app.di.factory2;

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
public final class StandingsMembersInjector implements AndroidInjector<ExploreCompetitionFragment> {

  public final AppComponent component;

  public StandingsMembersInjector(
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
            component.newsProvider2.get(),
            component.bannerAdProvider.get(),
            new CompetitionContentRequest(component.matchStateProvider()),
            new BasketCompetitionListRequest(component.createTableMapper()));
    instance.adsRequestProvider = component.adsRequestProvider.get();
    instance.analyticsProvider = component.analyticsProvider.get();
    instance.clockProvider = component.clockProvider2.get();
    instance.adRequestProvider = component.adRequestProvider.get();
    instance.resourceProvider = component.resourceProvider.get();
    // A new content store is built from the dispatcher config for each injection.
    instance.contentStore = ContentMapper.createStore(component.dispatcherConfig);
    // These results are thrown away; the calls run only for whatever happens when they are made.
    component.newsProvider2.get();
    component.createMediaController();
    instance.appSettingsProvider = component.appSettingsProvider.get();
    instance.adsNetworkProvider =
        GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
            .providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
    instance.adLoaderProvider = component.adLoaderProvider.get();
    instance.favourites = component.createCarouselSource();
    instance.clockState = component.clockStateProvider.get();
  }
}
