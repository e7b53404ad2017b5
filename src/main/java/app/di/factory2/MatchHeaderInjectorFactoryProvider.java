package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Hands out a new MatchHeaderInjectorFactory on every call, with the second argument always null.
 */
public class MatchHeaderInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MatchHeaderInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MatchHeaderInjectorFactory(this.component.appComponent, null);
    }
}
