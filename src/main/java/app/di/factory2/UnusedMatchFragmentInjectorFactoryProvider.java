/*
 * Supplies MatchFragmentInjectorFactory instances. Each get makes a new one from the component's
 * self field, so nothing is cached between calls.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new news injector factory with a null second argument.
 */
public class UnusedMatchFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UnusedMatchFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MatchFragmentInjectorFactory(component.self, null);
    }
}
