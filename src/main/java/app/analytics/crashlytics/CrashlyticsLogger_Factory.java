/*
 * Supplies Crashlytics loggers; get() takes no dependencies, so any number of logger instances can
 * come from the single holder factory.
 */
package app.analytics.crashlytics;

import dagger.internal.Factory;

/**
 * Each call returns a new logger; the holder keeps one shared factory.
 */
public final class CrashlyticsLogger_Factory implements Factory {

    public static final class Holder {
        public static final CrashlyticsLogger_Factory INSTANCE = new CrashlyticsLogger_Factory();
    }

    @Override
    public Object get() {
        return new CrashlyticsLogger();
    }
}
