/*
 * Supplies DefaultCategoryIdentifierProvider objects. With no fields and no constructor arguments,
 * the factory needs no setup, and its one shared copy lives in the nested holder class.
 */
package app.consent.categories;

import dagger.internal.Factory;

/**
 * Stateless factory shared through InstanceHolder, so the singleton is created lazily on first
 * access.
 */
public final class DefaultCategoryIdentifierProvider_Factory implements Factory {

    public static final class InstanceHolder {
        public static final DefaultCategoryIdentifierProvider_Factory INSTANCE = new DefaultCategoryIdentifierProvider_Factory();
    }

    @Override
    public Object get() {
        // Each call returns a new instance; nothing is cached here.
        return new DefaultCategoryIdentifierProvider();
    }
}
