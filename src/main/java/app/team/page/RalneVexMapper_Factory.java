/*
 * Supplies a new RalneVexMapper, built without arguments, on each get; the Factory is
 * parameterized with RalneVexMapper, so get returns that type rather than Object.
 */
package app.team.page;

import dagger.internal.Factory;

/**
 * Gives a new RalneVexMapper on each get; it keeps no state.
 */
public final class RalneVexMapper_Factory implements Factory<RalneVexMapper> {
    @Override
    public RalneVexMapper get() {
        return new RalneVexMapper();
    }

    /**
     * Lazily held shared instance of this factory.
     */
    public static final class InstanceHolder {
        public static final RalneVexMapper_Factory INSTANCE = new RalneVexMapper_Factory();
    }
}
