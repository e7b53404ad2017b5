/*
 * Supplies the TablesFragment injector factory to the injector map, passing the component's self
 * reference and null for the helper argument.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new SportTablesFragmentInjectorFactory built on the root component.
 */
public class SportTablesFragmentInjectorFactoryProvider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        // Passes appComponent.self rather than the stored component; both are AppComponent values.
        return new SportTablesFragmentInjectorFactory(appComponent.self, null);
    }

    public SportTablesFragmentInjectorFactoryProvider(AppComponent component) {
        appComponent = component;
    }
}
