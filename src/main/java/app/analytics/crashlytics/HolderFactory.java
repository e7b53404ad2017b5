package app.analytics.crashlytics;

import dagger.internal.Factory;

/**
 * Each call returns a new logger; the holder keeps one shared factory.
 */
public final class HolderFactory implements Factory {

    public static final class Holder {
        public static final HolderFactory INSTANCE = new HolderFactory();
    }

    @Override
    public Object get() {
        return new CrashlyticsLogger();
    }
}
