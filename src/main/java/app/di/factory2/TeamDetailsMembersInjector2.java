package app.di.factory2;

import basketball.team.squad.SquadFragment;
import basketball.team.squad.SquadPresenter;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Injects SquadFragment with the same ad and media fields as the basket form screen, plus a
 * decoder.
 */
public final class TeamDetailsMembersInjector2 implements AndroidInjector {
	public final AppComponent component;

    public TeamDetailsMembersInjector2(AppComponent component, SquadFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        // Fails before any field is written if dispatcherConfig is missing.
        Objects.requireNonNull(component.dispatcherConfig);
        ((SquadFragment) event).presenter = new SquadPresenter();

        ((SquadFragment) event).adsRequest = component.adsRequestProvider.get();
        ((SquadFragment) event).analytics = component.analyticsProvider.get();
        ((SquadFragment) event).dataManager = component.adRequestProvider.get();
        ((SquadFragment) event).clock = component.clockProvider2.get();

        ((SquadFragment) event).mediaController = component.createMediaController();

        ((SquadFragment) event).favoriteStore = component.newsProvider2.get();
        ((SquadFragment) event).appSettings = component.appSettingsProvider.get();
        ((SquadFragment) event).bannerProvider = component.bannerProvider();
        ((SquadFragment) event).adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        ((SquadFragment) event).matchResources = component.matchResources();

        ((SquadFragment) event).firstAdFormat = component.adFormatProvider.get();
        ((SquadFragment) event).secondAdFormat = component.adFormatProvider.get();

        ((SquadFragment) event).thirdAdFormat = component.adFormatProvider.get();
        ((SquadFragment) event).decoder = component.decoderProvider.get();

        return;
    }
}
