package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new TeamHeaderInjectorFactory bound to the component's self reference.
 */
public class TeamHeaderInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TeamHeaderInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new TeamHeaderInjectorFactory(this.component.self, null);
    }
}
