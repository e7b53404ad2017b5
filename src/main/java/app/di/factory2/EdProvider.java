package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() returns a new SquadMembersInjectorFactory built on the root component.
 */
public class EdProvider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        return new SquadMembersInjectorFactory(appComponent.self, null);
    }

    public EdProvider(AppComponent component) {
        appComponent = component;
    }
}
