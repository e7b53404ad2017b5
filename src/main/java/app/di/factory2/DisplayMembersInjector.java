package app.di.factory2;

import team.tables.TableAdapterFactory;
import team.tables.TableRowsPresenter;
import team.tables.TeamTableFragment;
import app.shared.config.provider.AppConfigProvider;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects a TeamTableFragment. Every field is created or fetched afresh on each inject.
 */
public final class DisplayMembersInjector implements AndroidInjector {
   public final AppComponent component;

   /**
    * The fragment argument is unused; the target arrives in inject.
    */
   public DisplayMembersInjector(AppComponent component, TeamTableFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      TeamTableFragment fragment = (TeamTableFragment) instance;
      fragment.presenter = new TableRowsPresenter(new AppConfigProvider());
      fragment.adsRequest = component.adsRequestProvider.get();
      fragment.analytics = component.analyticsProvider.get();
      fragment.adRequestFactory = component.adRequestProvider.get();
      fragment.clock = component.clockProvider2.get();
      fragment.mediaController = component.createMediaController();
      fragment.news = component.newsProvider2.get();
      fragment.appSettings = component.appSettingsProvider.get();
      fragment.feed = component.createFeedProvider();
      // The ads network comes from the ads configuration module, not from a provider.
      fragment.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
      fragment.sessionManager = component.sessionManager();
      fragment.adFormat = component.adFormatProvider.get();
      // The three ad format fields each call get separately. Whether they share an instance
      // depends on the provider's scope.
      fragment.adFormatB = component.adFormatProvider.get();
      fragment.adFormatC = component.adFormatProvider.get();
      fragment.carousel = component.createCarouselSource();
      fragment.decoder = component.decoderProvider.get();
      // Builds the table adapter factory on a fresh network client taken from the component.
      fragment.tableAdapterFactory = new TableAdapterFactory(AppComponent.createNetworkClient(this.component));
   }
}
