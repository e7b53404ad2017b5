/*
 * Wraps the AppComponent as a javax.inject.Provider, so each request for the betting fragment
 * factory yields a fresh instance.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get builds a new BettingFragmentInjectorFactory bound to the component's self reference.
 */
public class BettingFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BettingFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // The second argument is null, and the factory does not store it.
        return new BettingFragmentInjectorFactory(this.component.self, null);
    }
}
