/*
 * Builds the injector for a RalneVexFragment, bound to the AppComponent given at construction.
 */
package app.di.factory2;

import app.di.AppComponent;
import java.util.Objects;

import basketball.team.competitions.RalneVexFragment;
import dagger.android.AndroidInjector;

/**
 * Builds a BasketRalneVexFragmentInjector for a RalneVexFragment; the ProvisionHelper
 * is ignored.
 */
public final class BasketRalneVexFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BasketRalneVexFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A target of another type throws ClassCastException here; null passes the cast and is
        // stopped by the next check.
        RalneVexFragment ralneVexFragment = (RalneVexFragment) instance;
        // A null instance throws here.
        Objects.requireNonNull(ralneVexFragment);
        // The fragment is passed along, though the injector constructor does not keep it.
        return new BasketRalneVexFragmentInjector(this.component, ralneVexFragment);
    }
}
