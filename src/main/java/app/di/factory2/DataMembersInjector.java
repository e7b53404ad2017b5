package app.di.factory2;

import app.basketball.match.stats.BasketStatsFragment;
import app.basketball.match.stats.StatsPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects BasketStatsFragment with a no-argument StatsPresenter and the shared fragment
 * dependencies.
 */
public final class DataMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DataMembersInjector(AppComponent component, BasketStatsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        BasketStatsFragment fragment = (BasketStatsFragment) o;
        StatsPresenter presenter;
        // Only a null check; throws if dispatcherConfig is null before any field is set.
        component.dispatcherConfig.getClass();
        presenter = new StatsPresenter();
        fragment.presenter = presenter;
        fragment.adsRequestProvider = component.adsRequestProvider.get();
        fragment.analyticsProvider = component.analyticsProvider.get();
        fragment.adRequestProvider = component.adRequestProvider.get();
        fragment.clockProvider2 = component.clockProvider2.get();
        // createMediaController is called on every injection, so each fragment gets the result of
        // its own call.
        fragment.mediaController = component.createMediaController();
        fragment.favoritesStore = component.newsProvider2.get();
        fragment.appSettingsProvider = component.appSettingsProvider.get();
        fragment.sessionManager = component.sessionManager();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.tracker = component.createTracker();
        // The three adFormatProvider fields each call get() separately; they share an instance
        // only if that provider does.
        fragment.adFormatProvider = component.adFormatProvider.get();
        fragment.adFormatProvider2 = component.adFormatProvider.get();
        fragment.adFormatProvider3 = component.adFormatProvider.get();
        fragment.groupSetProvider = component.groupSetProvider.get();
        fragment.apiProvider2 = component.apiProvider2.get();
    }
}
