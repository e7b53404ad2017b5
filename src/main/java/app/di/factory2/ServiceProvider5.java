package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new news injector factory with a null second argument.
 */
public class ServiceProvider5 implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider5(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NewsInjectorFactory(component.self, null);
    }
}
