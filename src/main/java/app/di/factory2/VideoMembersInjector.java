package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import h.n.i.b2.d.q.e.video.VideoFragment;
import h.n.i.b2.d.q.e.video.VideoPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a VideoFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VideoMembersInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        VideoFragment videoFragment = (VideoFragment) object;
        // The presenter and the fragment each get separate results from adsRequestProvider.
        videoFragment.presenter = new VideoPresenter(this.component.adsRequestProvider.get(), this.component.routerProvider.get());
        videoFragment.adsRequestProvider = this.component.adsRequestProvider.get();
        videoFragment.analyticsProvider = this.component.analyticsProvider.get();
        videoFragment.adRequestProvider = this.component.adRequestProvider.get();
        videoFragment.clockProvider2 = this.component.clockProvider2.get();
        // New media controller and, three lines down, new tracking queue per fragment.
        videoFragment.mediaController = this.component.createMediaController();
        videoFragment.newsProvider2 = this.component.newsProvider2.get();
        videoFragment.appSettingsProvider = this.component.appSettingsProvider.get();
        videoFragment.trackingQueue = this.component.createTrackingQueue();
        videoFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        videoFragment.sessionManager = this.component.sessionManager();
        // Three fields share one provider; identity depends on its scope.
        videoFragment.adFormatProvider = this.component.adFormatProvider.get();
        videoFragment.adFormatProvider2 = this.component.adFormatProvider.get();
        videoFragment.adFormatProvider3 = this.component.adFormatProvider.get();
        videoFragment.tracker = this.component.groupSetProvider.get();
        videoFragment.matchMapper = this.component.chipProvider2.get();
    }

    public VideoMembersInjector(AppComponent appComponent, VideoFragment videoFragment) {
        this.component = appComponent;
    }
}
