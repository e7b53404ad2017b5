/*
 * Each get returns a new PlayerInjectorFactory tied to the component's self reference, typed only
 * as Object.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ServiceProvider3 implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerInjectorFactory(component.self, null);
    }
}
