package app.di.factory2;

import app.keyevents.adapter.KeyEventsFragment;
import app.keyevents.adapter.KeyEventsPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects a KeyEventsFragment; its presenter gets a key-events source and no other dependencies,
 * and it skips the dispatcherConfig check.
 */
public final class StatsMembersInjector2 implements AndroidInjector<KeyEventsFragment> {
    public final AppComponent component;

    public StatsMembersInjector2(AppComponent component, KeyEventsFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(KeyEventsFragment instance) {
        instance.presenter = new KeyEventsPresenter(this.component.keyEventsSourceProvider.get());
        instance.analytics = this.component.adsRequestProvider.get();
        instance.remoteConfig = this.component.analyticsProvider.get();
        instance.pageState = this.component.adRequestProvider.get();
        instance.adDisplayOptions = this.component.clockProvider2.get();
        instance.bettingConfig = this.component.createMediaController();
        instance.favoritesStore = this.component.newsProvider2.get();
        instance.eventLogger = this.component.appSettingsProvider.get();
        instance.trackingQueue = this.component.getTrackingQueue();
        instance.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        instance.daznAvailability = this.component.sessionManager();
        instance.adVisibility = this.component.adFormatProvider.get();
        instance.adSlotChecker = this.component.adFormatProvider.get();
        instance.adSlotRules = this.component.adFormatProvider.get();
        // This analytics logger comes from groupSetProvider, unlike in the other injectors.
        instance.analyticsLogger = this.component.groupSetProvider.get();
        // Both the shared base fields and the fragment's own fields are assigned on every inject
        // call.
        instance.matchContentConverter = this.component.chipProvider2.get();
    }
}
