package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new SubcomponentFactory5 bound to the component's self reference.
 */
public class NetworkCacheProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public NetworkCacheProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SubcomponentFactory5(component.self, null);
    }
}
