/*
 * Fills a PaperHeadToHeadFragment from one AppComponent on each inject: a presenter around
 * matchTabAdsProvider's value, the shared ad fields through ScreenFieldsInjector, the match logger
 * as contentPublisher and a new MatchInfoConverter.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;


import ui.headtohead.paper.HeadToHeadPresenter;
import ui.headtohead.paper.PaperHeadToHeadFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a PaperHeadToHeadFragment; unlike the other injectors shown, it does no module null check
 * before building the presenter.
 */
public final class PaperHeadToHeadFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PaperHeadToHeadFragmentInjector(AppComponent component, PaperHeadToHeadFragment paperHeadToHeadFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // The raw argument is cast first, so a wrong type throws ClassCastException and leaves
        // every field unset.
        PaperHeadToHeadFragment paperHeadToHeadFragment = (PaperHeadToHeadFragment) target;
        paperHeadToHeadFragment.presenter = new HeadToHeadPresenter(this.component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, paperHeadToHeadFragment);
        paperHeadToHeadFragment.contentPublisher = this.component.matchLoggerProvider.get();
        // Each inject makes its own converter.
        paperHeadToHeadFragment.converter = new MatchInfoConverter();
    }
}
