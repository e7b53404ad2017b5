package app.di.factory2;

import app.modules.provider.ResponseConverter;
import h.n.i.b2.d.q.d.tables.RankingsFragment;
import app.competition.fragments.rankings.RankingsPresenter;
import app.competition.fragments.rankings.RankingsTableHolder;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import h.n.navigation.adapter.factory.TableGroupDelegate;

/**
 * Fills every injected field of a RankingsFragment from the app component. The instance passed to
 * the constructor is not stored.
 */
public final class MatchDetailMembersInjector implements AndroidInjector<RankingsFragment> {

  public final AppComponent component;

  public MatchDetailMembersInjector(
      AppComponent component, RankingsFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(RankingsFragment instance) {
    // The presenter is built with a new ResponseConverter and no shared state from the component.
    instance.presenter =
        new RankingsPresenter(new ResponseConverter());
    instance.adsRequestProvider = component.adsRequestProvider.get();
    instance.analyticsProvider = component.analyticsProvider.get();
    instance.adRequestProvider = component.adRequestProvider.get();
    instance.clockProvider = component.clockProvider2.get();
    instance.mediaController = component.createMediaController();
    instance.newsProvider = component.newsProvider2.get();
    instance.appSettingsProvider = component.appSettingsProvider.get();
    instance.trackingProvider = component.trackingProvider();
    instance.adsNetworkProvider =
        GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
            .providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
    instance.sessionManager = component.sessionManager();
    // The three ad format fields each get their own get() call; whether they share one object
    // depends on the provider's scope.
    instance.adFormatProvider = component.adFormatProvider.get();
    instance.adFormatProvider2 = component.adFormatProvider.get();
    instance.adFormatProvider3 = component.adFormatProvider.get();
    instance.favourites = component.createCarouselSource();
    instance.adapterHelper = component.rankingsAdapterHelperProvider.get();
    // The table holder wraps a group delegate that is given the network client provider's value.
    instance.tableHolder =
        new RankingsTableHolder(new TableGroupDelegate(component.networkClientProvider.get()));
  }
}
