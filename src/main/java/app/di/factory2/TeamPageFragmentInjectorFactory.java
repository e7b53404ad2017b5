/*
 * Casts the incoming object to the team page fragment, checks that it is not null and wraps it
 * with the stored component in a new injector. The injector's third argument is always null here.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.team.page.TeamFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for a TeamFragment, rejecting null with a NullPointerException; the builder
 * argument is ignored.
 */
public final class TeamPageFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TeamPageFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Any type other than TeamFragment throws ClassCastException here, while null passes the
        // cast and is rejected on the next line.
        TeamFragment teamFragment = (TeamFragment) obj;
        Objects.requireNonNull(teamFragment);
        return new TeamPageFragmentInjector(this.component, teamFragment, null);
    }
}
