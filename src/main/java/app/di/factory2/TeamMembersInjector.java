package app.di.factory2;

import app.match.teamstats.MatchTeamsStatsFragment;
import app.match.teamstats.TeamStatsDelegates;
import app.match.teamstats.TeamStatsPresenter;
import app.tables.clicks.CategoryFilterDelegate;
import app.tables.clicks.TeamStatFilterAdapter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects MatchTeamsStatsFragment.
 */
public final class TeamMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public TeamMembersInjector(AppComponent component, MatchTeamsStatsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        MatchTeamsStatsFragment fragment = (MatchTeamsStatsFragment) o;
        TeamStatsPresenter presenter;
        // The presenter combines team stats with routerProvider output.
        presenter = new TeamStatsPresenter(component.teamStatsProvider.get(), component.routerProvider.get());
        fragment.presenter = presenter;
        fragment.adsRequestProvider = component.adsRequestProvider.get();
        fragment.analyticsProvider = component.analyticsProvider.get();
        fragment.adRequestProvider = component.adRequestProvider.get();
        fragment.clockProvider2 = component.clockProvider2.get();
        fragment.mediaController = component.createMediaController();
        fragment.favoritesStore = component.newsProvider2.get();
        fragment.appSettingsProvider = component.appSettingsProvider.get();
        fragment.sessionManager = component.sessionManager();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.tracker = component.createTracker();
        fragment.adFormatProvider = component.adFormatProvider.get();
        fragment.adFormatProvider2 = component.adFormatProvider.get();
        fragment.adFormatProvider3 = component.adFormatProvider.get();
        // adsConfigurationModule2 is filled from groupSetProvider, not from the ads configuration
        // module.
        fragment.adsConfigurationModule2 = component.groupSetProvider.get();
        fragment.chipProvider2 = component.chipProvider2.get();
        // createCarouselSource is called twice, so the filter adapter and the category delegate
        // each get their own call's result.
        fragment.delegates = new TeamStatsDelegates(new TeamStatFilterAdapter(component.createCarouselSource()), new CategoryFilterDelegate(component.createCarouselSource()));
    }
}
