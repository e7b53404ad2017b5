/*
 * Dagger factory holding one AnalyticsLogger provider; each get() resolves it and passes the
 * logger straight into the VideoAnalytics constructor.
 */
package app.di.bindings.d;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideoAnalytics around one analytics logger, new per call.
 */
public final class VideoAnalytics_Factory implements Factory {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public VideoAnalytics_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        // No logger is stored in the factory, so a new lookup happens on every call.
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();

        return new VideoAnalytics(analyticsLogger);
    }
}
