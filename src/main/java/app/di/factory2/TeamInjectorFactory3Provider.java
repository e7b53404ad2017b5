package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Hands out a new TeamInjectorFactory3 on each call; the second constructor argument is always
 * null.
 */
public class TeamInjectorFactory3Provider implements Provider<Object> {
    public final AppComponent component;

    public TeamInjectorFactory3Provider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TeamInjectorFactory3(component.appComponent, null);
    }
}
