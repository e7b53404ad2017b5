/*
 * Turns an object into a RegionFragmentInjector in three steps: cast, null check, then
 * construction with the stored component. The builder argument given at construction is dropped.
 */
package app.di.factory2;

import app.matches.screen.RegionFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Makes an injector for a RegionFragment; passing any other type fails at the cast.
 */
public final class RegionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegionFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        RegionFragment regionFragment = (RegionFragment) obj;
        // A null fragment fails here, so the injector is never built around null.
        Objects.requireNonNull(regionFragment);
        // Each call yields a new injector. The fragment is handed on, but the injector keeps only
        // the component.
        return new RegionFragmentInjector(this.component, regionFragment);
    }
}
