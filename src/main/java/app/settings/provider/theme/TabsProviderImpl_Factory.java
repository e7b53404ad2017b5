/*
 * Supplies a new TabsProviderImpl, built with no arguments, on each get call; Holder keeps one
 * shared static factory.
 */
package app.settings.provider.theme;

import dagger.internal.Factory;

/**
 * Each call returns a new TabsProviderImpl, so no state is shared between callers.
 */
public final class TabsProviderImpl_Factory implements Factory {

    public static final class Holder {
        public static final TabsProviderImpl_Factory INSTANCE = new TabsProviderImpl_Factory();
    }

    @Override
    public Object get() {
        return new TabsProviderImpl();
    }
}
