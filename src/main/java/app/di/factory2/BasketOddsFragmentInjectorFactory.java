/*
 * Turns a BasketOddsFragment into its BasketOddsFragmentInjector, passing along the AppComponent
 * kept at construction.
 */
package app.di.factory2;

import app.basketball.odds.paper.BasketOddsFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the basketball odds screen; the helper argument is dropped.
 */
public final class BasketOddsFragmentInjectorFactory implements AndroidInjector.Factory<BasketOddsFragment> {
    public final AppComponent component;

    public BasketOddsFragmentInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<BasketOddsFragment> create(BasketOddsFragment screen) {
        // A null fragment throws NullPointerException here rather than producing an injector with
        // no target.
        return new BasketOddsFragmentInjector(component, Objects.requireNonNull(screen));
    }
}
