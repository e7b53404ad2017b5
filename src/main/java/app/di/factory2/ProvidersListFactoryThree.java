package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new CardInjectorFactory on each get, bound to the component's self reference.
 */
public class ProvidersListFactoryThree implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new CardInjectorFactory(component.self, null);
    }

    public ProvidersListFactoryThree(AppComponent appComponent) {
        this.component = appComponent;
    }
}
