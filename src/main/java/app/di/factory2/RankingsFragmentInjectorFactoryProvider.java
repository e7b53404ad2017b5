/*
 * Provider whose get builds a fresh rankings injector factory from component.self. It gives null
 * for the builder, which that factory's constructor does not read.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get call creates a new RankingsFragmentInjectorFactory bound to the root component.
 */
public class RankingsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RankingsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new RankingsFragmentInjectorFactory(this.component.self, null);
    }
}
