/*
 * Provider that builds a new BasketPlayerInjectorFactory on every get call, passing the
 * component's self field and null as arguments.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

public class BasketPlayerInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BasketPlayerInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new BasketPlayerInjectorFactory(this.component.self, null);
    }
}
