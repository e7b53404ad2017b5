package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Returns a new MatchInjectorFactory per call; the second argument is always null.
 */
public class MatchInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MatchInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MatchInjectorFactory(this.component.appComponent, null);
    }
}
