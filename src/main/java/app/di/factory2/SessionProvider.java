/*
 * Returns a new SessionInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class SessionProvider implements Provider<Object> {

    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SessionInjectorFactory(component.self, null);
    }
}
