/*
 * Fills a VideoFragment's fields from shared component providers when dagger-android injects it.
 * inject first builds the presenter from the page listener and match tab ads providers. It then
 * lets ScreenFieldsInjector set the base ads fields, and finally sets the tracker and a fresh
 * MatchInfoConverter.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;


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
public final class VideoFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        // A target of any other type throws ClassCastException here, before any field is written.
        VideoFragment videoFragment = (VideoFragment) object;
        videoFragment.presenter = new VideoPresenter(this.component.pageListenerProvider.get(), this.component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, videoFragment);
        videoFragment.tracker = this.component.matchLoggerProvider.get();
        videoFragment.matchMapper = new MatchInfoConverter();
    }

    // The fragment argument is not stored; only the component is kept for later inject calls.
    public VideoFragmentInjector(AppComponent appComponent, VideoFragment videoFragment) {
        this.component = appComponent;
    }
}
