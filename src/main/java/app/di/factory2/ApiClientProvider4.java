/*
 * Returns a new ApiClientInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ApiClientProvider4 implements Provider<Object> {

    public final AppComponent component;

    public ApiClientProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ApiClientInjectorFactory(component.self, null);
    }
}
