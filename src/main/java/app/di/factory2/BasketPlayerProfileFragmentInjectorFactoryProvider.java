/*
 * Supplies player profile injector factories for the component, one new factory per request.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() builds a new BasketPlayerProfileFragmentInjectorFactory on the component's self reference.
 */
public class BasketPlayerProfileFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BasketPlayerProfileFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // Null suits the ComponentMarker parameter because the factory constructor never reads it.
        return new BasketPlayerProfileFragmentInjectorFactory(this.component.self, null);
    }
}
