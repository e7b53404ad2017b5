package app.match.summary.predictor;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new DefaultPredictorCardFactory.
 */
public final class StatsViewProvider implements Factory<DefaultPredictorCardFactory> {

    public static final class InstanceHolder {
        public static final StatsViewProvider INSTANCE = new StatsViewProvider();
    }

    @Override
    public DefaultPredictorCardFactory get() {
        return new DefaultPredictorCardFactory();
    }
}
