package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to component.self, with a null second argument.
 */
public class FeedInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FeedInjectorFactoryProvider(AppComponent appComponent1) {
        component = appComponent1;
    }

    @Override
    public Object get() {
        return new FeedInjectorFactory(component.self, null);
    }
}
