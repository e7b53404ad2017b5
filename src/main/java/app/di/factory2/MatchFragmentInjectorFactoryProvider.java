/*
 * Wraps an AppComponent so callers can obtain MatchFragment injector factories lazily through the
 * javax.inject Provider interface, typed only as Object.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a fresh MatchFragmentInjectorFactory bound to component.self.
 */
public class MatchFragmentInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public MatchFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Null fills the builder slot; the factory keeps only the component.
        return new MatchFragmentInjectorFactory(component.self, null);
    }
}
