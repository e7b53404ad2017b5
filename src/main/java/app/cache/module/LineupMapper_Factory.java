/*
 * Typed Dagger factory for a dependency-free LineupMapper.
 */
package app.cache.module;

import dagger.internal.Factory;

/**
 * Stateless factory; every get() returns a new LineupMapper.
 */
public final class LineupMapper_Factory implements Factory<LineupMapper> {
    @Override
    public LineupMapper get() {
        return new LineupMapper();
    }

    /**
     * The JVM initializes Holder on first access, creating the single factory that all users
     * share.
     */
    public static final class Holder {
        public static final LineupMapper_Factory INSTANCE = new LineupMapper_Factory();
    }
}
