/*
 * Dagger AndroidInjector.Factory that turns a fragment object into an AreaTablesFragmentInjector;
 * every injector it creates shares the one AppComponent passed in here.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.team.tabs.TablesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Makes an injector for a TablesFragment; the cast throws ClassCastException for any other type.
 */
public final class AreaTablesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AreaTablesFragmentInjectorFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // A null argument gets through this cast, because casting null never throws, and is caught
        // by the check below.
        TablesFragment tablesFragment = (TablesFragment) obj;
        // A null fragment fails here, so the injector is never built around null.
        Objects.requireNonNull(tablesFragment);
        return new AreaTablesFragmentInjector(this.component, tablesFragment);
    }
}
