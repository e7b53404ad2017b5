/*
 * Returns a new RepositoryInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class RepositoryProvider implements Provider<Object> {

    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RepositoryInjectorFactory(component.self, null);
    }
}
