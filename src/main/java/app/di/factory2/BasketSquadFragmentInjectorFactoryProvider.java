/*
 * Provider of squad screen injector factories, each created on demand from the held component.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Hands out a new BasketSquadFragmentInjectorFactory on each call; the second constructor argument is always
 * null.
 */
public class BasketSquadFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BasketSquadFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is bound to the component's appComponent field, which is read again on each
        // call.
        return new BasketSquadFragmentInjectorFactory(component.appComponent, null);
    }
}
