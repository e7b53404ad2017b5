/*
 * Creates an ExploreFragmentInjector for each fragment passed in, all sharing one AppComponent;
 * the ComponentMarker argument is ignored.
 */
package app.di.factory2;

import app.di.AppComponent;
import explore.ExploreFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Maps an ExploreFragment to its injector; a null fragment fails first.
 */
public final class ExploreFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ExploreFragmentInjectorFactory(
        AppComponent appComponent,
        ComponentMarker componentMarker) {
        component = appComponent;}

    @Override public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // The cast throws ClassCastException for anything other than an ExploreFragment, and it
        // runs after the null check.
        return new ExploreFragmentInjector(component, (ExploreFragment) fragment);
    }
}
