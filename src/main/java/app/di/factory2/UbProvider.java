package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new SeasonInjectorFactory built on the root component.
 */
public class UbProvider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        return new SeasonInjectorFactory(appComponent.self, null);
    }

    public UbProvider(AppComponent component) {
        appComponent = component;
    }
}
