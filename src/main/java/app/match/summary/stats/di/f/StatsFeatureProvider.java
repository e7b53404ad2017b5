package app.match.summary.stats.di.f;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new FormRows.
 */
public final class StatsFeatureProvider implements Factory<FormRows> {

    public static final class InstanceHolder {
        public static final StatsFeatureProvider INSTANCE = new StatsFeatureProvider();
    }

    @Override
    public FormRows get() {
        return new FormRows();
    }
}
