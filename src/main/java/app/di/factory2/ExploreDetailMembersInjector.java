/*
 * Wires an ExploreDetailFragment. inject first assembles an ExplorePresenterImpl from schedulers,
 * a clockProvider2 value and two request objects: one wraps the explore repository, and the other
 * pairs the basket explore API with an area converter. It then fills the remaining fragment fields
 * from AppComponent providers and builds a fresh explore logger.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.content.mapper.ContentMapper;
import app.explore.repo.basket.AreaListRequest;
import app.content.request.AreaContentRequest;
import app.explore.detail.ui.ExploreDetailFragment;
import app.explore.detail.ui.ExplorePresenterImpl;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import app.scheduler.AppSchedulers;

import java.util.Objects;

public final class ExploreDetailMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public ExploreDetailMembersInjector(AppComponent component, ExploreDetailFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ExploreDetailFragment fragment = (ExploreDetailFragment) instance;
      // Each inject call builds a new presenter and its own request chain, so these objects are
      // not shared between fragments.
      ExplorePresenterImpl explorePresenter = new ExplorePresenterImpl(new AppSchedulers(), this.component.clockProvider2.get(), new AreaContentRequest(this.component.exploreRepositoryProvider.get()), new AreaListRequest(new app.basketball.content.mapper.PairHolder(this.component.basketExploreApiProvider.get(), new app.explore.convert.AreaExploreConverter())));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(explorePresenter, "exploreAreaPresenter");
      fragment.presenter = explorePresenter;
      fragment.tooltipFactory = this.component.tooltipFactoryProvider.get();
      fragment.configHolder = this.component.configHolderProvider.get();
      // localeProvider takes its value from the same clockProvider2 source that was passed to the
      // presenter above.
      fragment.localeProvider = this.component.clockProvider2.get();
      fragment.preferencesContract = this.component.adRequestProvider.get();
      fragment.adsRenderer = this.component.adsRendererProvider.get();
      fragment.pageListener = this.component.pageListenerProvider.get();
      this.component.createMediaController();
      fragment.errorLogger = this.component.errorReporterProvider.get();
      fragment.adNetworkResolver = this.component.adNetworkResolverProvider.get();
      fragment.appPreferences = this.component.appPreferencesProvider.get();
      // The logger wraps the analytics mediator and is built on each inject call instead of being
      // taken from a provider.
      fragment.tracker = new app.analytics.explore.DefaultExploreLogger(this.component.analyticsMediatorProvider.get());
   }
}
