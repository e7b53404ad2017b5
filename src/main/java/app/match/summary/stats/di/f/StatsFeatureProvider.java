package app.match.summary.stats.di.f;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new StatsFeature.
 */
public final class StatsFeatureProvider implements Factory<StatsFeature> {

    public static final class InstanceHolder {
        public static final StatsFeatureProvider INSTANCE = new StatsFeatureProvider();
    }

    @Override
    public StatsFeature get() {
        return new StatsFeature();
    }
}
