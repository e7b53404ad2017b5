/*
 * Defers building the form injector factory to each get call and hands it the component's self
 * reference.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get call creates a new FormFragmentInjectorFactory bound to the root component.
 */
public class FormFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FormFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // null fills the provisionHelper slot, which the factory does not store.
        return new FormFragmentInjectorFactory(this.component.self, null);
    }
}
