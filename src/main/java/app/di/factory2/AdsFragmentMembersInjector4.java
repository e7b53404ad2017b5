package app.di.factory2;

import app.lineup.presentation.LineupsPresenter;
import app.lineup.presentation.MatchLineupsFragment;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects the lineups screen; the presenter is built around the lineups source resolved now.
 */
public final class AdsFragmentMembersInjector4 implements AndroidInjector<MatchLineupsFragment> {
    public final AppComponent component;

    public AdsFragmentMembersInjector4(AppComponent component, MatchLineupsFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(MatchLineupsFragment screen) {
        screen.presenter = new LineupsPresenter(component.lineupsSourceProvider.get());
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
        // Three separate get() calls fill the three request fields from one provider.
        screen.request = component.adFormatProvider.get();
        screen.ratingRequest = component.adFormatProvider.get();
        screen.matchesAdRequest = component.adFormatProvider.get();
        // Here statRequest comes from the group set provider, and the content converter from the
        // chip provider.
        screen.statRequest = component.groupSetProvider.get();
        screen.matchContentConverter = component.chipProvider2.get();
    }
}
