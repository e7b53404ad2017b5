package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new SubcomponentFactory bound to the component's self reference.
 */
public class StorageProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public StorageProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SubcomponentFactory(component.self, null);
    }
}
