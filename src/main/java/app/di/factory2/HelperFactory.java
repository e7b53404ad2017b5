/*
 * Dagger factory that yields a FragmentFactory. Both get and the static provideHelper return a new
 * DefaultFragmentFactory on each call, after requiring a non-null module that is not otherwise
 * used.
 */
package app.di.factory2;

import app.matchdetail.nav.DefaultFragmentFactory;
import app.matchdetail.nav.FragmentFactory;
import dagger.internal.Factory;

import java.util.Objects;

public final class HelperFactory implements Factory {
    public final ActivityModule module;

    public HelperFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelper(this.module);
    }

    public static FragmentFactory provideHelper(ActivityModule module) {
        Objects.requireNonNull(module);
        return new DefaultFragmentFactory();
    }
}
