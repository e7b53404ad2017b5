package app.di.factory2;

import app.keyevents.delegates.FormListPresenter;
import app.keyevents.delegates.MpuDelegateHolder;
import app.keyevents.delegates.PaperFormFragment;
import ads.mpu.adapter.AdsMpuDelegate;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects a PaperFormFragment: the form presenter, the shared ad fields, and an MPU ad listener.
 */
public final class PaperFormMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public PaperFormMembersInjector(AppComponent component, PaperFormFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      PaperFormFragment fragment = (PaperFormFragment) instance;
      // The presenter gets its own ads request instance from a separate get call.
      fragment.presenter = new FormListPresenter(component.adsRequestProvider.get(), component.routerProvider.get());
      fragment.adsRequest = component.adsRequestProvider.get();
      fragment.analytics = component.analyticsProvider.get();
      fragment.adRequestFactory = component.adRequestProvider.get();
      fragment.clock = component.clockProvider2.get();
      fragment.mediaController = component.createMediaController();
      fragment.news = component.newsProvider2.get();
      fragment.appSettings = component.appSettingsProvider.get();
      fragment.feed = component.createFeedProvider();
      fragment.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
      fragment.sessionManager = component.sessionManager();
      fragment.adFormat = component.adFormatProvider.get();
      fragment.adFormatB = component.adFormatProvider.get();
      // Each ad format field calls get separately.
      fragment.adFormatC = component.adFormatProvider.get();
      fragment.carousel = component.createCarouselSource();
      fragment.contentPublisher = component.groupSetProvider.get();
      fragment.matchContentMapper = component.chipProvider2.get();
      // The form listener wraps an MPU delegate built on the ads support instance.
      fragment.formListener = new MpuDelegateHolder(new AdsMpuDelegate(component.adsSupportProvider.get()));
   }
}
