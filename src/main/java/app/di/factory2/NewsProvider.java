package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a fresh NewsInjectorFactory bound to component.self.
 */
public class NewsProvider implements Provider<Object> {

    public final AppComponent component;

    public NewsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NewsInjectorFactory(component.self, null);
    }
}
