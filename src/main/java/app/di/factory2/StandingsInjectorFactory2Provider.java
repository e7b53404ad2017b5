package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Creates a new StandingsInjectorFactory2 per call from appComponent, with the second argument
 * always null.
 */
public class StandingsInjectorFactory2Provider implements Provider<Object> {
    public final AppComponent component;

    public StandingsInjectorFactory2Provider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new StandingsInjectorFactory2(this.component.appComponent, null);
    }
}
