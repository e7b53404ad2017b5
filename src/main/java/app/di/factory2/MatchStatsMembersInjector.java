package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;

import com.sports.app.content.mapper.ContentMapper_Factory;
import app.content.request.CompetitionOcIdRequest;
import app.content.request.CompetitionPageContentRequest;
import app.content.request.VideoRequest;
import com.sports.app.favorite.helpers.soccer.FavoritesRepository;
import app.explore.navigation.ExploreNavigator;
import app.competition.fragments.CompetitionFragment;
import app.competition.fragments.CompetitionPagePresenter2;
import dagger.android.AndroidInjector;
import app.scheduler.AppSchedulers;

/**
 * Fills every injected field of a CompetitionFragment.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchStatsMembersInjector implements AndroidInjector {
    public final AppComponent component;
    // The fragment from construction; used as the navigator's host, while fields are set on the
    // object passed to inject.
    public final CompetitionFragment fragment;

    public MatchStatsMembersInjector(AppComponent appComponent, CompetitionFragment competitionFragment, ConstructorAccess access) {
        this.component = appComponent;
        this.fragment = competitionFragment;
    }

    @Override
    public void inject(Object object) {
        CompetitionFragment competitionFragment = (CompetitionFragment) object;
        // A new presenter per inject; createRequestApi is called twice, so the two requests may
        // hold different API instances.
        competitionFragment.presenter = new CompetitionPagePresenter2(new AppSchedulers(), this.component.adNetworkProvider.get(), this.component.newsProvider2.get(), new CompetitionPageContentRequest(this.component.createRequestApi(), this.component.clockProvider2.get()), new VideoRequest(this.component.createVideoApi(), this.component.clockProvider2.get()), this.component.analyticsProvider.get(), this.component.resourceProvider.get(), this.component.adsRequestProvider.get(), this.component.listFlowProvider.get(), this.component.createRequestSource(), this.component.adRequestProvider.get(), this.component.createCompetitionDataSource(), this.component.sessionManager(), new CompetitionOcIdRequest(this.component.createRequestApi()), this.component.apiProvider.get());
        competitionFragment.adsRequestProvider = this.component.adsRequestProvider.get();
        competitionFragment.analyticsProvider = this.component.analyticsProvider.get();
        competitionFragment.clockProvider2 = this.component.clockProvider2.get();
        competitionFragment.adRequestProvider = this.component.adRequestProvider.get();
        competitionFragment.resourceProvider = this.component.resourceProvider.get();
        competitionFragment.store = ContentMapper_Factory.createStore(this.component.dispatcherConfig);
        // The result is discarded; only the side effect of resolving it remains.
        FavoritesRepository favoritesRepository = this.component.newsProvider2.get();
        // Called for its side effects; the controller is not assigned.
        this.component.createMediaController();
        competitionFragment.appSettingsProvider = this.component.appSettingsProvider.get();
        competitionFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        competitionFragment.adLoaderProvider = this.component.adLoaderProvider.get();
        competitionFragment.androidInjector = this.component.activityInjector();
        competitionFragment.analyticsHelper = this.component.imageProvider.get();
        // errorHandler is filled from the app settings provider.
        competitionFragment.errorHandler = this.component.appSettingsProvider.get();
        competitionFragment.tabFilters = this.component.competitionSources.get();
        // Always starts with an empty filtered-tab set.
        competitionFragment.filteredTabs = ImmutableSet.of();
        competitionFragment.pagerAdapterFactory = AppComponent.buildTitlesMap(this.component);
        competitionFragment.eventTracker = this.component.createCarouselSource();
        competitionFragment.nameFormatter = ContentMapper_Factory.createSourceFactory(this.component.dispatcherConfig);
        // Navigator is tied to the constructor fragment, not the inject argument; they differ if
        // the factory and caller disagree.
        competitionFragment.competitionNavigator = new ExploreNavigator(this.fragment, HelperFactory_Factory.provideHelper(this.component.dispatcherConfig));
        competitionFragment.analyticsLogger = this.component.cacheItemProvider.get();
    }
}
