/*
 * Supplies DefaultForceUpdateLogger, built on a single AnalyticsLogger. The logger is taken from
 * its provider at each get(), so whether instances share it depends on that provider.
 */
package app.analytics.update;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DefaultForceUpdateLogger around one analytics logger, new per call.
 */
public final class DefaultForceUpdateLogger_Factory implements Factory {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public DefaultForceUpdateLogger_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();

        return new DefaultForceUpdateLogger(analyticsLogger);
    }
}
