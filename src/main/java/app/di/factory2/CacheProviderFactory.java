package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get returns a new factory bound to the component's self reference.
 */
public class CacheProviderFactory implements Provider<Object> {
    public final AppComponent component;

    public CacheProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new StatisticsMembersInjectorFactory(this.component.self, null);
    }
}
