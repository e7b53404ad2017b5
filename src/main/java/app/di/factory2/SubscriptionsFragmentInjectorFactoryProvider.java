/*
 * Supplies the SubscriptionsFragment injector factory, building a new one on every get from the
 * component's self reference and a null helper.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new SubscriptionsFragmentInjectorFactory on each get, bound to the component's self reference.
 */
public class SubscriptionsFragmentInjectorFactoryProvider implements Provider<Object> {
    /**
     * Component whose self reference is passed to each factory.
     */
    public final AppComponent component;
    @Override
    public Object get() {
        return new SubscriptionsFragmentInjectorFactory(component.self, null);
    }

    public SubscriptionsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
