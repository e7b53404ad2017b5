package app.di.factory2;

import app.basket.player.PlayerFragment;
import app.basket.player.PlayerPresenter;
import app.content.mapper.ContentMapper;
import app.data.basket.BasketPlayerRepository;
import app.explore.repo.basket.BasketPlayerPageRequest;
import app.scheduler.AppSchedulers;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a basket PlayerFragment from the app component. The instance
 * passed to the constructor is not stored.
 */
public final class BasketPlayerMembersInjector
    implements AndroidInjector<PlayerFragment> {

  public final AppComponent component;

  public BasketPlayerMembersInjector(
      AppComponent component, PlayerFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(PlayerFragment instance) {
    // The presenter gets new schedulers and a request-to-repository chain built from the
    // notifications provider value.
    instance.presenter =
        new PlayerPresenter(
            new AppSchedulers(),
            new BasketPlayerPageRequest(
                new BasketPlayerRepository(component.notificationsProvider.get())),
            component.clockProvider2.get());
    instance.adsRequestProvider = component.adsRequestProvider.get();
    instance.analyticsProvider = component.analyticsProvider.get();
    instance.clockProvider = component.clockProvider2.get();
    instance.adRequestProvider = component.adRequestProvider.get();
    instance.resourceProvider = component.resourceProvider.get();
    instance.contentStore = ContentMapper.createStore(component.dispatcherConfig);
    // These results are thrown away; the calls run only for whatever happens when they are made.
    component.newsProvider2.get();
    component.createMediaController();
    instance.appSettingsProvider = component.appSettingsProvider.get();
    instance.adsNetworkProvider =
        GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
            .providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
    instance.adLoaderProvider = component.adLoaderProvider.get();
    instance.tabsHelper = component.adNetworkProvider.get();
    instance.contentSource = component.careerProvider.get();
    // The tabs adapter factory comes from a static helper on AppComponent that takes the component
    // as its argument.
    instance.tabsAdapterFactory = AppComponent.buildTitlesMap(component);
    instance.titleFormatter = ContentMapper.createSource(component.dispatcherConfig);
  }
}
