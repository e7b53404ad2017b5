/*
 * Creates the injector for a PaperTablesFragment from the stored AppComponent and rejects null
 * targets; BasketPaperTablesFragmentInjectorFactoryProvider hands out instances of it.
 */
package app.di.factory2;

import app.basket.tables.PaperTablesFragment;
import app.di.AppComponent;

import java.util.Objects;

/**
 * Creates the members injector for a PaperTablesFragment; the component marker argument is
 * ignored.
 */
public final class BasketPaperTablesFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public BasketPaperTablesFragmentInjectorFactory(AppComponent component, ComponentMarker componentMarker) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // The cast lets null through, so the null check below is what rejects a missing fragment.
        PaperTablesFragment instance = (PaperTablesFragment) o;
        Objects.requireNonNull(instance);
        // The fragment is passed on, but the injector constructor does not keep it; the target
        // given to inject is what gets filled.
        return new BasketPaperTablesFragmentInjector(component, instance);
    }
}
