package app.di.factory2;

import app.analytics.fanout.PageListener;
import app.content.request.VideoContentRequest;
import app.locale.LocaleProvider;
import app.matchdetail.nav.BaseAdsFragment;
import app.scheduler.AppSchedulers;
import app.videos.tabs.VideosListFragment;
import app.videos.tabs.VideoListPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a VideosListFragment with its presenter and the ad and analytics fields inherited from
 * BaseAdsFragment; the seed instance passed to the constructor is not kept.
 */
public final class VideosMembersInjector implements AndroidInjector<VideosListFragment> {
    public final AppComponent component;

    public VideosMembersInjector(AppComponent component, VideosListFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(VideosListFragment arg0) {
        // Widened to BaseAdsFragment so the inherited fields below are assigned through the base
        // type.
        BaseAdsFragment instance = arg0;
        AppComponent app = this.component;
        ActivityModule dispatcherConfig = app.dispatcherConfig;
        VideoContentRequest fetchVideosUseCase = new VideoContentRequest(app.getVideoApi());
        AppSchedulers createSchedulerProvider = new AppSchedulers();
        PageListener analyticsLogger = app.adsRequestProvider.get();
        LocaleProvider localeProvider = app.clockProvider2.get();
        // Fails with NullPointerException before any field is assigned when the component has no
        // dispatcherConfig, so a fragment is never left half injected.
        Objects.requireNonNull(dispatcherConfig);
        // These checks run in the same order as the presenter's parameters, and each message names
        // the parameter it guards.
        Intrinsics.checkNotNullParameter(fetchVideosUseCase, "fetchVideosUseCase");
        Intrinsics.checkNotNullParameter(createSchedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        // The presenter gets its own fresh AppSchedulers and VideoContentRequest on every inject
        // call.
        instance.presenter = new VideoListPresenter(fetchVideosUseCase, createSchedulerProvider, analyticsLogger, localeProvider);
        instance.analytics = this.component.adsRequestProvider.get();
        instance.remoteConfig = this.component.analyticsProvider.get();
        instance.pageState = this.component.adRequestProvider.get();
        instance.adDisplayOptions = this.component.clockProvider2.get();
        instance.bettingConfig = this.component.createMediaController();
        instance.favoritesStore = this.component.newsProvider2.get();
        instance.eventLogger = this.component.appSettingsProvider.get();
        instance.trackingQueue = this.component.getTrackingQueue();
        instance.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        instance.daznAvailability = this.component.sessionManager();
        // adFormatProvider.get() is called three times, once per field; whether they share one
        // instance depends on the provider's scope.
        instance.adVisibility = this.component.adFormatProvider.get();
        instance.adSlotChecker = this.component.adFormatProvider.get();
        instance.adSlotRules = this.component.adFormatProvider.get();
    }
}
