/*
 * Wraps each FavoritesFragment in a FavoritesFragmentInjector over the stored AppComponent; the
 * ProvisionHelper is not stored, and its provider passes null for it.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.favorites.ui.FavoritesFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the favorites screen; the helper argument is dropped.
 */
public final class FavoritesFragmentInjectorFactory implements AndroidInjector.Factory<FavoritesFragment> {
    public final AppComponent component;

    public FavoritesFragmentInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<FavoritesFragment> create(FavoritesFragment screen) {
        // requireNonNull returns its argument, so the null check and the hand-off happen in one
        // expression.
        return new FavoritesFragmentInjector(component, Objects.requireNonNull(screen));
    }
}
