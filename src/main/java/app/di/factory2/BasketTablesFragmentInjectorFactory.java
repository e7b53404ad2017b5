/*
 * Creates the TablesFragment injector on the held AppComponent.
 */
package app.di.factory2;

import app.di.AppComponent;
import java.util.Objects;

import app.match.tabs.table.TablesFragment;
import dagger.android.AndroidInjector;

/**
 * Builds a BasketTablesFragmentInjector for a TablesFragment; the ProvisionHelper is not kept.
 */
public final class BasketTablesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BasketTablesFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for other types but lets null through to the check
        // below.
        TablesFragment tablesFragment = (TablesFragment) instance;
        // A null instance fails fast before the injector exists.
        Objects.requireNonNull(tablesFragment);
        // The injector is given the fragment but stores only the component, so the fragment passed
        // to inject is the one that gets filled.
        return new BasketTablesFragmentInjector(this.component, tablesFragment);
    }
}
