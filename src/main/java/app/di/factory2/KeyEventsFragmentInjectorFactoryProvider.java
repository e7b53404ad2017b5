/*
 * Lets the component hand out the key events fragment injector factory through a plain
 * javax.inject.Provider of Object, building a fresh factory on every lookup.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new KeyEventsFragmentInjectorFactory bound to the component's self reference.
 */
public class KeyEventsFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * Read on each get call; the factory receives this component's self field, not this reference.
     */
    public final AppComponent component;

    public KeyEventsFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new KeyEventsFragmentInjectorFactory(component.self, null);
    }
}
