/*
 * Gives a VideoInjectorFactory on demand from the component's self field. Nothing is cached, so
 * every get allocates a new factory.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new VideoInjectorFactory built from component.self.
 */
public class UnusedVideoInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UnusedVideoInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The module argument is null.
        return new VideoInjectorFactory(component.self, null);
    }
}
