package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get builds a new ConfigMembersInjectorFactory bound to the component's self reference.
 */
public class ConfigMembersInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ConfigMembersInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new ConfigMembersInjectorFactory(this.component.self, null);
    }
}
