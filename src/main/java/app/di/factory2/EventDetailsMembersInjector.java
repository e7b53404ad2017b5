package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import app.match.basket.delegates.BasketFormFragment;
import app.match.basket.delegates.BasketFormPresenter;
import app.match.basket.delegates.MpuDelegateHolder;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Injects BasketFormFragment. Its three ad format slots each get a separate
 * adFormatProvider.get(), so they are distinct instances unless that provider is scoped.
 */
public final class EventDetailsMembersInjector implements AndroidInjector {
	public final AppComponent component;

    public EventDetailsMembersInjector(AppComponent component, BasketFormFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        // Fails before any field is written if dispatcherConfig is missing.
        Objects.requireNonNull(component.dispatcherConfig);
        ((BasketFormFragment) event).presenter = new BasketFormPresenter();
        ((BasketFormFragment) event).adsRequest = component.adsRequestProvider.get();
        ((BasketFormFragment) event).analytics = component.analyticsProvider.get();
        ((BasketFormFragment) event).dataManager = component.adRequestProvider.get();
        ((BasketFormFragment) event).clock = component.clockProvider2.get();

        ((BasketFormFragment) event).mediaController = component.createMediaController();

        ((BasketFormFragment) event).favoriteStore = component.newsProvider2.get();
        ((BasketFormFragment) event).appSettings = component.appSettingsProvider.get();
        ((BasketFormFragment) event).bannerProvider = component.bannerProvider();
        ((BasketFormFragment) event).adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        ((BasketFormFragment) event).matchResources = component.matchResources();

        ((BasketFormFragment) event).firstAdFormat = component.adFormatProvider.get();
        ((BasketFormFragment) event).secondAdFormat = component.adFormatProvider.get();

        ((BasketFormFragment) event).thirdAdFormat = component.adFormatProvider.get();
        ((BasketFormFragment) event).groupSet = component.groupSetProvider.get();
        ((BasketFormFragment) event).api = component.apiProvider2.get();
        ((BasketFormFragment) event).mpuDelegate = new MpuDelegateHolder(new AdsMpuDelegate(component.adsSupportProvider.get()));

        ((BasketFormFragment) event).carouselSource = component.createCarouselSource();
    }
}
