/*
 * Exposes the box score factory as a javax.inject.Provider, creating a fresh factory object on
 * every request rather than reusing one.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new BoxScoreFragmentInjectorFactory bound to the component's self reference.
 */
public class BoxScoreFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public BoxScoreFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Passes null for the ComponentMarker, which the factory does not store.
        return new BoxScoreFragmentInjectorFactory(component.self, null);
    }
}
