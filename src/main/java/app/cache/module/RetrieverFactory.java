package app.cache.module;

import i.b.c;

/**
 * Stateless factory; every get() returns a new LineupMapper.
 */
public final class RetrieverFactory implements c<LineupMapper> {
    @Override
    public LineupMapper get() {
        return new LineupMapper();
    }

    public static final class Holder {
        public static final RetrieverFactory INSTANCE = new RetrieverFactory();
    }
}
