package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new TeamInjectorFactory2 bound to the component's self reference.
 */
public class TeamInjectorFactory2Provider implements Provider<Object> {
    public final AppComponent component;

    public TeamInjectorFactory2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new TeamInjectorFactory2(this.component.self, null);
    }
}
