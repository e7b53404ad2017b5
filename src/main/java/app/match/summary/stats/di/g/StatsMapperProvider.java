package app.match.summary.stats.di.g;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new StatsMapper.
 */
public final class StatsMapperProvider implements Factory<StatsMapper> {

    public static final class InstanceHolder {
        public static final StatsMapperProvider INSTANCE = new StatsMapperProvider();
    }

    @Override
    public StatsMapper get() {
        return new StatsMapper();
    }
}
