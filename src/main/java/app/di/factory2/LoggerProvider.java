package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new ModelInjectorFactory bound to the component's self reference.
 */
public class LoggerProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public LoggerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ModelInjectorFactory(component.self, null);
    }
}
