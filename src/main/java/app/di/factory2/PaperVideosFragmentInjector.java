/*
 * When inject runs, gives the videos fragment a new VideoAnalyticsPresenter around the page
 * listener, the shared base-ads fields and a video logger, all taken from the stored component.
 */
package app.di.factory2;

import app.competition.paper.video.PaperVideosFragment;
import app.competition.paper.video.VideoAnalyticsPresenter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Fills the injected fields of the competition page's videos tab.
 */
public final class PaperVideosFragmentInjector implements AndroidInjector<PaperVideosFragment> {
    public final AppComponent component;

    public PaperVideosFragmentInjector(AppComponent component, PaperVideosFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(PaperVideosFragment screen) {
        // The presenter is built new for each injection; only its listener comes from a provider.
        screen.presenter = new VideoAnalyticsPresenter(component.pageListenerProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, screen);
        screen.analyticsLogger = component.videoLoggerProvider.get();
    }
}
