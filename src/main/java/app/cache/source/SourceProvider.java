package app.cache.source;

import dagger.internal.Factory;

/**
 * Stateless factory; every get() returns a new PlayerMapper.
 */
public final class SourceProvider implements Factory<PlayerMapper> {
    @Override
    public PlayerMapper get() {
        return new PlayerMapper();
    }

    public static final class Holder {
        public static final SourceProvider INSTANCE = new SourceProvider();
    }
}
