package app.consent.categories;

import dagger.internal.Factory;

/**
 * Stateless factory shared through InstanceHolder, so the singleton is created lazily on first
 * access.
 */
public final class ModuleFactory implements Factory {

    public static final class InstanceHolder {
        public static final ModuleFactory INSTANCE = new ModuleFactory();
    }

    @Override
    public Object get() {
        // Each call returns a new instance; nothing is cached here.
        return new DefaultCategoryIdentifierProvider();
    }
}
