/*
 * Lets the graph get a fresh tables injector factory on each request instead of holding one.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to component.self, with a null second argument.
 */
public class FootballPaperTablesFragmentInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FootballPaperTablesFragmentInjectorFactoryProvider(AppComponent appComponent1) {
        component = appComponent1;
    }

    @Override
    public Object get() {
        // The factory ignores its second argument, so this null is never read.
        return new FootballPaperTablesFragmentInjectorFactory(component.self, null);
    }
}
