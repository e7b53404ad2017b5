/*
 * Creates a MatchTeamsStatsFragmentInjector for each fragment passed in and gives every injector
 * the one AppComponent this factory stores; create is raw-typed, so its argument is checked at run
 * time.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.match.teamstats.MatchTeamsStatsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for MatchTeamsStatsFragment; the module argument is ignored.
 */
public final class MatchTeamsStatsFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Shared by every injector created here.
     */
    public final AppComponent component;

    public MatchTeamsStatsFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // Wrong types fail at the cast and null fails at requireNonNull before MatchTeamsStatsFragmentInjector
        // is built.
        MatchTeamsStatsFragment matchTeamsStatsFragment = (MatchTeamsStatsFragment) o;
        Objects.requireNonNull(matchTeamsStatsFragment);
        // Each call returns a new injector; nothing is cached.
        return new MatchTeamsStatsFragmentInjector(component, matchTeamsStatsFragment);
    }
}
