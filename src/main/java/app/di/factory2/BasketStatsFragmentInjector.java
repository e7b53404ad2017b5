/*
 * Fills a BasketStatsFragment in a fixed order: the presenter, the shared ad fields through
 * ScreenFieldsInjector, the match logger as tracker, and a new MatchToEventMapper.
 */
package app.di.factory2;

import app.basketball.match.stats.BasketStatsFragment;
import app.basketball.match.stats.StatsPresenter;
import app.basketball.odds.MatchToEventMapper;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects BasketStatsFragment with a no-argument StatsPresenter and the shared fragment
 * dependencies.
 */
public final class BasketStatsFragmentInjector implements AndroidInjector {
    /**
     * The only state; inject reads every provider it uses from this component.
     */
    public final AppComponent component;

    public BasketStatsFragmentInjector(AppComponent component, BasketStatsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // A target of another type throws ClassCastException before the presenter is set.
        BasketStatsFragment fragment = (BasketStatsFragment) o;
        StatsPresenter presenter;
        presenter = new StatsPresenter();
        fragment.presenter = presenter;
        ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
        fragment.tracker = component.matchLoggerProvider.get();
        fragment.contentMapper = new MatchToEventMapper();
    }
}
