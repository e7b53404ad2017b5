/*
 * Exposes the main activity injector factory as a plain Provider of Object, creating a fresh
 * factory on each lookup.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new MainActivityInjectorFactory bound to the component's self reference.
 */
public class MainActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * Only its self field is read, once per get call.
     */
    public final AppComponent component;

    public MainActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MainActivityInjectorFactory(component.self, null);
    }
}
