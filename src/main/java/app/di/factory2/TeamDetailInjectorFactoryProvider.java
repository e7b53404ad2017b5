package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get call creates a new TeamDetailInjectorFactory bound to the root component.
 */
public class TeamDetailInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TeamDetailInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new TeamDetailInjectorFactory(this.component.self, null);
    }
}
