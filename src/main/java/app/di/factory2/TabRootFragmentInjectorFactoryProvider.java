/*
 * Supplies the TabRootFragment injector factory, building a new one on each call from the
 * component's appComponent field.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Hands out a new TabRootFragmentInjectorFactory on every call, with the second argument always null.
 */
public class TabRootFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TabRootFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Passes component.appComponent here, whereas the other factory providers pass
        // component.self.
        return new TabRootFragmentInjectorFactory(this.component.appComponent, null);
    }
}
