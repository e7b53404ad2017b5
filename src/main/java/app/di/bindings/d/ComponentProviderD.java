package app.di.bindings.d;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideoAnalytics around one analytics logger, new per call.
 */
public final class ComponentProviderD implements Factory {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public ComponentProviderD(Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();

        return new VideoAnalytics(analyticsLogger);
    }
}
