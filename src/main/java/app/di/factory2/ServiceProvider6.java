/*
 * Each get returns a new ListInjectorFactory tied to the component's self reference, typed only as
 * Object.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ServiceProvider6 implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider6(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ListInjectorFactory(component.self, null);
    }
}
