/*
 * Provider that builds a new PlayerInjectorFactory3 on every get(), from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ProvidersListFactoryFour implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new PlayerInjectorFactory3(component.self, null);
    }

    public ProvidersListFactoryFour(AppComponent appComponent) {
        this.component = appComponent;
    }
}
