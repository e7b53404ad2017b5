/*
 * Fills a MatchTeamsStatsFragment with its presenter, shared ad fields, analytics logger, content
 * converter and the adapter factory for its filter delegates, all drawn from one AppComponent on
 * each inject.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;
import app.match.stats.StatTypeSelector;

import app.match.teamstats.MatchTeamsStatsFragment;
import app.match.teamstats.TeamStatsDelegates;
import app.match.teamstats.TeamStatsPresenter;
import app.tables.clicks.CategoryFilterDelegate;
import app.tables.clicks.TeamStatFilterAdapter;
import dagger.android.AndroidInjector;

/**
 * Injects MatchTeamsStatsFragment.
 */
public final class MatchTeamsStatsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public MatchTeamsStatsFragmentInjector(AppComponent component, MatchTeamsStatsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // Because this is a raw AndroidInjector, the type is checked only by this cast; any other
        // object throws ClassCastException.
        MatchTeamsStatsFragment fragment = (MatchTeamsStatsFragment) o;
        fragment.presenter = new TeamStatsPresenter(new StatTypeSelector(), component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
        fragment.matchAnalyticsLogger = component.matchLoggerProvider.get();
        fragment.matchContentConverter = new MatchInfoConverter();
        // eventTrackerProvider.get() is called separately for each of the two delegates instead of
        // once with the result shared.
        fragment.matchTeamsStatAdapterFactory = new TeamStatsDelegates(new TeamStatFilterAdapter(component.eventTrackerProvider.get()),
                new CategoryFilterDelegate(component.eventTrackerProvider.get()));
    }
}
