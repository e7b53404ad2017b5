/*
 * Typed Dagger factory for MatchTimeCalculator, which takes no constructor arguments.
 */
package app.cache.module;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared instance in Holder serves all callers.
 */
public final class MatchTimeCalculator_Factory implements Factory<MatchTimeCalculator> {
    /**
     * get allocates a new calculator on every call; only the factory itself is shared through
     * Holder.
     */
    @Override
    public MatchTimeCalculator get() {
        return new MatchTimeCalculator();
    }

    /**
     * Created the first time Holder is touched.
     */
    public static final class Holder {
        public static final MatchTimeCalculator_Factory INSTANCE = new MatchTimeCalculator_Factory();
    }
}
