/*
 * Produces one ExploreTeamFragmentInjector per fragment, all reading from the AppComponent given
 * at construction; ExploreTeamFragmentInjectorFactoryProvider creates it with a null marker, which
 * this class never reads.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.explore.teamlist.ExploreTeamFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates a ExploreTeamFragmentInjector for each ExploreTeamFragment; the marker is ignored.
 */
public final class ExploreTeamFragmentInjectorFactory implements AndroidInjector.Factory<ExploreTeamFragment> {
    public final AppComponent component;

    public ExploreTeamFragmentInjectorFactory(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<ExploreTeamFragment> create(ExploreTeamFragment exploreTeamFragment) {
        // Rejects a null fragment before a subcomponent is built around it.
        Objects.requireNonNull(exploreTeamFragment);
        // Builds a new injector on each call, and nothing is cached between fragments.
        return new ExploreTeamFragmentInjector(this.component, exploreTeamFragment);
    }
}
