package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new SubcomponentFactory6 on each get, bound to the component's self reference.
 */
public class ProvidersListFactoryOne implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new SubcomponentFactory6(component.self, null);
    }

    public ProvidersListFactoryOne(AppComponent appComponent) {
        this.component = appComponent;
    }
}
