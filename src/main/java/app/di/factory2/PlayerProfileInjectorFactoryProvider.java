/*
 * Provider that returns a new PlayerProfileInjectorFactory on every get call, built from the
 * component's self reference with null as second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class PlayerProfileInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PlayerProfileInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new PlayerProfileInjectorFactory(this.component.self, null);
    }
}
