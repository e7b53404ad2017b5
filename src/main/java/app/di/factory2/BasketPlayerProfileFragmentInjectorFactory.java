/*
 * Produces a BasketPlayerProfileFragmentInjector for a PlayerProfileFragment using the component
 * given at construction; the ComponentMarker is not stored.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.basketball.player.profile.PlayerProfileFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Maps a PlayerProfileFragment to its injector; a null fragment fails before the cast.
 */
public final class BasketPlayerProfileFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BasketPlayerProfileFragmentInjectorFactory(
        AppComponent appComponent,
        ComponentMarker componentMarker) {
        component = appComponent;
    }

    @Override public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // A non-null object of another type still fails, with ClassCastException at this cast.
        return new BasketPlayerProfileFragmentInjector(component, (PlayerProfileFragment) fragment);
    }
}
