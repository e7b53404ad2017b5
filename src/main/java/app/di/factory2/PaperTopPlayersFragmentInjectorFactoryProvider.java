/*
 * Supplies top-players injector factories on demand, and no instance is reused across calls.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Hands out a fresh factory on every get(), built from the component's appComponent field rather
 * than from this component itself.
 */
public class PaperTopPlayersFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PaperTopPlayersFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Null fills the builder slot, which the factory's constructor ignores, so only the
        // appComponent value matters.
        return new PaperTopPlayersFragmentInjectorFactory(component.appComponent, null);
    }
}
