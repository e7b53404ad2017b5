/*
 * Supplies SplashActivitySubcomponentBuilder instances on demand, one per get call, with no
 * caching.
 */
package app.di.factory2;

import app.di.AppComponent;

/**
 * Each get call returns a new SplashActivitySubcomponentBuilder bound to the component's self
 * reference.
 */
public class SplashActivitySubcomponentBuilderProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SplashActivitySubcomponentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Passes component.self, not the component field itself, together with a null second
        // argument.
        return new SplashActivitySubcomponentBuilder(component.self, null);
    }
}
