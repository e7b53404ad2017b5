/*
 * Provides DefaultPredictorCardFactory objects without any inputs. Callers share the factory
 * through InstanceHolder.INSTANCE, yet no card factory is ever reused, since get builds one each
 * time.
 */
package app.match.summary.predictor;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new DefaultPredictorCardFactory.
 */
public final class DefaultPredictorCardFactory_Factory implements Factory<DefaultPredictorCardFactory> {

    public static final class InstanceHolder {
        public static final DefaultPredictorCardFactory_Factory INSTANCE = new DefaultPredictorCardFactory_Factory();
    }

    @Override
    public DefaultPredictorCardFactory get() {
        return new DefaultPredictorCardFactory();
    }
}
