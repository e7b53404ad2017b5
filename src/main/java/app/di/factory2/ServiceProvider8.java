/*
 * Each get returns a new ScreenInjectorFactory tied to the component's self reference, typed only
 * as Object.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ServiceProvider8 implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider8(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ScreenInjectorFactory(component.self, null);
    }
}
