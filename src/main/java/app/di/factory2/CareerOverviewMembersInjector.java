package app.di.factory2;

import android.content.Context;
import basketball.player.career.overview.BasketTeamAdapterHolder;
import basketball.player.career.overview.CareerOverviewFragment;
import basketball.player.career.overview.CareerPresenter;
import player.title.adapter.PlayerTitleDelegate;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Injects a CareerOverviewFragment: a presenter built on the context, the shared ad and analytics
 * fields, and the basket adapter holder.
 */
public final class CareerOverviewMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public CareerOverviewMembersInjector(AppComponent component, CareerOverviewFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      CareerOverviewFragment fragment = (CareerOverviewFragment) instance;
      // The screens module is only checked for null; the presenter needs just the context.
      ScreensModule dispatcherConfig = this.component.dispatcherConfig;
      Context context = this.component.contextProvider.get();
      Objects.requireNonNull(dispatcherConfig);
      // A null context fails here, before the presenter is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      fragment.presenter = new CareerPresenter(context);
      fragment.adsRequest = this.component.adsRequestProvider.get();
      fragment.analytics = this.component.analyticsProvider.get();
      fragment.adRequestFactory = this.component.adRequestProvider.get();
      fragment.clock = this.component.clockProvider2.get();
      fragment.mediaController = this.component.createMediaController();
      fragment.news = this.component.newsProvider2.get();
      fragment.appSettings = this.component.appSettingsProvider.get();
      fragment.feed = this.component.createFeedProvider();
      // Ads network comes from the configuration module.
      fragment.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
      fragment.sessionManager = this.component.sessionManager();
      fragment.adFormat = this.component.adFormatProvider.get();
      // Each ad format field calls get separately; sharing depends on the provider's scope.
      fragment.adFormatB = this.component.adFormatProvider.get();
      fragment.adFormatC = this.component.adFormatProvider.get();
      fragment.adSlot = this.component.adSlotProvider.get();
      // Adapter holder wraps a title delegate built on the preferences instance.
      BasketTeamAdapterHolder holder = new BasketTeamAdapterHolder(new PlayerTitleDelegate(this.component.preferencesProvider2.get()));
      fragment.basketTeamAdapterHolder = holder;
      // Navigation on team click uses a mapper that the component creates.
      fragment.teamClickNavigator = AppComponent.createTableMapper(this.component);
   }
}
