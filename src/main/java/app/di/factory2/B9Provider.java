package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() returns a new MatchInjectorFactory2 built on the root component.
 */
public class B9Provider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        return new MatchInjectorFactory2(appComponent.self, null);
    }

    public B9Provider(AppComponent component) {
        appComponent = component;
    }
}
