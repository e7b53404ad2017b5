/*
 * Supplies TablesFragment injector factories, one new factory per get.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new BasketTablesFragmentInjectorFactory bound to the component's self reference.
 */
public class BasketTablesFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public BasketTablesFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Null for the ProvisionHelper argument, which the factory constructor does not keep.
        return new BasketTablesFragmentInjectorFactory(component.self, null);
    }
}
