package app.di.factory2;

import team.tables.TeamTableFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the injector for a TeamTableFragment; the ConstructorAccess argument is ignored.
 */
public final class StandingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StandingsInjectorFactory(AppComponent component, ConstructorAccess access) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        TeamTableFragment teamTableFragment = (TeamTableFragment) object;
        // A null fragment fails here before any injector is created.
        Objects.requireNonNull(teamTableFragment);
        return new StandingsMembersInjector(this.component, teamTableFragment);
    }
}
