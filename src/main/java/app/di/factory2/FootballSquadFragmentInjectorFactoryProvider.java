/*
 * Defers creating the squad injector factory to each get call and hands it the component's self
 * reference.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() returns a new standings injector factory bound to the component.
 */
public class FootballSquadFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FootballSquadFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // null goes to the builder slot, which the factory does not keep.
        return new FootballSquadFragmentInjectorFactory(component.self, null);
    }
}
