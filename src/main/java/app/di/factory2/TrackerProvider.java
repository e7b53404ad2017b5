package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new HeaderInjectorFactory bound to the component's self reference.
 */
public class TrackerProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public TrackerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new HeaderInjectorFactory(component.self, null);
    }
}
