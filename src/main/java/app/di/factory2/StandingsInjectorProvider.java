package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new StandingsInjectorFactory built from component.self.
 */
public class StandingsInjectorProvider implements Provider<Object> {
    public final AppComponent component;

    public StandingsInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The module argument is null.
        return new StandingsInjectorFactory(component.self, null);
    }
}
