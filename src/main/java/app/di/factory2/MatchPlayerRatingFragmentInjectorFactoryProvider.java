/*
 * Gives lazy, Object-typed access to MatchPlayerRatingFragmentInjectorFactory instances built from
 * one stored AppComponent.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to the component's self reference.
 */
public class MatchPlayerRatingFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MatchPlayerRatingFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // component.self is read on every call, and null fills the helper slot.
        return new MatchPlayerRatingFragmentInjectorFactory(this.component.self, null);
    }
}
