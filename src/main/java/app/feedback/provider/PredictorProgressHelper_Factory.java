/*
 * Dagger provider for PredictorProgressHelper, which needs no dependencies.
 */
package app.feedback.provider;

import dagger.internal.Factory;

public final class PredictorProgressHelper_Factory implements Factory {

    /**
     * Each call builds a new PredictorProgressHelper, so nothing is shared between calls.
     */
    @Override
    public Object get() {
        return new PredictorProgressHelper();
    }

    /**
     * Holds one shared factory; since get keeps no state, a single instance can serve all callers.
     */
    public static final class InstanceHolder {

        public static final PredictorProgressHelper_Factory INSTANCE = new PredictorProgressHelper_Factory();
    }
}
