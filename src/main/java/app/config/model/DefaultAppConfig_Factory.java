/*
 * Dagger factory for DefaultAppConfig, a config type built with no inputs.
 */
package app.config.model;

import dagger.internal.Factory;

/**
 * Each call returns a new default app config instance.
 */
public final class DefaultAppConfig_Factory implements Factory {

    /**
     * One shared factory, created lazily when Holder is first used.
     */
    public static final class Holder {
        public static final DefaultAppConfig_Factory INSTANCE = new DefaultAppConfig_Factory();
    }

    @Override
    public Object get() {
        return new DefaultAppConfig();
    }
}
