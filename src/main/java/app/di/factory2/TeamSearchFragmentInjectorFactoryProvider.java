/*
 * Hands out team search injector factories. Each get builds a new one from the component's self
 * field and a null builder, so callers never share a factory instance.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new TeamSearchFragmentInjectorFactory on each get, bound to the component's self reference.
 */
public class TeamSearchFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new TeamSearchFragmentInjectorFactory(component.self, null);
    }

    public TeamSearchFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
