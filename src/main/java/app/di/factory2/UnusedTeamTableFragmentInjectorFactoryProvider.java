/*
 * Gives a team table factory on demand. Because that factory ignores its builder argument, the
 * null passed by get has no effect on the injectors it creates.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new TeamTableFragmentInjectorFactory built from component.self.
 */
public class UnusedTeamTableFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UnusedTeamTableFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The module argument is null.
        return new TeamTableFragmentInjectorFactory(component.self, null);
    }
}
