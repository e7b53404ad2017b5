package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.ads2.AdvertisingState;
import app.favorite.team.CompositeFavoriteStore;
import app.inject.RetainedSportFilter;
import app.matches.screen.MatchesPresenter;
import app.matches.screen.RegionFragment;
import app.feed.HomePagePresenter;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import dagger.android.AndroidInjector;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger members injector for RegionFragment. It keeps only the component; the fragment passed to
 * the constructor is ignored and the instance to fill arrives later through inject.
 */
public final class MatchesSocketMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public MatchesSocketMembersInjector(AppComponent component, RegionFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        AppComponent appComponent = component;
        // The presenter's dependencies are resolved first so the null checks below fail before any
        // field of the fragment is written.
        ActivityModule dispatcherConfig = appComponent.dispatcherConfig;
        HomePagePresenter matchesSocketFetcher = appComponent.homePagePresenter();
        AdvertisingState dataManager = appComponent.adRequestProvider.get();
        RetainedSportFilter.DefaultRetainedSportFilter sportFilterProvider = new RetainedSportFilter.DefaultRetainedSportFilter();
        // Fails fast with a NullPointerException if the component has no dispatcherConfig, even
        // though the presenter itself does not take it.
        Objects.requireNonNull(dispatcherConfig);
        Intrinsics.checkNotNullParameter(matchesSocketFetcher, "matchesSocketFetcher");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(sportFilterProvider, "sportFilterProvider");
        ((RegionFragment) event).presenter = new MatchesPresenter(matchesSocketFetcher, dataManager, sportFilterProvider);

        ((RegionFragment) event).adsRequest = component.adsRequestProvider.get();
        ((RegionFragment) event).analytics = component.analyticsProvider.get();
        ((RegionFragment) event).clock = component.clockProvider2.get();
        ((RegionFragment) event).dataManager = component.adRequestProvider.get();
        ((RegionFragment) event).resourceProvider = component.resourceProvider.get();
        ((RegionFragment) event).contentStore = ContentMapper.createStore(component.dispatcherConfig);

        // The result is discarded. The call only resolves the provider, so any side effect of
        // creating it still happens on every injection.
        CompositeFavoriteStore delegate = component.newsProvider2.get();
        // Called for its side effect only; the returned controller is not stored on the fragment.
        component.createMediaController();

        ((RegionFragment) event).appSettings = component.appSettingsProvider.get();
        ((RegionFragment) event).adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        ((RegionFragment) event).adLoader = component.adLoaderProvider.get();

        ((RegionFragment) event).carouselSource = component.createCarouselSource();

        ((RegionFragment) event).groupSet = component.groupSetProvider.get();
    }
}
