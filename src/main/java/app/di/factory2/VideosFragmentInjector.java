package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import app.videos.tabs.VideosTabsFragment;
import app.content.mapper.ContentMapper;
import app.sport.favorite.presenter.BannerVideoPresenter;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects the videos tab fragment with its banner presenter, the shared ad fields of the base
 * fragment, and the ads manager and player factory.
 */
public final class VideosFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public VideosFragmentInjector(AppComponent appComponent1, VideosTabsFragment __) {
        component = appComponent1;
    }

    @Override public void inject(Object target) {
        VideosTabsFragment fragment = (VideosTabsFragment) target;
        // The presenter gets its own adsRequestProvider lookup, separate from the one stored in
        // adRequestHelper below.
        BannerVideoPresenter bannerVideoPresenter = new BannerVideoPresenter(
                component.adsRequestProvider.get(),
                component.createAnalytics());
        // dispatcherConfig is null-checked before use by createStore further down.
        Objects.requireNonNull(component.dispatcherConfig);
        Intrinsics.checkNotNullParameter(bannerVideoPresenter, "videosPresenter");
        fragment.presenter = bannerVideoPresenter;
        // BaseAdFragment members
        fragment.adRequestHelper = component.adsRequestProvider.get();
        fragment.analyticsHelper = component.analyticsProvider.get();
        fragment.clockHelper = component.clockProvider2.get();
        fragment.adRequestBuilder = component.adRequestProvider.get();
        fragment.resourceHelper = component.resourceProvider.get();
        fragment.contentStore = ContentMapper.createStore(component.dispatcherConfig);
        // resolved, values unused
        component.newsProvider2.get();
        component.createMediaController();
        fragment.errorHandler = component.appSettingsProvider.get();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.adLoader = component.adLoaderProvider.get();
        fragment.adsManager = component.overlayProvider.get();
        fragment.factory = component.playerProvider.get();
    }
}
