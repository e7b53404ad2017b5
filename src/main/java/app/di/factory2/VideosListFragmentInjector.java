/*
 * Builds a VideoListPresenter for each VideosListFragment from a new content request over the
 * component's VideoApi, new schedulers, and the page listener and clockProvider2 values. The four
 * values are null-checked in the presenter's parameter order. Only after the presenter is set does
 * ScreenFieldsInjector fill the inherited base fields.
 */
package app.di.factory2;

import app.analytics.fanout.PageListener;
import app.content.request.VideoContentRequest;
import app.locale.LocaleProvider;
import app.di.AppComponent;
import app.scheduler.AppSchedulers;
import app.videos.tabs.VideosListFragment;
import app.videos.tabs.VideoListPresenter;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Injects a VideosListFragment with its presenter and the ad and analytics fields inherited from
 * BaseAdsFragment; the seed instance passed to the constructor is not kept.
 */
public final class VideosListFragmentInjector implements AndroidInjector<VideosListFragment> {
    public final AppComponent component;

    public VideosListFragmentInjector(AppComponent component, VideosListFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(VideosListFragment fragment) {
        VideosListFragment instance = fragment;
        AppComponent app = this.component;
        // getVideoApi is called on every inject, so each request wraps the VideoApi the component
        // returns at that moment rather than one kept here.
        VideoContentRequest videoContentRequest = new VideoContentRequest(app.getVideoApi());
        AppSchedulers appSchedulers = new AppSchedulers();
        PageListener pageListener = app.pageListenerProvider.get();
        LocaleProvider localeProvider = app.clockProvider2.get();
        // These checks run in the same order as the presenter's parameters, and each message names
        // the parameter it guards.
        Intrinsics.checkNotNullParameter(videoContentRequest, "fetchVideosUseCase");
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(pageListener, "analyticsLogger");
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        // The presenter gets its own fresh AppSchedulers and VideoContentRequest on every inject
        // call.
        instance.presenter = new VideoListPresenter(videoContentRequest, appSchedulers, pageListener, localeProvider);
        // This runs after the presenter is assigned, so if any null check above throws, neither
        // the presenter nor the base fields are set.
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, instance);
    }
}
