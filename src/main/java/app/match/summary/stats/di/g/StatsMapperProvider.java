package app.match.summary.stats.di.g;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new HeadToHeadRows.
 */
public final class StatsMapperProvider implements Factory<HeadToHeadRows> {

    public static final class InstanceHolder {
        public static final StatsMapperProvider INSTANCE = new StatsMapperProvider();
    }

    @Override
    public HeadToHeadRows get() {
        return new HeadToHeadRows();
    }
}
