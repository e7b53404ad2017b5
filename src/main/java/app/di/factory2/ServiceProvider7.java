package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() returns a new standings injector factory bound to the component.
 */
public class ServiceProvider7 implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider7(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new StandingsMembersInjectorFactory(component.self, null);
    }
}
