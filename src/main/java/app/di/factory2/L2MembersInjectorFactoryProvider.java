/*
 * Provider that builds an L2MembersInjectorFactory from the component's self reference.
 */
package app.di.factory2;

import javax.inject.Provider;

public class L2MembersInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public L2MembersInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // Each call creates a new factory instance.
        return new L2MembersInjectorFactory(this.component.self, null);
    }
}
