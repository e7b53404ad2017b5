package app.di.factory2;

import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.basketball.match.headtohead.BasketHeadToHeadPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills the dependencies of a BasketHeadToHeadFragment; the fragment passed to the constructor is
 * not stored, only the one handed to inject is used.
 */
public final class DetailsMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DetailsMembersInjector(AppComponent appComponent, BasketHeadToHeadFragment basketHeadToHeadFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        // The cast throws ClassCastException if anything other than a BasketHeadToHeadFragment is
        // injected.
        BasketHeadToHeadFragment basketHeadToHeadFragment = (BasketHeadToHeadFragment) obj;
        // A new presenter is created on every inject, so reinjecting a fragment replaces its
        // presenter.
        basketHeadToHeadFragment.presenter = new BasketHeadToHeadPresenter();
        basketHeadToHeadFragment.analytics = this.component.adsRequestProvider.get();
        basketHeadToHeadFragment.remoteConfig = this.component.analyticsProvider.get();
        basketHeadToHeadFragment.pageState = this.component.adRequestProvider.get();
        basketHeadToHeadFragment.adDisplayOptions = this.component.clockProvider2.get();
        basketHeadToHeadFragment.bettingConfig = this.component.createMediaController();
        basketHeadToHeadFragment.favoritesStore = this.component.newsProvider2.get();
        basketHeadToHeadFragment.eventLogger = this.component.appSettingsProvider.get();
        basketHeadToHeadFragment.trackingQueue = this.component.createTrackingQueue();
        // The ad unit resolver comes straight from the ads configuration module each time rather
        // than from a cached provider.
        basketHeadToHeadFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        basketHeadToHeadFragment.daznAvailability = this.component.sessionManager();
        // The same adFormatProvider feeds three fields; whether they share one instance depends on
        // that provider's scoping.
        basketHeadToHeadFragment.adVisibility = this.component.adFormatProvider.get();
        basketHeadToHeadFragment.adSlotChecker = this.component.adFormatProvider.get();
        basketHeadToHeadFragment.adSlotRules = this.component.adFormatProvider.get();
        basketHeadToHeadFragment.tracker = this.component.groupSetProvider.get();
        basketHeadToHeadFragment.contentMapper = this.component.apiProvider2.get();
        basketHeadToHeadFragment.adHelper = AppComponent.createImageLoader(this.component);
    }
}
