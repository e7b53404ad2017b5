package app.di.factory2;

import dagger.internal.Factory;

/**
 * get() always returns null, so this binding yields null for every request.
 */
public final class NoOpInjector implements Factory {
    public final ModuleHolder module;

    public NoOpInjector(ModuleHolder moduleHolder) { this.module = moduleHolder; }

    @Override public Object get() {
        return null;
    }
}
