package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.data.basket.BasketCompetitionRepository;
import app.explore.repo.basket.BasketCompetitionRequest;
import app.match.tabs.CompetitionFragment;
import app.match.tabs.MatchesRefresher;
import app.scheduler.AppSchedulers;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a CompetitionFragment from the app component. The instance passed
 * to the constructor is not stored.
 */
public final class BasketCompetitionMembersInjector
    implements AndroidInjector<CompetitionFragment> {

  public final AppComponent component;

  public BasketCompetitionMembersInjector(
      AppComponent component, CompetitionFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(CompetitionFragment instance) {
    // The presenter gets its own new schedulers and a request object chain; only the banner values
    // come from shared providers.
    instance.presenter =
        new MatchesRefresher(
            new AppSchedulers(),
            new BasketCompetitionRequest(
                new BasketCompetitionRepository(component.bannerProvider.get())),
            component.bannerAdProvider.get());
    instance.adsRequestProvider = component.adsRequestProvider.get();
    instance.analyticsProvider = component.analyticsProvider.get();
    instance.clockProvider = component.clockProvider2.get();
    instance.adRequestProvider = component.adRequestProvider.get();
    instance.resourceProvider = component.resourceProvider.get();
    // A new store and source are built from the dispatcher config for each injection.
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
    instance.localizer = ContentMapper.createSource(component.dispatcherConfig);
  }
}
