/*
 * Provider that builds a PlayerInjectorFactory2 from the component's self reference.
 */
package app.di.factory2;

import javax.inject.Provider;

public class PlayerInjectorFactory2Provider implements Provider<Object> {
    public final AppComponent component;

    public PlayerInjectorFactory2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // No instance is cached, so every call returns a new factory.
        return new PlayerInjectorFactory2(this.component.self, null);
    }
}
