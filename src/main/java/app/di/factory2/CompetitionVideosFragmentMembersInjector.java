package app.di.factory2;

import app.sport.livescore.presentation.ui.football.competition.videos.CompetitionVideosPresenter;
import app.competition.paper.video.PaperVideosFragment;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects the paper videos screen; its presenter and adsRequest field each make their own get()
 * call on the ads request provider.
 */
public final class CompetitionVideosFragmentMembersInjector implements AndroidInjector<PaperVideosFragment> {
    public final AppComponent component;

    public CompetitionVideosFragmentMembersInjector(AppComponent component, PaperVideosFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(PaperVideosFragment screen) {
        screen.presenter = new CompetitionVideosPresenter(component.adsRequestProvider.get());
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
        // The three request fields each call get() separately on the same provider.
        screen.request = component.adFormatProvider.get();
        screen.ratingRequest = component.adFormatProvider.get();
        screen.matchesAdRequest = component.adFormatProvider.get();
        // The analytics logger is filled from the overlay provider.
        screen.analyticsLogger = component.overlayProvider.get();
    }
}
