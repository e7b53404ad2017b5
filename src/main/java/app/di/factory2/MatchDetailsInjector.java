package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import team.squad.SquadFragment;
import team.squad.SquadPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a SquadFragment; only the object passed to inject is used.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        SquadFragment squadFragment = (SquadFragment) object;
        // A new presenter per fragment, built from the Context provider.
        squadFragment.presenter = new SquadPresenter(this.component.contextProvider.get());
        squadFragment.adsRequestProvider = this.component.adsRequestProvider.get();
        squadFragment.analyticsProvider = this.component.analyticsProvider.get();
        squadFragment.adRequestProvider = this.component.adRequestProvider.get();
        squadFragment.clockProvider2 = this.component.clockProvider2.get();
        // A new media controller per fragment, unlike the provider-backed fields around it.
        squadFragment.mediaController = this.component.createMediaController();
        squadFragment.newsProvider2 = this.component.newsProvider2.get();
        squadFragment.appSettingsProvider = this.component.appSettingsProvider.get();
        // A new tracking queue per fragment.
        squadFragment.trackingQueue = this.component.createTrackingQueue();
        squadFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        squadFragment.sessionManager = this.component.sessionManager();
        // All three ad format fields come from the same provider; whether they are one instance
        // depends on its scoping.
        squadFragment.adFormatProvider = this.component.adFormatProvider.get();
        squadFragment.adFormatProvider2 = this.component.adFormatProvider.get();
        squadFragment.adFormatProvider3 = this.component.adFormatProvider.get();
        squadFragment.decoderProvider = this.component.decoderProvider.get();
    }

    public MatchDetailsInjector(AppComponent appComponent, SquadFragment squadFragment) {
        this.component = appComponent;
    }
}
