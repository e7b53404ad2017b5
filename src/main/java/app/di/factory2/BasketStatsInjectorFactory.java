/*
 * Turns a BasketStatsFragment into a BasketStatsFragmentInjector tied to the stored component.
 */
package app.di.factory2;

import app.basketball.match.stats.BasketStatsFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class BasketStatsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BasketStatsInjectorFactory(AppComponent component, ComponentMarker module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // Any other type throws ClassCastException here, but null survives the cast and is stopped
        // by requireNonNull below with a NullPointerException.
        BasketStatsFragment t = (BasketStatsFragment) o;
        Objects.requireNonNull(t);
        return new BasketStatsFragmentInjector(component, t);
    }
}
