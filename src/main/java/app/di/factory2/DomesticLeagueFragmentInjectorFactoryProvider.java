/*
 * A javax.inject Provider that returns a new FootballDomesticLeagueFragmentInjectorFactory on each
 * get, passing the component's self field and a null second argument; it holds only the component
 * given to its constructor.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Lazily produces a new FootballDomesticLeagueFragmentInjectorFactory on each get, bound to the component's self
 * reference.
 */
public class DomesticLeagueFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new FootballDomesticLeagueFragmentInjectorFactory(component.self, null);
    }

    public DomesticLeagueFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
