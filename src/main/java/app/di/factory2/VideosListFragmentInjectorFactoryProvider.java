/*
 * Exposes the VideosListFragment injector factory as a Provider. Each get makes a new factory, and
 * the null it passes is the ProvisionHelper, which that factory's constructor never stores.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new VideosListFragmentInjectorFactory bound to the component's self reference.
 */
public class VideosListFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public VideosListFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new VideosListFragmentInjectorFactory(this.component.self, null);
    }
}
