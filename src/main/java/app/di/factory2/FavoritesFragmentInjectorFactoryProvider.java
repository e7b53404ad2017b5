/*
 * Creates FavoritesFragmentInjectorFactory instances lazily; each get pairs component.self with a
 * null helper and returns a new factory, so no two callers share one.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() builds a new factory bound to the component's self reference.
 */
public class FavoritesFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavoritesFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // The trailing null fills a constructor slot that is not used here.
        return new FavoritesFragmentInjectorFactory(this.component.self, null);
    }
}
