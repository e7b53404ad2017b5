package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

import app.content.mapper.ContentMapper;
import app.scores.mobile.data.favorites.football.FavoriteTeamsStore;
import app.content.request.AreaContentRequest;
import app.content.request.NlExploreContentRequest;
import app.scores.mobile.ui.base.presenter.TutorialAreaPresenter;
import h.n.i.b2.d.onboarding.search.TutorialSearchFragment;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a TutorialSearchFragment, building its presenter from area and explore content requests.
 */
public final class TutorialAreaMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public TutorialAreaMembersInjector(AppComponent component, TutorialSearchFragment tutorialSearchFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        TutorialSearchFragment tutorialSearchFragment = (TutorialSearchFragment) target;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        // matchStateProvider() is called once for each request, so the two requests share a state
        // only if it returns the same one.
        TutorialAreaPresenter tutorialAreaPresenter = new TutorialAreaPresenter(new AppSchedulers(), appComponent.clockProvider.get(), appComponent.newsProvider
                .get(), new AreaContentRequest(appComponent.matchStateProvider()), new
                NlExploreContentRequest(appComponent.matchStateProvider()));
        Objects.requireNonNull(activityModule);
        Intrinsics.checkNotNullParameter(tutorialAreaPresenter, "tutorialAreaPresenter");
        tutorialSearchFragment.presenter = tutorialAreaPresenter;
        tutorialSearchFragment.adsRequest = this.component.adsRequestProvider.get();
        tutorialSearchFragment.analytics = this.component.analyticsProvider.get();
        tutorialSearchFragment.clock = this.component.clockProvider.get();
        tutorialSearchFragment.adRequest = this.component.adRequestProvider.get();
        tutorialSearchFragment.layout = this.component.layoutProvider.get();
        tutorialSearchFragment.contentMapper = ContentMapper.create(this.component.dispatcherConfig);
        // Resolved without being stored.
        FavoriteTeamsStore favoriteTeamsStore = this.component.newsProvider.get();
        // Called for its effects; the result is dropped.
        this.component.createMediaController();
        tutorialSearchFragment.appSettings = this.component.appSettingsProvider.get();
        tutorialSearchFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        tutorialSearchFragment.adLoader = this.component.adLoaderProvider.get();
        // Assigned from a second newsProvider.get() call, separate from the unstored one above.
        tutorialSearchFragment.favoriteTeamsStore = this.component.newsProvider.get();
        tutorialSearchFragment.pageRepository = this.component.pageRepository();
        tutorialSearchFragment.carouselSource = this.component.createCarouselSource();
        tutorialSearchFragment.auth = this.component.authProvider.get();
    }
}
