/*
 * Supplies team page injector factories. Each get reads the component's appComponent field and
 * passes it, with a null builder, to a new factory, so no two calls share a factory.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Returns a new TeamPageFragmentInjectorFactory per call; the second argument is always null.
 */
public class TeamPageFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TeamPageFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TeamPageFragmentInjectorFactory(this.component.appComponent, null);
    }
}
