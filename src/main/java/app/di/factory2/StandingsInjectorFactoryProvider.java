package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() builds a new StandingsInjectorFactory on the component's self reference.
 */
public class StandingsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StandingsInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new StandingsInjectorFactory(this.component.self, null);
    }
}
