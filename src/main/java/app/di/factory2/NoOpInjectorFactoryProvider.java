/*
 * Returns a new NoOpInjectorFactory on each get call, built from the component's self field and a
 * null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class NoOpInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NoOpInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new NoOpInjectorFactory(this.component.self, null);
    }
}
