/*
 * Adapts the competition matches factory to javax.inject.Provider, giving callers a separate
 * factory on every request.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get returns a new factory bound to the component's self reference.
 */
public class CompetitionMatchesFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CompetitionMatchesFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // null fills the ComponentMarker argument, which the factory does not store.
        return new CompetitionMatchesFragmentInjectorFactory(this.component.self, null);
    }
}
