/*
 * Backs ExploreTeamFragment injection with a Provider whose get builds a new
 * ExploreTeamFragmentInjectorFactory from component.self; that factory ignores the null marker.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() builds a new team subcomponent builder with a null second argument.
 */
public class ExploreTeamFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ExploreTeamFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ExploreTeamFragmentInjectorFactory(component.self, null);
    }
}
