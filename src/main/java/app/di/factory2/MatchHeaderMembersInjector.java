package app.di.factory2;

import app.team.topplayers.TeamTopPlayersFragment;
import app.team.topplayers.TeamTopPlayersPresenter;
import app.team.topplayers.TopPlayersCallbacks;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import ads.mpu.adapter.AdsMpuDelegate;
import ui.teamtop.TeamTopPlayersHeaderDelegate;

/**
 * Fills every injected field of a TeamTopPlayersFragment from the app component. The instance
 * passed to the constructor is not stored.
 */
public final class MatchHeaderMembersInjector implements AndroidInjector<TeamTopPlayersFragment> {

  public final AppComponent component;

  public MatchHeaderMembersInjector(
      AppComponent component, TeamTopPlayersFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(TeamTopPlayersFragment instance) {
    // The presenter is created with no dependencies.
    instance.presenter = new TeamTopPlayersPresenter();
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
    instance.teamRequester = component.decoderProvider.get();
    // The listener joins a header delegate and an MPU ad delegate, each built from its own
    // provider value.
    instance.topPlayersListener =
        new TopPlayersCallbacks(
            new TeamTopPlayersHeaderDelegate(component.matchInfoProvider.get()),
            new AdsMpuDelegate(component.adsSupportProvider.get()));
  }
}
