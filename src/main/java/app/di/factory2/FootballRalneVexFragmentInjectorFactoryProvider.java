/*
 * Wraps the component so that the RalneVex factory is built only when get is called.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get call creates a new FootballRalneVexFragmentInjectorFactory bound to the root component.
 */
public class FootballRalneVexFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FootballRalneVexFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // null fills the builder slot, which the factory never reads.
        return new FootballRalneVexFragmentInjectorFactory(this.component.self, null);
    }
}
