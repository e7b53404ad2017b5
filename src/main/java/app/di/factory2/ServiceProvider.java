package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() builds a new team subcomponent builder with a null second argument.
 */
public class ServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TeamSubcomponentBuilder(component.self, null);
    }
}
