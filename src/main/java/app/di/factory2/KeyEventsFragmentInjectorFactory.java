/*
 * Casts the object to a key events fragment, rejects null, and returns a new injector bound to the
 * stored component.
 */
package app.di.factory2;

import app.di.AppComponent;

import java.util.Objects;

import app.keyevents.adapter.KeyEventsFragment;
import dagger.android.AndroidInjector;

/**
 * Builds a KeyEventsFragmentInjector for a KeyEventsFragment; the ProvisionHelper is ignored.
 */
public final class KeyEventsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * provisionHelper is not kept, so create works with any value passed for it.
     */
    public KeyEventsFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A wrong type fails with ClassCastException here; null passes the cast.
        KeyEventsFragment keyEventsFragment = (KeyEventsFragment) instance;
        // A null instance throws here.
        Objects.requireNonNull(keyEventsFragment);
        return new KeyEventsFragmentInjector(this.component, keyEventsFragment);
    }
}
