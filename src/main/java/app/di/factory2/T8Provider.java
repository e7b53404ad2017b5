package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new MenuInjectorFactory built on the root component.
 */
public class T8Provider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        return new MenuInjectorFactory(appComponent.self, null);
    }

    public T8Provider(AppComponent component) {
        appComponent = component;
    }
}
