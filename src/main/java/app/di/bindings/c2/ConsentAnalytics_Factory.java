/*
 * Dagger factory that defers the AnalyticsLogger lookup to get(), so constructing the factory
 * resolves nothing and each call asks the provider again.
 */
package app.di.bindings.c2;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConsentAnalytics around one analytics logger, new per call.
 */
public final class ConsentAnalytics_Factory implements Factory {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public ConsentAnalytics_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public Object get() {
        // Whatever logger the provider yields now becomes the sole constructor argument.
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();

        return new ConsentAnalytics(analyticsLogger);
    }
}
