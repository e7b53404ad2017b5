/*
 * Supplies ExploreSearchFragmentInjectorFactory instances on demand, passing the component's self
 * field and a null ProvisionHelper, which that factory does not keep.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get call creates a new ExploreSearchFragmentInjectorFactory bound to the root component.
 */
public class ExploreSearchFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ExploreSearchFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new ExploreSearchFragmentInjectorFactory(this.component.self, null);
    }
}
