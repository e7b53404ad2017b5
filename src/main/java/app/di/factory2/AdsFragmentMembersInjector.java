package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.content.request.CompetitionContentRequest;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;
import h.n.i.b2.d.onboarding.list.CompetitionListPresenter;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;

/**
 * Injects the competition list screen; its presenter gets fresh schedulers and a new content
 * request each time.
 */
public final class AdsFragmentMembersInjector implements AndroidInjector<CompetitionListFragment> {
    public final AppComponent component;

    public AdsFragmentMembersInjector(AppComponent component, CompetitionListFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(CompetitionListFragment screen) {
        // The clock provider is read twice during injection: once for the presenter and once for
        // the clock field.
        screen.presenter = new CompetitionListPresenter(new AppSchedulers(), component.clockProvider2.get(),
                component.newsProvider2.get(), new CompetitionContentRequest(component.createContentRepository()));
        screen.adsRequest = component.adsRequestProvider.get();
        screen.analytics = component.analyticsProvider.get();
        screen.clock = component.clockProvider2.get();
        screen.adRequest = component.adRequestProvider.get();
        screen.resources = component.resourceProvider.get();
        screen.store = ContentMapper.createStore(component.dispatcherConfig);
        // results are not injected
        component.newsProvider2.get();
        component.createMediaController();
        screen.appSettings = component.appSettingsProvider.get();
        // The ads network provider comes straight from the module method, without any provider
        // caching.
        screen.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        screen.adLoader = component.adLoaderProvider.get();
        screen.favoriteManager = component.createCarouselSource();
    }
}
