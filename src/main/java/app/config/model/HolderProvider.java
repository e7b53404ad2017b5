package app.config.model;

import dagger.internal.Factory;

/**
 * Each call returns a new default app config instance.
 */
public final class HolderProvider implements Factory {

    public static final class Holder {
        public static final HolderProvider INSTANCE = new HolderProvider();
    }

    @Override
    public Object get() {
        return new DefaultAppConfig();
    }
}
