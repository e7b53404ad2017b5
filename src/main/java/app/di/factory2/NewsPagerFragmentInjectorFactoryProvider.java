/*
 * Keeps one AppComponent and lets NewsPagerFragmentInjectorFactory instances be obtained on demand
 * as Object through Provider.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() returns a new NewsPagerFragmentInjectorFactory built on the root component.
 */
public class NewsPagerFragmentInjectorFactoryProvider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        // Reads appComponent.self on each call, and null fills the builder slot.
        return new NewsPagerFragmentInjectorFactory(appComponent.self, null);
    }

    public NewsPagerFragmentInjectorFactoryProvider(AppComponent component) {
        appComponent = component;
    }
}
