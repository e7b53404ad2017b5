package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new UInjectorFactory on each get, bound to the component's self reference.
 */
public class ProvidersListFactoryEight implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new UInjectorFactory(component.self, null);
    }

    public ProvidersListFactoryEight(AppComponent appComponent) {
        this.component = appComponent;
    }
}
