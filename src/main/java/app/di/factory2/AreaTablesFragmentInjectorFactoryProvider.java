/*
 * Provider that is given an AppComponent at construction; get() reads the component's self field
 * at call time, not when the provider is built.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new AreaTablesFragmentInjectorFactory on each get, bound to the component's self reference.
 */
public class AreaTablesFragmentInjectorFactoryProvider implements Provider<Object> {
    /**
     * Held so that self can be read each time get runs.
     */
    public final AppComponent component;
    @Override
    public Object get() {
        return new AreaTablesFragmentInjectorFactory(component.self, null);
    }

    public AreaTablesFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
