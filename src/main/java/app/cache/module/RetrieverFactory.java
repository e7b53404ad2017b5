package app.cache.module;

import dagger.internal.Factory;

/**
 * Stateless factory; every get() returns a new LineupMapper.
 */
public final class RetrieverFactory implements Factory<LineupMapper> {
    @Override
    public LineupMapper get() {
        return new LineupMapper();
    }

    public static final class Holder {
        public static final RetrieverFactory INSTANCE = new RetrieverFactory();
    }
}
