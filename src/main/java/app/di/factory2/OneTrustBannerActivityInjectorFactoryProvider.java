/*
 * Stores one AppComponent and creates OneTrustBannerActivityInjectorFactory instances on request
 * through the javax.inject Provider interface, typed as Object.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new OneTrustBannerActivityInjectorFactory bound to the component's self
 * reference.
 */
public class OneTrustBannerActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * Read on every get.
     */
    public final AppComponent component;

    public OneTrustBannerActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Null fills the second constructor argument.
        return new OneTrustBannerActivityInjectorFactory(component.self, null);
    }
}
