package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import app.modules.provider.ResponseConverter;
import match.details.MatchDetailsFragment;
import match.details.MatchDetailsPresenter;
import app.match.summary.stats.di.e.DateFormatter;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a MatchDetailsFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TeamMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) object;
        // A new presenter and date formatter per fragment; the Context provider is queried twice.
        matchDetailsFragment.presenter = new MatchDetailsPresenter(this.component.contextProvider.get(), this.component.clockProvider2.get(), new DateFormatter(this.component.contextProvider.get(), this.component.appSettingsProvider.get(), new ResponseConverter()), this.component.routerProvider.get());
        matchDetailsFragment.adsRequestProvider = this.component.adsRequestProvider.get();
        matchDetailsFragment.analyticsProvider = this.component.analyticsProvider.get();
        matchDetailsFragment.adRequestProvider = this.component.adRequestProvider.get();
        matchDetailsFragment.clockProvider2 = this.component.clockProvider2.get();
        // A new media controller and tracking queue are created for each fragment.
        matchDetailsFragment.mediaController = this.component.createMediaController();
        matchDetailsFragment.newsProvider2 = this.component.newsProvider2.get();
        matchDetailsFragment.appSettingsProvider = this.component.appSettingsProvider.get();
        matchDetailsFragment.trackingQueue = this.component.createTrackingQueue();
        matchDetailsFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        matchDetailsFragment.sessionManager = this.component.sessionManager();
        // Three fields from one provider; identity depends on its scoping.
        matchDetailsFragment.adFormatProvider = this.component.adFormatProvider.get();
        matchDetailsFragment.adFormatProvider2 = this.component.adFormatProvider.get();
        matchDetailsFragment.adFormatProvider3 = this.component.adFormatProvider.get();
        matchDetailsFragment.analyticsTracker = this.component.groupSetProvider.get();
        // contentMapper is filled from chipProvider2, the same source as VideoFragment's
        // matchMapper.
        matchDetailsFragment.contentMapper = this.component.chipProvider2.get();
    }

    public TeamMembersInjector2(AppComponent appComponent, MatchDetailsFragment matchDetailsFragment) {
        this.component = appComponent;
    }
}
