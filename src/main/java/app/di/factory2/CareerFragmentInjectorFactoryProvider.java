/*
 * Adapts the career factory to javax.inject.Provider, so callers get a separate factory instance
 * on every request.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to component.self, with a null second argument.
 */
public class CareerFragmentInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public CareerFragmentInjectorFactoryProvider(AppComponent appComponent1) {
        // Held so that get can read its self reference on each call.
        component = appComponent1;
    }

    @Override
    public Object get() {
        return new CareerFragmentInjectorFactory(component.self, null);
    }
}
