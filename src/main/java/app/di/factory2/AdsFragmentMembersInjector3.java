package app.di.factory2;

import basketball.team.form.FormPresenter;
import basketball.team.form.TeamFormFragment;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects the team form screen with a presenter built without arguments, so it holds no injected
 * state.
 */
public final class AdsFragmentMembersInjector3 implements AndroidInjector<TeamFormFragment> {
    public final AppComponent component;

    public AdsFragmentMembersInjector3(AppComponent component, TeamFormFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(TeamFormFragment screen) {
        screen.presenter = new FormPresenter();
        screen.adsRequest = component.adsRequestProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.adRequest = component.adRequestProvider.get();
        screen.clock = component.clockProvider2.get();
        screen.mediaController = component.createMediaController();
        screen.favoriteStore = component.newsProvider2.get();
        screen.appSettings = component.appSettingsProvider.get();
        screen.adFormat = component.contentProvider();
        screen.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        screen.sessionManager = component.sessionManager();
        // These three fields are each filled by a separate call to the same provider.
        screen.request = component.adFormatProvider.get();
        screen.ratingRequest = component.adFormatProvider.get();
        screen.matchesAdRequest = component.adFormatProvider.get();
        // Here statRequest comes from the decoder provider, unlike the sibling injectors.
        screen.statRequest = component.decoderProvider.get();
    }
}
