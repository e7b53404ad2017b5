package app.di.factory2;

import app.betting.ads.AdsBettingPresenter;
import app.betting.ads.PaperTopPlayersFragment;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

/**
 * Fills a PaperTopPlayersFragment with a router-backed betting presenter plus the shared screen
 * fields.
 */
public final class DetailMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public DetailMembersInjector(AppComponent component, PaperTopPlayersFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        PaperTopPlayersFragment instance = (PaperTopPlayersFragment) o;
        // The presenter gets the router value current at injection time.
        instance.presenter = new AdsBettingPresenter(component.routerProvider.get());
        instance.adsRequest = component.adsRequestProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        // A new media controller and tracking queue are created per injection, not taken from a
        // scoped provider.
        instance.mediaController = component.createMediaController();
        instance.newsProvider = component.newsProvider2.get();
        instance.appSettings = component.appSettingsProvider.get();
        instance.trackingQueue = component.createTrackingQueue();
        // The ads network is built from the ads configuration module on each injection.
        instance.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        instance.session = component.sessionManager();
        instance.adFormat = component.adFormatProvider.get();
        instance.adFormat2 = component.adFormatProvider.get();
        instance.adFormat3 = component.adFormatProvider.get();
        // The analytics6 and match content mapper fields use the same providers as the commentary
        // screen's tracker and mapper.
        instance.analytics6 = component.groupSetProvider.get();
        instance.matchContentMapper = component.chipProvider2.get();
    }
}
