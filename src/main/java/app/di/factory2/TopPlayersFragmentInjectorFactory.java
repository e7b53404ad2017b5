/*
 * Checks the fragment for null, casts it to a TopPlayersFragment and returns a new injector
 * holding it and the stored component. The builder is not kept.
 */
package app.di.factory2;

import app.competition.paper.header.TopPlayersFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Maps a TopPlayersFragment to its injector; a null fragment fails before the cast.
 */
public final class TopPlayersFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TopPlayersFragmentInjectorFactory(
        AppComponent appComponent,
        SubcomponentBuilder subcomponentBuilder) {
        component = appComponent;
    }

    @Override public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // A non-null object of the wrong type fails at this cast with ClassCastException.
        return new TopPlayersFragmentInjector(component, (TopPlayersFragment) fragment);
    }
}
