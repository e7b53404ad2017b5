package app.di.factory2;

import app.team.page.ClubTeamPresenter;
import app.content.request.TeamPageContentRequest;
import app.content.request.TeamOcIdRequest;
import app.team.page.TeamFragment;
import app.favorite.team.CompositeFavoriteStore;
import app.content.mapper.ContentMapper;
import app.explore.navigation.ExploreNavigator;
import app.scheduler.AppSchedulers;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

/**
 * Injects TeamFragment. The navigator wraps the fragment stored at construction, not the one
 * passed to inject, so the two should be the same instance.
 */
public final class ScoreboardMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final TeamFragment fragment;


    public ScoreboardMembersInjector(AppComponent component, TeamFragment fragment, SubcomponentBuilder module) {
        this.component = component;
        this.fragment = fragment;
    }


    @Override
    public void inject(Object o) {
        TeamFragment t = (TeamFragment) o;
        AppComponent appComponent = component;
        ClubTeamPresenter clubTeamPresenter;
        // The presenter gets fresh AppSchedulers and two separate request objects, each built from
        // its own teamNewsProvider call.
        clubTeamPresenter = new ClubTeamPresenter(new AppSchedulers(), appComponent.adNetworkProvider.get(), appComponent.newsProvider2.get(),
                new TeamPageContentRequest(appComponent.teamNewsProvider()), appComponent.clockProvider2.get(),
                appComponent.analyticsProvider.get(), appComponent.resourceProvider.get(), appComponent.listFlowProvider.get(),
                appComponent.adsEventBuilder(), appComponent.createAdsComposite(), appComponent.createTracker(),
                appComponent.schedulerProvider2.get(), new TeamOcIdRequest(appComponent.teamNewsProvider()), appComponent.apiProvider.get());
        t.presenter = clubTeamPresenter;
        t.adsRequestProvider = appComponent.adsRequestProvider.get();
        t.analyticsProvider = appComponent.analyticsProvider.get();
        t.clockProvider2 = appComponent.clockProvider2.get();
        t.adRequestProvider = appComponent.adRequestProvider.get();
        t.resourceProvider = appComponent.resourceProvider.get();
        t.store = ContentMapper.createStore(appComponent.dispatcherConfig);
        // resolved but not injected into this fragment
        CompositeFavoriteStore favoriteStore = appComponent.newsProvider2.get();
        appComponent.createMediaController();
        // appSettingsProvider is read twice, here and again for appSettingsProvider2, so both
        // fields hold whatever get() returns on each call.
        t.appSettingsProvider = appComponent.appSettingsProvider.get();
        t.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(appComponent.adsConfigurationModule);
        t.adLoaderProvider = appComponent.adLoaderProvider.get();
        t.activityInjector = appComponent.activityInjector();
        t.imageProvider = appComponent.imageProvider.get();
        t.carouselSource = appComponent.createCarouselSource();
        t.teamListSetProvider = appComponent.teamListSetProvider.get();
        t.buildTitlesMap = AppComponent.buildTitlesMap(appComponent);
        t.sourceFactory = ContentMapper.createSourceFactory(appComponent.dispatcherConfig);
        t.appSettingsProvider2 = appComponent.appSettingsProvider.get();
        TeamFragment teamFragment =  fragment;
        // Uses the constructor-held fragment, which may differ from t if this injector is reused.
        t.navigator = new ExploreNavigator(teamFragment, HelperFactory.provideHelper(appComponent.dispatcherConfig));
        t.decoder = appComponent.decoderProvider.get();
    }
}
