/*
 * Casts the framework's Object to TabRootFragment and returns a new injector bound to the stored
 * component. A non-TabRootFragment throws ClassCastException before the null check.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.home.main.TabRootFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the injector for a TabRootFragment; the ProvisionHelper argument is ignored.
 */
public final class TabRootFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Component passed to each TabRootFragmentInjector.
     */
    public final AppComponent component;

    public TabRootFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        TabRootFragment tabRootFragment = (TabRootFragment) object;
        // A null fragment fails here before any injector is created.
        Objects.requireNonNull(tabRootFragment);
        return new TabRootFragmentInjector(this.component, tabRootFragment);
    }
}
