/*
 * Dagger factory for the dependency-free PlayerProfileNewsMapper. Because Factory is raw, get
 * returns Object and callers must cast, and the nested Holder exposes the one factory instance
 * callers use.
 */
package app.cache.provider;

import dagger.internal.Factory;

/**
 * Each get() returns a new PlayerProfileNewsMapper, so callers never share a mapper instance.
 */
public final class PlayerProfileNewsMapper_Factory implements Factory {

    @Override
    public Object get() {
        return new PlayerProfileNewsMapper();
    }

    /** Holds the shared factory instance. */
    public static final class Holder {

        /**
         * One provider instance is shared, which works because the provider keeps no state.
         */
        public static final PlayerProfileNewsMapper_Factory INSTANCE = new PlayerProfileNewsMapper_Factory();
    }
}
