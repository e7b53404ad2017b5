/*
 * Supplies team table injector factories. Every get makes a new one from the component's self
 * field with a null builder, so no factory state carries over between calls.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() builds a new TeamTableFragmentInjectorFactory on the component's self reference.
 */
public class TeamTableFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TeamTableFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new TeamTableFragmentInjectorFactory(this.component.self, null);
    }
}
