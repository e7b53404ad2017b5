/*
 * Holds one AppComponent so NotificationLevelFragmentInjectorFactory instances can be created
 * lazily through the javax.inject Provider interface.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new NotificationLevelFragmentInjectorFactory built on the root component.
 */
public class NotificationLevelFragmentInjectorFactoryProvider implements Provider<Object> {


    public final AppComponent appComponent;

    @Override
    public Object get() {
        // self is read from the component on every call, and null fills the marker slot.
        return new NotificationLevelFragmentInjectorFactory(appComponent.self, null);
    }

    public NotificationLevelFragmentInjectorFactoryProvider(AppComponent component) {
        appComponent = component;
    }
}
