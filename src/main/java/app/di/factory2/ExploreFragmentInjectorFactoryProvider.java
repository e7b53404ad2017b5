/*
 * Provider behind ExploreFragment injection; each get builds a new factory from component.self
 * with a null marker, and nothing is cached.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get call creates a new ExploreFragmentInjectorFactory bound to the root component.
 */
public class ExploreFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ExploreFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new ExploreFragmentInjectorFactory(this.component.self, null);
    }
}
