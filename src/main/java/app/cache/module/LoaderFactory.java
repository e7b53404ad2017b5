package app.cache.module;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared instance in Holder serves all callers.
 */
public final class LoaderFactory implements Factory<MatchTimeCalculator> {
    @Override
    public MatchTimeCalculator get() {
        return new MatchTimeCalculator();
    }

    /**
     * Created the first time Holder is touched.
     */
    public static final class Holder {
        public static final LoaderFactory INSTANCE = new LoaderFactory();
    }
}
