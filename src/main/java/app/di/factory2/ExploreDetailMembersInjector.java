package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.core.mobile.data.favorites.football.FootballFavoriteManagerHelper;
import app.explore.repo.basket.AreaListRequest;
import app.content.request.AreaContentRequest;
import app.explore.detail.ui.ExploreDetailFragment;
import app.explore.detail.ui.ExplorePresenterImpl;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import app.scheduler.AppSchedulers;

import java.util.Objects;

/**
 * Injects an ExploreDetailFragment. The presenter combines schedulers, the clock, and area content
 * and list requests.
 */
public final class ExploreDetailMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public ExploreDetailMembersInjector(AppComponent component, ExploreDetailFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ExploreDetailFragment fragment = (ExploreDetailFragment) instance;
      ScreensModule dispatcherConfig = this.component.dispatcherConfig;
      // The presenter is built before the null check on the screens module, so its inputs are
      // fetched even if that check then fails.
      ExplorePresenterImpl explorePresenter = new ExplorePresenterImpl(new AppSchedulers(), this.component.clockProvider2.get(), new AreaContentRequest(this.component.createAreaContent()), new AreaListRequest(this.component.createAreaList()));
      Objects.requireNonNull(dispatcherConfig);
      // A null presenter fails with the label "exploreAreaPresenter".
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(explorePresenter, "exploreAreaPresenter");
      fragment.presenter = explorePresenter;
      // The analytics field comes from the ads request provider, and remoteConfig from the
      // analytics provider.
      fragment.analytics = this.component.adsRequestProvider.get();
      fragment.remoteConfig = this.component.analyticsProvider.get();
      fragment.clock = this.component.clockProvider2.get();
      fragment.adRequest = this.component.adRequestProvider.get();
      fragment.resources = this.component.resourceProvider.get();
      fragment.store = ContentMapper.createStore(this.component.dispatcherConfig);
      // The helper is fetched but never assigned, and the media controller result is dropped. Both
      // calls still run whatever creation they trigger.
      FootballFavoriteManagerHelper favoriteManagerHelper = this.component.newsProvider2.get();
      this.component.createMediaController();
      fragment.adSettings = this.component.appSettingsProvider.get();
      fragment.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
      fragment.imageLoader = this.component.loaderProvider.get();
      fragment.tracker = this.component.adUnitProvider.get();
   }
}
