/*
 * Injects a BoxScoreFragment in place. Shared objects come from the stored AppComponent, and the
 * presenter and mapper are created directly.
 */
package app.di.factory2;

import app.basketball.odds.MatchToEventMapper;
import app.di.AppComponent;
import app.match.boxscore.stats.BoxScoreFragment;
import app.match.boxscore.stats.BoxScorePresenter;
import dagger.android.AndroidInjector;

/**
 * Injects a BoxScoreFragment: a new presenter, the base screen fields, the match logger and the
 * converter of the basketball match for tracking.
 */
public final class BoxScoreFragmentInjector implements AndroidInjector<BoxScoreFragment> {
    public final AppComponent component;

    public BoxScoreFragmentInjector(AppComponent component, BoxScoreFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(BoxScoreFragment fragment) {
        fragment.presenter = new BoxScorePresenter();
        // Fills the fields common to ad-bearing screens from the same component.
        ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
        // dataLoader receives the match logger provider's current object, so its lifetime follows
        // that provider's scope.
        fragment.dataLoader = component.matchLoggerProvider.get();
        fragment.converter = new MatchToEventMapper();
    }
}
