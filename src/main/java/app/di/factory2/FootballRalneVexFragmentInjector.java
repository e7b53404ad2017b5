/*
 * The public inject only forwards to inject2, which does all the work in a fixed order: the
 * presenter first, then the base ad fields via ScreenFieldsInjector, then the two competition
 * fields.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.ralnevex.RalneVexFragment;
import app.ralnevex.RalneVexPresenter;
import dagger.android.AndroidInjector;

/**
 * Injects a RalneVexFragment with its presenter, the shared ad and analytics fields, and
 * the competition helpers.
 */
public final class FootballRalneVexFragmentInjector implements AndroidInjector<RalneVexFragment> {
    public final AppComponent component;

    private void inject2(RalneVexFragment ralneVexFragment) {
        ralneVexFragment.presenter = new RalneVexPresenter(this.component.compositeFavoriteStoreProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, ralneVexFragment);
        // competitionAddInteractor receives the event tracker, while ralneVexRequester gets a new
        // TeamTrackerImpl over the analytics mediator.
        ralneVexFragment.competitionAddInteractor = this.component.eventTrackerProvider.get();
        ralneVexFragment.ralneVexRequester = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
    }

    /**
     * The fragment is not stored; inject receives it again.
     */
    public FootballRalneVexFragmentInjector(AppComponent appComponent, RalneVexFragment ralneVexFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(RalneVexFragment ralneVexFragment) {
        inject2(ralneVexFragment);
    }
}
