/*
 * An AndroidInjector.Factory for EnetPageFragment: create casts the object, rejects null and wraps
 * it in a new PlayerProfileNoOpInjector bound to the component.
 */
package app.di.factory2;

import app.enet.mapping.EnetPageFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PlayerProfileInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlayerProfileInjectorFactory(AppComponent component, ConstructorAccess access) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        EnetPageFragment enetPageFragment = (EnetPageFragment) object;
        // A null fragment throws a NullPointerException here, before any injector is built.
        Objects.requireNonNull(enetPageFragment);
        return new PlayerProfileNoOpInjector(this.component, enetPageFragment);
    }
}
