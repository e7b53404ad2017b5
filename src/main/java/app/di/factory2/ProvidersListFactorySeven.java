package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new StandingsInjectorFactory3 on each get, bound to the component's self
 * reference.
 */
public class ProvidersListFactorySeven implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new StandingsInjectorFactory3(component.self, null);
    }

    public ProvidersListFactorySeven(AppComponent appComponent) {
        this.component = appComponent;
    }
}
