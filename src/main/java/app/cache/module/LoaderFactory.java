package app.cache.module;

import i.b.c;

/**
 * Has no dependencies, so a single shared instance in Holder serves all callers.
 */
public final class LoaderFactory implements c<MatchTimeCalculator> {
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
