package app.cache.source;

import i.b.c;

/**
 * Stateless factory; every get() returns a new PlayerMapper.
 */
public final class SourceProvider implements c<PlayerMapper> {
    @Override
    public PlayerMapper get() {
        return new PlayerMapper();
    }

    public static final class Holder {
        public static final SourceProvider INSTANCE = new SourceProvider();
    }
}
