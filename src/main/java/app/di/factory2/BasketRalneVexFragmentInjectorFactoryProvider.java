/*
 * Hands out RalneVexFragment injector factories for the held component, one per request.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get returns a new factory bound to component.self; the second argument is always null.
 */
public class BasketRalneVexFragmentInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public BasketRalneVexFragmentInjectorFactoryProvider(AppComponent appComponent1) {
        component = appComponent1;
    }

    @Override
    public Object get() {
        // Null suits the ProvisionHelper slot because the factory constructor discards it.
        return new BasketRalneVexFragmentInjectorFactory(component.self, null);
    }
}
