package app.di.factory2;

import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment;
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Fills a MatchPlayerRatingFragment, building its presenter from the component's context and
 * router providers.
 */
public final class PredictionScreenInjector implements AndroidInjector<MatchPlayerRatingFragment> {
    public final AppComponent component;

    public PredictionScreenInjector(AppComponent appComponent, MatchPlayerRatingFragment matchPlayerRatingFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(MatchPlayerRatingFragment matchPlayerRatingFragment) {
        MatchPlayerRatingFragment matchPlayerRatingFragment2 = matchPlayerRatingFragment;
        // The presenter is new per fragment; its two arguments come from providers whose scope
        // decides whether they are shared.
        matchPlayerRatingFragment2.presenter = new MatchPlayerRatingPresenter(this.component.contextProvider.get(), this.component.routerProvider.get());
        matchPlayerRatingFragment2.analyticsLogger = this.component.adsRequestProvider.get();
        matchPlayerRatingFragment2.analytics = this.component.analyticsProvider.get();
        matchPlayerRatingFragment2.adRequest = this.component.adRequestProvider.get();
        matchPlayerRatingFragment2.clock = this.component.clockProvider2.get();
        // Builds a new betting helper at injection time rather than taking it from a provider.
        matchPlayerRatingFragment2.bettingHelper = this.component.createMediaController();
        matchPlayerRatingFragment2.news = this.component.newsProvider2.get();
        matchPlayerRatingFragment2.appSettings = this.component.appSettingsProvider.get();
        matchPlayerRatingFragment2.screenHelper = this.component.createScreenHelper();
        matchPlayerRatingFragment2.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        matchPlayerRatingFragment2.sessionManager = this.component.sessionManager();
        // All three ad format fields use one provider, so whether they share an instance depends
        // on its scope.
        matchPlayerRatingFragment2.primaryAdFormat = this.component.adFormatProvider.get();
        matchPlayerRatingFragment2.secondaryAdFormat = this.component.adFormatProvider.get();
        matchPlayerRatingFragment2.tertiaryAdFormat = this.component.adFormatProvider.get();
        matchPlayerRatingFragment2.matchAnalyticsLogger = this.component.groupSetProvider.get();
        matchPlayerRatingFragment2.matchContentConverter = this.component.chipProvider2.get();
    }
}
