/*
 * Each get returns a new ServiceSubcomponentBuilder tied to the component's self reference, typed
 * only as Object.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ServiceProvider2 implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ServiceSubcomponentBuilder(component.self, null);
    }
}
