/*
 * Holds one AppComponent and exposes NewsFragmentInjectorFactory creation through the javax.inject
 * Provider interface, typed as Object.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new NewsFragmentInjectorFactory on each get, bound to the component's self reference.
 */
public class NewsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        // Null fills the marker slot, which the factory does not store.
        return new NewsFragmentInjectorFactory(component.self, null);
    }

    public NewsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
