package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get builds a new StandingsInjectorFactory4 bound to the component's self reference.
 */
public class StandingsInjectorFactory4Provider implements Provider<Object> {
    public final AppComponent component;

    public StandingsInjectorFactory4Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new StandingsInjectorFactory4(this.component.self, null);
    }
}
