/*
 * Creates one TeamTableFragmentInjector per call around the stored component, after casting and
 * null-checking the fragment.
 */
package app.di.factory2;

import app.di.AppComponent;

import team.tables.TeamTableFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the injector for a TeamTableFragment; the builder argument is ignored.
 */
public final class TeamTableFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TeamTableFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        // An argument of the wrong type fails with ClassCastException, while null survives the
        // cast and is stopped by the check that follows.
        TeamTableFragment teamTableFragment = (TeamTableFragment) object;
        // A null fragment fails here before any injector is created.
        Objects.requireNonNull(teamTableFragment);
        return new TeamTableFragmentInjector(this.component, teamTableFragment);
    }
}
