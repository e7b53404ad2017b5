/*
 * Supplies factories for ExploreCompetitionFragment injection; unlike the sibling providers it
 * passes the component's appComponent field rather than self, and it keeps no state besides the
 * component.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Creates a new ExploreCompetitionFragmentInjectorFactory per call from appComponent, with the second argument
 * always null.
 */
public class ExploreCompetitionFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ExploreCompetitionFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ExploreCompetitionFragmentInjectorFactory(this.component.appComponent, null);
    }
}
