/*
 * Checks that the object is a non-null squad fragment and returns a new squad injector bound to
 * the stored component.
 */
package app.di.factory2;

import app.di.AppComponent;

import team.squad.SquadFragment;

import java.util.Objects;

/**
 * Creates the members injector for a SquadFragment; the builder argument is ignored.
 */
public final class FootballSquadFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The builder is not stored; the squad provider passes null for it.
     */
    public FootballSquadFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // The cast lets null through, so the null check below is what rejects a missing fragment.
        SquadFragment instance = (SquadFragment) o;
        Objects.requireNonNull(instance);
        // Each call returns a fresh injector, which keeps the component but not the fragment.
        return new FootballSquadFragmentInjector(component, instance);
    }
}
