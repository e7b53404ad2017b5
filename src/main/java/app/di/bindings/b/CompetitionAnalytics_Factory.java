/*
 * Dagger factory that takes an AnalyticsLogger provider at construction and resolves it only
 * inside get(), so the logger is looked up at the moment each CompetitionAnalytics is built.
 */
package app.di.bindings.b;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CompetitionAnalytics around one analytics logger, new on each call.
 */
public final class CompetitionAnalytics_Factory implements Factory {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public CompetitionAnalytics_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        // The factory keeps no logger of its own between calls.
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();

        return new CompetitionAnalytics(analyticsLogger);
    }
}
