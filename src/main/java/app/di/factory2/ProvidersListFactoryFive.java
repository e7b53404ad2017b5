package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new ItemInjectorFactory on each get, bound to the component's self reference.
 */
public class ProvidersListFactoryFive implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new ItemInjectorFactory(component.self, null);
    }

    public ProvidersListFactoryFive(AppComponent appComponent) {
        this.component = appComponent;
    }
}
