/*
 * Wraps the VideosTabsFragment injector factory in a Provider with no caching. The null it passes
 * is the ComponentMarker, which that factory's constructor discards, so only the component's self
 * field matters.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new VideosTabsFragmentInjectorFactory bound to the component's self reference.
 */
public class VideosTabsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public VideosTabsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new VideosTabsFragmentInjectorFactory(this.component.self, null);
    }
}
