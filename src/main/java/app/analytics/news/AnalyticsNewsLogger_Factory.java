/*
 * Supplies the news logger that writes through a single AnalyticsLogger.
 */
package app.analytics.news;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AnalyticsNewsLogger around one analytics logger, new per call.
 */
public final class AnalyticsNewsLogger_Factory implements Factory {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public AnalyticsNewsLogger_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        // The logger is fetched on every call, so separate news loggers share a logger only when
        // the provider returns the same instance.
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();

        return new AnalyticsNewsLogger(analyticsLogger);
    }
}
