/*
 * Lets MatchLineupsFragmentInjectorFactory instances be fetched lazily through the Provider
 * interface from one stored AppComponent.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new MatchLineupsFragmentInjectorFactory bound to the component's self reference.
 */
public class MatchLineupsFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public MatchLineupsFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Null fills the helper slot, which the factory does not store.
        return new MatchLineupsFragmentInjectorFactory(component.self, null);
    }
}
