/*
 * Populates a MatchPlayerRatingFragment each time inject runs: first its presenter, then the
 * shared ad fields through ScreenFieldsInjector, then the analytics logger and a new
 * MatchInfoConverter; only the AppComponent is stored.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;

import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment;
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills a MatchPlayerRatingFragment, building its presenter from the component's context and
 * router providers.
 */
public final class MatchPlayerRatingFragmentInjector implements AndroidInjector<MatchPlayerRatingFragment> {
    public final AppComponent component;

    public MatchPlayerRatingFragmentInjector(AppComponent appComponent, MatchPlayerRatingFragment matchPlayerRatingFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(MatchPlayerRatingFragment matchPlayerRatingFragment) {
        // Both presenter arguments come from fresh provider calls, contextProvider first and then
        // matchTabAdsProvider, so the presenter is built from whatever those providers return at
        // inject time.
        matchPlayerRatingFragment.presenter = new MatchPlayerRatingPresenter(this.component.contextProvider.get(), this.component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, matchPlayerRatingFragment);
        matchPlayerRatingFragment.matchAnalyticsLogger = this.component.matchLoggerProvider.get();
        matchPlayerRatingFragment.matchContentConverter = new MatchInfoConverter();
    }
}
