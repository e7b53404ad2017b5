/*
 * Builds a TeamFormFragment injector bound to the stored component. The generic Factory type means
 * no cast is needed, and a null fragment fails at the null check.
 */
package app.di.factory2;

import app.di.AppComponent;
import basketball.team.form.TeamFormFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates the members injector of each TeamFormFragment; the marker is ignored.
 */
public final class TeamFormFragmentInjectorFactory implements AndroidInjector.Factory<TeamFormFragment> {
    /**
     * Component passed to each created injector.
     */
    public final AppComponent component;

    public TeamFormFragmentInjectorFactory(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<TeamFormFragment> create(TeamFormFragment teamFormFragment) {
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(teamFormFragment);
        // A new injector per call.
        return new TeamFormFragmentInjector(this.component, teamFormFragment);
    }
}
