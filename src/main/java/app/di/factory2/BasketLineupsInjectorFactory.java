/*
 * Turns a BasketLineupsFragment into a BasketLineupsMembersInjector tied to the stored component.
 */
package app.di.factory2;

import app.basketball.match.lineups.BasketLineupsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class BasketLineupsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BasketLineupsInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // A wrong type throws ClassCastException here, but null passes the cast and is rejected by
        // requireNonNull on the next line.
        BasketLineupsFragment t = (BasketLineupsFragment) o;
        Objects.requireNonNull(t);
        return new BasketLineupsMembersInjector(component, t);
    }
}
