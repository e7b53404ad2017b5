/*
 * Converts the framework's Object into a TeamMatchesFragment and returns a new injector bound to
 * the stored component; the ComponentMarker argument is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import basketball.team.matches.TeamMatchesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Makes an injector for a TeamMatchesFragment; passing any other type fails at the cast.
 */
public final class TeamMatchesFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Component passed on to each created injector.
     */
    public final AppComponent component;

    public TeamMatchesFragmentInjectorFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        TeamMatchesFragment teamMatchesFragment = (TeamMatchesFragment) obj;
        // A null fragment fails here, so the injector is never built around null.
        Objects.requireNonNull(teamMatchesFragment);
        return new TeamMatchesFragmentInjector(this.component, teamMatchesFragment);
    }
}
