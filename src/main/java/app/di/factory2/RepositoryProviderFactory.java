/*
 * A Provider that returns a new ClassInjectorFactory6 built from the component's self reference on
 * every get call.
 */
package app.di.factory2;

import javax.inject.Provider;

public class RepositoryProviderFactory implements Provider<Object> {
    public final AppComponent component;

    public RepositoryProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ClassInjectorFactory6(this.component.self, null);
    }
}
