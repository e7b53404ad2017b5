/*
 * Supplies top players injector factories. Each get makes a new factory from the component's self
 * field and a null builder, so calls never share one factory.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() builds a new TeamTopPlayersFragmentInjectorFactory on the component's self reference.
 */
public class TeamTopPlayersFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TeamTopPlayersFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new TeamTopPlayersFragmentInjectorFactory(this.component.self, null);
    }
}
