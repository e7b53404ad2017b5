/*
 * Typed Dagger factory for the dependency-free PlayerMapper that EventContentConverter_Factory
 * requests.
 */
package app.cache.source;

import dagger.internal.Factory;

/**
 * Stateless factory; every get() returns a new PlayerMapper.
 */
public final class PlayerMapper_Factory implements Factory<PlayerMapper> {
    @Override
    public PlayerMapper get() {
        return new PlayerMapper();
    }

    /**
     * Created once, on first access of Holder.
     */
    public static final class Holder {
        public static final PlayerMapper_Factory INSTANCE = new PlayerMapper_Factory();
    }
}
