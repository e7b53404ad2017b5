/*
 * Creates a NoOpMembersInjector for a StandingsWebFragment, passing it the stored component. The
 * subcomponent builder given to the constructor is not kept.
 */
package app.di.factory2;

import app.enet.mapping.StandingsWebFragment;

import java.util.Objects;

public final class NoOpInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public NoOpInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // A null argument passes the cast, so requireNonNull is the check that rejects it. Any
        // other type throws ClassCastException.
        StandingsWebFragment instance = (StandingsWebFragment) o;
        Objects.requireNonNull(instance);
        return new NoOpMembersInjector(component, instance);
    }
}
